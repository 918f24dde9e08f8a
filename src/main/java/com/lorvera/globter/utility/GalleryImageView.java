package com.lorvera.globter.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Image of a page of the full-screen gallery sheet. A tap shows the next image; a tap on the last
 * one closes the sheet.
 */
public class GalleryImageView extends AppCompatImageView {

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog, ViewPager viewPager, int count) {
        setOnClickListener(view -> {
            if (viewPager.getCurrentItem() < count - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else {
                bottomSheetDialog.dismiss();
            }
        });
    }
}
