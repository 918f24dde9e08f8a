package com.lorvera.globter.animations;

import android.view.View;

public class Animations {

    /**
     * Turns an arrow up (expanded) or back down.
     */
    public static void toggleArrow(View view, boolean isExpanded) {
        view.animate().setDuration(200).rotation(isExpanded ? 180 : 0);
    }
}
