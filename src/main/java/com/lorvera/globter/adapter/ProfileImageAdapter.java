/*
 * Pages gallery images in a ViewPager, one row_profile_image view per
 * ResponseTravelActivityGallery item. instantiateItem builds and attaches a page and returns its
 * root view as the page key. isViewFromObject matches pages by that same view identity, and
 * destroyItem detaches the view. Each image view also receives the bottom sheet dialog, the pager
 * and the total page count.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowProfileImageBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ProfileImageAdapter extends PagerAdapter {
    Context context;
    ViewPager viewPager;
    List<ResponseTravelActivityGallery> profileItems;
    BottomSheetDialog bottomSheetDialog;
    LayoutInflater mLayoutInflater;
    public ProfileImageAdapter(Context context,List<ResponseTravelActivityGallery> profileItems,
                               BottomSheetDialog bottomSheetDialog, ViewPager viewPager){
        this.context=context;
        this.profileItems=profileItems;
        this.bottomSheetDialog=bottomSheetDialog;
        this.viewPager=viewPager;
    }
    @Override
    public int getCount() {
        return profileItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View)object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RowProfileImageBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.row_profile_image, container, false);
        // An alpha of 00 makes the page background fully transparent.
        binding.getRoot().setBackgroundColor(Color.parseColor("#00FFFFFF"));
        // The page must be added to the container here, since inflate was called with
        // attachToParent false.
        container.addView(binding.getRoot());
        binding.imageView.setBottomSheetDialog(bottomSheetDialog,viewPager,profileItems.size());
        // An empty image URL leaves the image view without a loaded picture. A null one would
        // throw here, so every item needs a non-null string.
        if(!profileItems.get(position).getTravelActivityImage().isEmpty()) {
            ImageLoadInView.setProfileSrcUrl(context, binding.imageView, profileItems.get(position).getTravelActivityImage());
        }
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
