/*
 * An image view that clips everything it draws to a rounded rectangle the size of the view.
 */
package com.lorvera.globter.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {

    private Path path;

    private RectF rect;

    /**
     * Corner radius in canvas pixels, not scaled by screen density, used for both the x and y
     * radius.
     */
    private float radius = 18.0f;

    public RoundRectCornerImageView(Context context) {
        super(context);

        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw so the clip follows the view's current size.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());

        // Clip the image to a rounded rectangle
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);

        // The clip must be set before super draws the image; otherwise the corners would not be
        // cut.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
