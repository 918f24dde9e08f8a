package com.lorvera.globter.extras;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Picks a fling target from the visible range instead of the fling distance, and uses only
 * horizontal velocity.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    /**
     * Force to scroll one by one
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        int targetPos;
        int firstPost;
        int lastPost;
        View currentSelectedView;

        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            // -1 tells the snap helper that no target position was found.
            return -1;
        }

        currentSelectedView = findSnapView(layoutManager);

        if(currentSelectedView == null) {
            return -1;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        firstPost = linearLayoutManager.findFirstVisibleItemPosition();
        lastPost = linearLayoutManager.findLastVisibleItemPosition();

        targetPos = layoutManager.getPosition(currentSelectedView);


        // A rightward fling faster than 400 targets the last visible item. Slower and leftward
        // flings target the first visible item.
        if(velocityX > 400){
            //Next item
            targetPos = lastPost;
        }

        else if(velocityX >= 400){
            //Currently snapped item
            targetPos = targetPos;
        }
        else{
            //First visible item
            targetPos = firstPost;
        }

        // The visible-position lookups return -1 when no item is visible.
        if(targetPos == -1) {
            return -1;
        }

        return targetPos;
    }

}
