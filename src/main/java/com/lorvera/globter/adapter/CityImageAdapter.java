/*
 * Feeds a ViewPager with one page per city gallery image. instantiateItem inflates a page, loads
 * its image and adds it to the container, returning the root view as the page's key. destroyItem
 * later removes that same view when the pager drops the page.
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

/**
 * Pages through a city's gallery images. A tap on a page reports the image, its position and the
 * action "image".
 */
public class CityImageAdapter extends PagerAdapter {
    Context context;
    ItemClickListener imageClickListener;
    private ArrayList<ResponseCountryDetail.CityGallery> travelImageArrayList;
    LayoutInflater mLayoutInflater;

    public CityImageAdapter(Context context, ArrayList<ResponseCountryDetail.CityGallery> travelImageArrayList, ItemClickListener clickListener) {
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
        // instantiateItem returns the page's root view as its key, so an identity comparison with
        // the view is enough.
        return (view == ((View) object));
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // attachToRoot is false because PagerAdapter expects instantiateItem itself to add the
        // page, which happens below.
        final RowImageDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_image_detail, container, false);

        // Without a list the image loader is called with a null URL instead of an item image.
        if (travelImageArrayList == null) {
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, null);
        } else {
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, travelImageArrayList.get(position).getImage());
        }

        binding.llImage.setOnClickListener(view ->
                imageClickListener.itemClick(travelImageArrayList.get(position), position, "image"));

        // The page must be in the container before it is returned, or the pager has nothing to
        // show for this position.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so this undoes the addView made
        // there.
        container.removeView((View) object);
    }
}
