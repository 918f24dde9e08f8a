/*
 * Scrolls a vertical list from a letter index. updateSections pulls the letter-to-position map
 * from the adapter, sorts its keys into sections and lays out a strip of equal-height cells along
 * the right edge. onTouchEvent maps a touch in that strip to a cell, records its letter and
 * scrolls the layout manager to that section's first row. The public fields are the state a
 * decoration reads to draw the strip and the touched letter, so each change ends with
 * invalidate(). updateSections must run after the adapter is set, since it reads it through
 * getAdapter().
 */
package com.lorvera.globter.phonenumberui.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * A RecyclerView with a letter index down its right edge. Its adapter implements
 * FastScrollRecyclerViewInterface; touching a letter scrolls to the first row of that section, and
 * FastScrollRecyclerViewItemDecoration draws the index and the letter touched from these fields.
 */
public class FastScrollRecyclerView extends RecyclerView {
    /**
     * Set in layoutIndex: scaledWidth is the strip width in pixels, sx its left edge, scaledHeight
     * the height of one cell, sy the top offset of the first cell below the padding.
     */
    public float scaledWidth, sx, scaledHeight, sy;
    public String[] sections = new String[0];
    public String section;
    public boolean showLetter = false;
    /**
     * Letter to the adapter position of the first row of that section; a touch scrolls to the
     * value of the letter it hits.
     */
    private HashMap<String, Integer> mapIndex = new HashMap<>();

    public FastScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the sections from the adapter; call it again when the adapter's data changes. */
    public void updateSections() {
        // The adapter must be set and must implement FastScrollRecyclerViewInterface, or this cast
        // throws.
        mapIndex = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex();
        ArrayList<String> letters = new ArrayList<>(mapIndex.keySet());
        // HashMap keys have no defined order, so they are sorted: cells then run top to bottom in
        // String order, for example "A", "B", "C".
        Collections.sort(letters);
        sections = letters.toArray(new String[0]);
        layoutIndex();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The strip's left edge and cell height depend on the view's size, so they are recomputed
        // whenever it changes.
        layoutIndex();
    }

    private void layoutIndex() {
        // A 20 dp strip; at density 3 it is 60 px wide.
        scaledWidth = 20 * getResources().getDisplayMetrics().density;
        sx = getWidth() - getPaddingRight() - scaledWidth;
        sy = 0;
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        // The usable height is split into one more cell than there are sections, leaving one empty
        // cell at the bottom. For example, 1000 px and 4 sections give 200 px cells. With no
        // sections the height stays 0.
        scaledHeight = sections.length == 0 ? 0 : (float) usable / (sections.length + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch left of the strip scrolls the list as usual. Once a letter shows, later moves
        // are kept here even left of the strip, so a drag that began on the index keeps driving
        // it.
        if (sections.length == 0 || (event.getX() < sx && !showLetter)) {
            return super.onTouchEvent(event);
        }
        // Lifting or cancelling only hides the letter and does not scroll.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            showLetter = false;
        } else {
            // For example, y 450, top padding 50 and 200 px cells give index 2, the third section.
            // The clamp below maps touches above or below the strip to the first or last section.
            int index = (int) ((event.getY() - getPaddingTop() - sy) / scaledHeight);
            section = sections[Math.max(0, Math.min(sections.length - 1, index))];
            // The scroll that follows needs a LinearLayoutManager. It puts the section's first row
            // at the top.
            showLetter = true;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mapIndex.get(section), 0);
        }
        invalidate();
        // The event is consumed, so RecyclerView does not also scroll the list for this gesture.
        return true;
    }
}
