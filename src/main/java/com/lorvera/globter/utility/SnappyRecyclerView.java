package com.lorvera.globter.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that snaps to a position after a fling or a release when its layout manager
 * implements ISnappyLayoutManager. With any other layout manager it behaves like a plain
 * RecyclerView.
 */
public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getLayoutManager() instanceof ISnappyLayoutManager) {
            // Get the fix width/height scroll position of the RecyclerView after a fling.
            int currFlingPos = ((ISnappyLayoutManager) getLayoutManager()).getPositionForVelocity(velocityX, velocityY);

            // Smooth scroll to take it to position
            super.smoothScrollToPosition(currFlingPos);
            // Consuming the fling stops the normal momentum scroll, so only the smooth scroll to
            // the chosen position runs.
            return true;
        }

        // Pass it to super, if the layout manager is not an ISnappyLayoutManager.
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so the scroll state checked below already reflects this event.
        boolean val = super.onTouchEvent(event);

        // Get the layout manager
        final LayoutManager lm = getLayoutManager();
        // Snap only on release while nothing is scrolling. A release that starts a fling is
        // handled by fling() instead.
        if (lm instanceof ISnappyLayoutManager &&
                (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) &&
                getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {

            // Smooth scroll to snap the RecyclerView once it is no longer scrolling.
            smoothScrollToPosition(((ISnappyLayoutManager) lm).getFixScrollPos());
        }

        return val;
    }
}
