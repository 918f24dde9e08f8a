/*
 * A ScrollView that reports each scroll change to one optional listener as the change in x and y
 * since the last report, not as absolute offsets.
 */
package com.lorvera.globter.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ParallaxScrollView extends ScrollView {
    private OnScrollChangedListener mOnScrollChangedListener;
    private Context context;

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ParallaxScrollView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        // The deltas come from the new and old offsets, so scrolling from y 100 to 130 gives dy 30
        // and scrolling back gives -30; nothing is sent while no listener is set.
        if (mOnScrollChangedListener != null)
            mOnScrollChangedListener.onScrollChanged(
                    l - oldl, t - oldt);
    }

    public void setOnScrollChangedListener(
            OnScrollChangedListener onScrollChangedListener) {
        this.mOnScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int dx, int dy);
    }

}
