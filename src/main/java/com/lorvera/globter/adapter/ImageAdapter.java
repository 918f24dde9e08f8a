/*
 * Supplies ViewPager pages, one per travel image. Each page is inflated fresh, its image is loaded
 * through ImageLoadInView, and a tap reports the image, its position and the tag "image" to the
 * listener. The page's root view is both added to the container and returned as the page key. That
 * is why isViewFromObject compares by identity and destroyItem removes the key itself.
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
import com.lorvera.globter.model.ResponseTravelImage;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    private ArrayList<ResponseTravelImage> travelsList;

    ItemClickListener imageClickListener;

    public ImageAdapter(Context context, ArrayList<ResponseTravelImage> imageArrayList, ItemClickListener imageClickListener) {
        this.context = context;
        this.travelsList = imageArrayList;
        this.imageClickListener = imageClickListener;

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // return the number of images
        return travelsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToParent is false because the root is added to the container explicitly below.
        // Adding a view that already has a parent would fail.
        final RowImageDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_image_detail, container, false);


        if (travelsList==null){
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, null);
        }else
        {
            ImageLoadInView.setCardUserSrcUrl(context, binding.imgBanner, travelsList.get(position).getImage());
        }


        binding.llImage.setOnClickListener(v -> imageClickListener.itemClick(travelsList.get(position), position, "image"));

        // The view must be in the container before it is returned, because the pager later matches
        // keys against its child views through isViewFromObject.
        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView((View) object);
    }
}
