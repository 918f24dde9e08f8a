package com.lorvera.globter.utility;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarWork {
    private final Activity activity;

    public StatusBarWork(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lays the screen out under a transparent status bar, for the collapsing image headers.
     */
    public void setWindowDataDrak() {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
