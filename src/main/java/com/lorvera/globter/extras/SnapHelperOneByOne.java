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
        int firstPos;
        int lastPos;
        View currentSelectedView;

        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            // NO_POSITION tells the snap helper that no target position was found.
            return RecyclerView.NO_POSITION;
        }

        currentSelectedView = findSnapView(layoutManager);

        if(currentSelectedView == null) {
            return RecyclerView.NO_POSITION;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        firstPos = linearLayoutManager.findFirstVisibleItemPosition();
        lastPos = linearLayoutManager.findLastVisibleItemPosition();

        targetPos = layoutManager.getPosition(currentSelectedView);


        // A rightward fling faster than 400 targets the last visible item. Slower and leftward
        // flings target the first visible item.
        if(velocityX > 400){
            //Next item
            targetPos = lastPos;
        }

        else if(velocityX >= 400){
            //Currently snapped item
            targetPos = targetPos;
        }
        else{
            //First visible item
            targetPos = firstPos;
        }

        // The visible-position lookups return NO_POSITION when no item is visible.
        if(targetPos == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return targetPos;
    }

}
