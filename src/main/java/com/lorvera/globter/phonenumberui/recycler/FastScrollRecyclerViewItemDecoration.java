/*
 * Draws a fast-scroll section index over a RecyclerView, reading its layout values and the current
 * selection from the parent FastScrollRecyclerView on every draw pass. When a non-empty section is
 * selected and the letter flag is set, it first dims the whole list and paints that section large
 * in the centre. It then draws every section down one column, with the matching one in bold white
 * beside a bullet and the rest in grey.
 */
package com.lorvera.globter.phonenumberui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

/**
 * An ItemDecoration which draws the section text
 */
public class FastScrollRecyclerViewItemDecoration extends
        RecyclerView.ItemDecoration {
    /**
     * Used only to look up the overlay text size dimension at draw time.
     */
    private Context mContext;

    /**
    * Constructor takes context which is only used to retrieve resources
    * @param context
    */
    public FastScrollRecyclerViewItemDecoration(Context context) {
        this.mContext = context;
    }
	
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The decoration works only on a FastScrollRecyclerView; attached to any other
        // RecyclerView this cast throws ClassCastException.
        FastScrollRecyclerView scroller = (FastScrollRecyclerView) parent;
        Paint paint;
        float scaledWidth = scroller.scaledWidth;
        float sx = scroller.sx;
        float scaledHeight = scroller.scaledHeight;
        float sy = scroller.sy;
        String[] sections = scroller.sections;
        String reportString = scroller.section;
        boolean show = scroller.showLetter;
        // Since & binds tighter than &&, this reads (non-null & shown) && non-empty, so a null
        // section fails before equals is reached.
        if (reportString != null & show && !reportString.equals("")) {
            // Dim the list and draw the current section letter in the centre
            paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAlpha(100);
            // Black at alpha 100 of 255 covers the whole view, dimming the rows behind the letter.
            c.drawRect(0, 0, parent.getWidth(), parent.getHeight(),
                    paint);
            float scaledSizeInSP = mContext.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);
            paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(scaledSizeInSP);
            paint.setAntiAlias(true);
            paint.setFakeBoldText(true);
            paint.setStyle(Paint.Style.FILL);
            // Centres by the text size rather than the measured text width, e.g. a 1080 px canvas
            // and 120 px text give x = 480.
            int xPos = (c.getWidth() - (int) scaledSizeInSP) / 2;
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs sit centred vertically.
            int yPosition = (int) ((c.getHeight() / 2) - ((paint.descent() + paint
                    .ascent()) / 2));
            c.drawText(reportString.toUpperCase(), xPos, yPosition, paint);
        }
        // One Paint is shared by all iterations, so each branch sets colour, alpha, bold and size
        // again; otherwise a highlighted entry would leave white bold text for the next one.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Each entry's baseline is paddingTop + sy + (i + 1) * scaledHeight, e.g. padding 0, sy 10
        // and scaledHeight 20 put entry 0 at 30 and entry 1 at 50; x is scaledWidth / 4 + sx
        // because the text size is half of scaledWidth.
        for (int i = 0; i < sections.length; i++) {
            if (reportString != null & show && !reportString.equals("")) {
                if (reportString != null
                        && sections[i].toUpperCase().equals(reportString.toUpperCase())) {
                    paint.setColor(Color.WHITE);
                    paint.setAlpha(255);
                    paint.setFakeBoldText(true);
                    paint.setTextSize(scaledWidth / 2f);
                    c.drawText(sections[i].toUpperCase(), (paint.getTextSize() / 2) + sx,
                            parent.getPaddingTop() + sy + (i + 1) * scaledHeight, paint);
                    // The bullet uses the full scaledWidth size and sits left of the column, a
                    // third of a row below the letter.
                    paint.setTextSize(scaledWidth);
                    c.drawText("•", sx - (paint.getTextSize() / 3), parent.getPaddingTop() + sy + (i + 1) * scaledHeight + scaledHeight/3, paint);
                }
                else {
                    paint.setColor(Color.LTGRAY);
                    paint.setAlpha(200);
                    paint.setFakeBoldText(false);
                    paint.setTextSize(scaledWidth / 2f);
                    c.drawText(sections[i].toUpperCase(), (paint.getTextSize() / 2) + sx,
                            parent.getPaddingTop() + sy + (i + 1) * scaledHeight, paint);
                }
            }
            else {
                paint.setColor(Color.LTGRAY);
                paint.setAlpha(200);
                paint.setFakeBoldText(false);
                paint.setTextSize(scaledWidth / 2f);
                c.drawText(sections[i].toUpperCase(), (paint.getTextSize() / 2) + sx,
                        parent.getPaddingTop() + sy + (i + 1) * scaledHeight, paint);
            }
        }
    }
}
