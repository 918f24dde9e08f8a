/*
 * Feeds a ViewPager with one page per country gallery image. Each page shows the image and reports
 * a tap to the ItemClickListener with the gallery item, its position and the action "image".
 * instantiateItem inflates a page and adds it to the container, and destroyItem removes that same
 * view.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowImageDetailBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountryDetail;

import java.util.ArrayList;

public class CountryImageAdapter extends PagerAdapter {
    Context context;
    ItemClickListener imageClickListener;
    private ArrayList<ResponseCountryDetail.PaysGallery> travelImageArrayList;
    LayoutInflater mLayoutInflater;

    public CountryImageAdapter(Context context, ArrayList<ResponseCountryDetail.PaysGallery> travelImageArrayList, ItemClickListener clickListener) {
        this.context = context;
        this.travelImageArrayList = travelImageArrayList;
        this.imageClickListener = clickListener;

        // The inflater is fetched once from the context and reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return travelImageArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page's root view, so an identity check
        // matches them.
        return (view == ((View) object));
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without attaching, because the page is added to the container explicitly below
        // as PagerAdapter requires.
        final RowImageDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_image_detail, container, false);

        // Without a list the image loader is still called, with a null URL.
        if (travelImageArrayList == null) {
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, null);
        } else {
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, travelImageArrayList.get(position).getImage());
        }

        // The tap hands over the item, its position and the fixed action "image".
        binding.llImage.setOnClickListener(view ->
                imageClickListener.itemClick(travelImageArrayList.get(position), position, "image"));

        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view added in instantiateItem for this page.
        container.removeView((View) object);
    }
}
