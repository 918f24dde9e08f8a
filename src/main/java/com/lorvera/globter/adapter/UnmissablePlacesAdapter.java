/*
 * Feeds a ViewPager whose pages each show up to two place cards from one
 * ModelTempResponseContournablePlace entry: the first place in the top card and the second in a
 * lower card. For each page, instantiateItem inflates row_unmissable_places through data binding
 * and fills in the title, address, images, a price label and a category badge for each place that
 * is present. It then adds the root view to the container and returns that same view as the page
 * key, which isViewFromObject and destroyItem depend on. Taps on either card go to the shared
 * ItemClickListener with the place, the page position and a "first" or "second" tag.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowUnmissablePlacesBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelTempResponseContournablePlace;

import java.util.ArrayList;

public class UnmissablePlacesAdapter extends PagerAdapter {

    Context context;
    LayoutInflater mLayoutInflater;
    /**
     * Holds one entry per page, and each entry carries a first place and an optional second place.
     * The list must not be null, because getCount reads its size directly.
     */
    ArrayList<ModelTempResponseContournablePlace> tempResponseContournablePlaceArrayList;
    ItemClickListener clickListener;

    public UnmissablePlacesAdapter(Context context, ArrayList<ModelTempResponseContournablePlace> tempResponseContournablePlaceArrayList, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.tempResponseContournablePlaceArrayList = tempResponseContournablePlaceArrayList;
        // The inflater is looked up only when a context is given, and instantiateItem uses it to
        // inflate every page.
        if (context != null)
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return tempResponseContournablePlaceArrayList.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 95% of the pager's width, which leaves 5% showing a sliver of the
        // neighbouring page.
        return (0.95f);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view as the page key, so an identity
        // comparison is enough here.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false because the root view is added to the container explicitly at the
        // end of this method.
        RowUnmissablePlacesBinding mBinding = DataBindingUtil.inflate(
                mLayoutInflater, R.layout.row_unmissable_places, container, false);

        // The first place may be absent. In that case its card keeps its inflated defaults, but it
        // stays visible and its click listener is still set below.
        if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst() != null) {
            // When the gallery has images, the first one is requested into imgFirst. getPlaceImage
            // is later requested into the same view.
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPlace_gallery().size() > 0) {
                ImageLoadInView.setCardUserSrcUrl(context, mBinding.imgFirst, tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPlace_gallery().get(0).getImage());

            }

            mBinding.txtHotelNameFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getTitle());
            // The price decides the unit label, matched case-insensitively. "B2cvertical" hides
            // the label, "0" shows "Gratuit", and any other value shows the price, a euro sign and
            // the price type. For example, price "25" with type "/night" gives "25€/night".
            // getPrice must not return null, since equalsIgnoreCase is called on it.
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPrice().equalsIgnoreCase("B2cvertical")) {
                mBinding.txtUnitFirst.setVisibility(View.GONE);
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPrice().equalsIgnoreCase("0")) {
                mBinding.txtUnitFirst.setVisibility(View.VISIBLE);
                mBinding.txtUnitFirst.setText("Gratuit");
            } else {
                mBinding.txtUnitFirst.setVisibility(View.VISIBLE);
                mBinding.txtUnitFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPrice() + "\u20AC" + tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPriceType());
            }
            mBinding.tvFirstAddress.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getAddress());
            ImageLoadInView.setCardUserSrcUrl(context, mBinding.imgFirst, tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getPlaceImage());
            // The category name is compared case-insensitively with the localized strings for
            // housing, activity, restaurant and monument. Each match sets its own icon, badge
            // background, title text and text colour. A name that matches none of them leaves the
            // badge as it was inflated.
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_housing))) {
                mBinding.imgInfinityFirst.setImageResource(R.drawable.icon_do_not_disturb);
                mBinding.llHousingFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
                mBinding.txtTitleFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName());
                mBinding.txtTitleFirst.setTextColor(context.getResources().getColor(R.color.color007CFF, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_activity))) {
                mBinding.imgInfinityFirst.setImageResource(R.drawable.flag_active_icon);
                mBinding.llHousingFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
                mBinding.txtTitleFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName());
                mBinding.txtTitleFirst.setTextColor(context.getResources().getColor(R.color.color539E00, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_restaurant))) {
                mBinding.imgInfinityFirst.setImageResource(R.drawable.ic_restaurant_icon);
                mBinding.llHousingFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
                mBinding.txtTitleFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName());
                mBinding.txtTitleFirst.setTextColor(context.getResources().getColor(R.color.btn_action_negative, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_monument))) {
                mBinding.imgInfinityFirst.setImageResource(R.drawable.ic_monument_icon);
                mBinding.llHousingFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_gray, null));
                mBinding.txtTitleFirst.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst().getCatName());
                mBinding.txtTitleFirst.setTextColor(context.getResources().getColor(R.color.color717171, null));
            }
        }
        // The second place goes through the same steps as the first, except that its unit label is
        // set before its title. Its gallery image and getPlaceImage both target imgSecond.
        if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond() != null) {
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPlace_gallery().size() > 0) {
                ImageLoadInView.setCardUserSrcUrl(context, mBinding.imgSecond, tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPlace_gallery().get(0).getImage());
            }
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPrice().equalsIgnoreCase("B2cvertical")) {
                mBinding.txtUnitSecond.setVisibility(View.GONE);
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPrice().equalsIgnoreCase("0")) {
                mBinding.txtUnitSecond.setVisibility(View.VISIBLE);
                mBinding.txtUnitSecond.setText("Gratuit");
            } else {
                mBinding.txtUnitSecond.setVisibility(View.VISIBLE);
                mBinding.txtUnitSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPrice() + "\u20AC" + tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPriceType());
            }
            mBinding.txtHotelNameSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getTitle());

            mBinding.tvSecondAddress.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getAddress());
            ImageLoadInView.setCardUserSrcUrl(context, mBinding.imgSecond, tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getPlaceImage());
            if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_housing))) {
                mBinding.imgInfinitySecond.setImageResource(R.drawable.icon_do_not_disturb);
                mBinding.llHousingSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
                mBinding.txtTitleSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName());
                mBinding.txtTitleSecond.setTextColor(context.getResources().getColor(R.color.color007CFF, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_activity))) {
                mBinding.imgInfinitySecond.setImageResource(R.drawable.flag_active_icon);
                mBinding.llHousingSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
                mBinding.txtTitleSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName());
                mBinding.txtTitleSecond.setTextColor(context.getResources().getColor(R.color.color539E00, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_restaurant))) {
                mBinding.imgInfinitySecond.setImageResource(R.drawable.ic_restaurant_icon);
                mBinding.llHousingSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
                mBinding.txtTitleSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName());
                mBinding.txtTitleSecond.setTextColor(context.getResources().getColor(R.color.btn_action_negative, null));
            } else if (tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName().equalsIgnoreCase(context.getResources().getString(R.string.txt_monument))) {
                mBinding.imgInfinitySecond.setImageResource(R.drawable.ic_monument_icon);
                mBinding.llHousingSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_gray, null));
                mBinding.txtTitleSecond.setText(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond().getCatName());
                mBinding.txtTitleSecond.setTextColor(context.getResources().getColor(R.color.color717171, null));
            }
        } else {
            // Without a second place, its whole card is set to GONE, so the card's click listener
            // below cannot fire.
            mBinding.cardSecond.setVisibility(View.GONE);
        }
        // Both lambdas capture the position and re-read the list when tapped, so they pass
        // whichever entry is at that index at click time.
        mBinding.cardtop.setOnClickListener(view -> clickListener.itemClick(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceFirst(), position, "first"));
        mBinding.cardSecond.setOnClickListener(view -> clickListener.itemClick(tempResponseContournablePlaceArrayList.get(position).getResponseContournablePlaceSecond(), position, "second"));
        // The view has to be added to the container here. destroyItem removes this same view when
        // the pager drops the page.
        container.addView(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }
}
