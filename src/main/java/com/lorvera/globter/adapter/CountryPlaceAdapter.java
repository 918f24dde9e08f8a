/*
 * Renders place cards with an image, title, address, price, a recommended badge and a category
 * chip styled by the category name. onBindViewHolder works straight from the list it was given:
 * each row's visibility flags, price text and category styling come from the item at that
 * position. A tap reports the item, its position and the action "Place" to the ItemClickListener
 * when one is set. Category styling works by matching the item's category name to the app's string
 * resources, so item names must equal that text for the chip to be styled.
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

public class CountryPlaceAdapter extends RecyclerView.Adapter<CountryPlaceAdapter.MyViewHolder> {

    ArrayList<ResponseContournablePlace> placesArrayList;
    private Context mActivity;
    private ItemClickListener clickListener;
    private boolean isPremium = false;

    public CountryPlaceAdapter(Context mActivity, ArrayList<ResponseContournablePlace> placesArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.placesArrayList = placesArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_interested_places, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RowInterestedPlacesBinding binding = (RowInterestedPlacesBinding) holder.getBinding();
        // Loads the place image into the card's main image view from the item's image URL.
        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgFirst, placesArrayList.get(position).getPlaceImage());


        // Both branches set visibility, so the item's progress flag alone decides whether the
        // row's progress layout shows on every rebind.
        if (!placesArrayList.get(position).isProgressDisplay())
            binding.llProgressbar.setVisibility(View.GONE);
        else
            binding.llProgressbar.setVisibility(View.VISIBLE);

        // isContournable shows or hides viewRecommended and llRecommended together as a pair.
        if (placesArrayList.get(position).isContournable()) {
            binding.viewRecommended.setVisibility(View.VISIBLE);
            binding.llRecommended.setVisibility(View.VISIBLE);

        } else {
            binding.viewRecommended.setVisibility(View.GONE);
            binding.llRecommended.setVisibility(View.GONE);
        }


        binding.txthotelname.setText(placesArrayList.get(position).getTitle());
        binding.txtAddress.setText(placesArrayList.get(position).getAddress());
        // Price rules, matched case-insensitively: the marker "B2cvertical" hides the price, "0"
        // shows "Gratuit", and any other value shows the price, then "€", then the price type with
        // no separator, e.g. price "25" becomes "25€" followed directly by the type. getPrice()
        // must not be null or equalsIgnoreCase throws.
        if(placesArrayList.get(position).getPrice().equalsIgnoreCase("B2cvertical")) {
            binding.tvPrice.setVisibility(View.GONE);
        }else if(placesArrayList.get(position).getPrice().equalsIgnoreCase("0")) {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText("Gratuit");
        }else{
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(placesArrayList.get(position).getPrice()+"€"+placesArrayList.get(position).getPriceType());
        }


        // Category names are compared case-insensitively with string resources read in the current
        // configuration, and the first match sets the icon, chip background, title text and title
        // colour. A name matching none of the four leaves those views as the layout or an earlier
        // bind of this position left them. getCatName() must not be null.
        if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_housing))) {
            binding.imgInfinity.setImageResource(R.drawable.icon_do_not_disturb);
            // getDrawable and getColor are passed a null theme, so these resources are resolved
            // without the activity's theme.
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color007CFF, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_activity))) {
            binding.imgInfinity.setImageResource(R.drawable.flag_active_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color539E00, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_restaurant))) {
            binding.imgInfinity.setImageResource(R.drawable.ic_red_restaurant);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.btn_action_negative, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_monument))) {
            binding.imgInfinity.setImageResource(R.drawable.ic_monument_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_gray, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color808080, null));
        }

        // The listener is optional here: with none set the tap does nothing. The item is read at
        // tap time using the position captured during this bind.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(placesArrayList.get(position), position, "Place");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since size() is called without a
        // check.
        return placesArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            this.binding = view;
            // Runs any pending data-binding expressions immediately instead of on the next frame.
            binding.executePendingBindings();
        }

        @NonNull
        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback contract for adding, deleting and replacing an image; delete and replace also
     * receive the position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }
}
