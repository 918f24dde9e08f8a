/*
 * Renders place cards from a list of ResponseContournablePlace. Each card shows an image, title,
 * address, an optional progress bar, a recommended marker, a price label and a category badge. The
 * caller's list is kept by reference and read by position on every bind, so it must stay in step
 * with the adapter's notifications. A tap on the card reaches the listener with the place, its
 * position and the tag "Place"; if no listener was given, taps do nothing. Each position is its
 * own view type, so holders are reused only for the same position.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowInterestedPlacesBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseContournablePlace;

import java.util.ArrayList;

public class InterestPlaceAdapter extends RecyclerView.Adapter<InterestPlaceAdapter.MyViewHolder> {

    private ItemClickListener clickListener;
    private Context mActivity;
    private boolean isPremium = false;

    ArrayList<ResponseContournablePlace> placesArrayList  ;

    public InterestPlaceAdapter(Context activity,ArrayList<ResponseContournablePlace> placesArrayList,  ItemClickListener listener) {
        this.mActivity = activity;
        this.clickListener = listener;
        this.placesArrayList =placesArrayList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        RowInterestedPlacesBinding interestedPlacesBinding;
        interestedPlacesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.row_interested_places,
                parent,
                false);

        return new MyViewHolder(interestedPlacesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowInterestedPlacesBinding binding = (RowInterestedPlacesBinding) holder.getBinding();

        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgFirst,placesArrayList.get(position).getPlaceImage() );

        // Both branches set visibility explicitly, so a rebind never keeps the previous progress
        // state.
        if (!placesArrayList.get(position).isProgressDisplay()) {
            binding.llProgressbar.setVisibility(View.GONE);
        }else {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }
        // The recommended marker and the essential block are always shown and hidden together.
        if (placesArrayList.get(position).isRecommended()) {
            binding.viewRecommended.setVisibility(View.VISIBLE);
            binding.llessential.setVisibility(View.VISIBLE);

        } else {
            binding.viewRecommended.setVisibility(View.GONE);
            binding.llessential.setVisibility(View.GONE);

        }

        binding.txthotelname.setText(placesArrayList.get(position).getTitle());
        binding.txtAddress.setText(placesArrayList.get(position).getAddress());

        // Price is a string with three cases, compared ignoring case. The marker "B2cvertical"
        // hides the label, and "0" shows "Gratuit". Anything else is price, euro sign and price
        // type concatenated; for example, price "25" with type "/nuit" gives "25€/nuit". getPrice
        // must not return null here.
        if (placesArrayList.get(position).getPrice().equalsIgnoreCase("B2cvertical")){
            binding.tvPrice.setVisibility(View.GONE);
        }else if(placesArrayList.get(position).getPrice().equalsIgnoreCase("0")){
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText("Gratuit");
        }else{
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(placesArrayList.get(position).getPrice() + "€" + placesArrayList.get(position).getPriceType());
        }

        // The category name is matched, ignoring case, against four localized strings. Each match
        // sets its own icon, background, title text and title color. A name that matches none
        // leaves those views as the layout or an earlier bind set them. getCatName must not return
        // null.
        if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_housing))){
            binding.imgInfinity.setImageResource(R.drawable.icon_do_not_disturb);
            // Passing null as the theme resolves the drawable and, below, the color without
            // applying any theme attributes.
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color007CFF,null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_activity))){
            binding.imgInfinity.setImageResource(R.drawable.flag_active_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color539E00,null));
        }
        else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_restaurant))){
            binding.imgInfinity.setImageResource(R.drawable.ic_red_restaurant);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.btn_action_negative,null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_monument))){
            binding.imgInfinity.setImageResource(R.drawable.ic_monument_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_gray, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color808080,null));
        }

        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be constructed without a listener.
                if (clickListener != null) {
                    clickListener.itemClick(placesArrayList.get(position), position, "Place");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return placesArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * The holder stores the generic binding, and onBindViewHolder casts it to
         * RowInterestedPlacesBinding. That cast holds because onCreateViewHolder only inflates
         * that layout. executePendingBindings applies pending bindings immediately.
         */
        MyViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
