package com.lorvera.globter.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.globter.R;
import com.lorvera.globter.model.ResponseSetting;
import com.lorvera.globter.storage.StorageUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Common {

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Gives the sheet of a shown BottomSheetDialog the height maxHeight and opens it fully.
     */
    public static void setupFullHeight(BottomSheetDialog dialog, int maxHeight) {
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = maxHeight;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A calendar set to the hour and minute of an "HH:mm" time, or null when the text is not one
     * (e.g. "").
     */
    public static Calendar getMin(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the mail app to write a message to the team, at the contact address of the general
     * settings.
     */
    public static void openEmail(Context context) {
        ResponseSetting setting = new StorageUtil(context).getGeneralSetting();
        String address = setting != null && setting.getContactemail() != null ? setting.getContactemail() : "";
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    /**
     * Shows the place in Google Maps: by its Google place id when it has one, else by its
     * coordinates.
     */
    public static void openGoogleMap(Context context, Double latitude, Double longitude, String googlePlaceId) {
        String url = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
        if (googlePlaceId != null && !googlePlaceId.isEmpty())
            url += "&query_place_id=" + googlePlaceId;
        openWebUrl(context, url);
    }

    public static void openWebUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
