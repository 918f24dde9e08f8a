/*
 * Fills a RecyclerView with trip cards from ResponseTravel items, using the row_travel layout.
 * When the list is null, getItemCount still reports ten rows and onBindViewHolder skips filling
 * them, so ten empty row layouts appear. Otherwise each bind writes the image, the progress row, a
 * summary line, the title and the rating. Card taps go to the ItemClickListener with the tag
 * "Detail".
 */
package com.lorvera.globter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowTravelBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

import java.util.ArrayList;

public class TravelAdapter extends RecyclerView.Adapter<TravelAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseTravel> travelArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;
    /**
     * These fields are rewritten on every bind and carry no state from one row to the next.
     */
    private String poiDays = "";
    private Country mSelectedCountry;
    public TravelAdapter(Context mActivity, ArrayList<ResponseTravel> travelArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.travelArrayList = travelArrayList;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // item views itself.
        RowTravelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_travel, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RowTravelBinding binding = (RowTravelBinding) holder.getBinding();
        // With a null list the holder is left exactly as it was inflated.
        if (travelArrayList != null) {
            ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgTravel, travelArrayList.get(position).getTravelImage());
            if (!travelArrayList.get(position).isProgressDisplay()) {
                binding.llProgressbar.setVisibility(View.GONE);
            } else {
                binding.llProgressbar.setVisibility(View.VISIBLE);
            }
            // A travelTime of 0 or 1 keeps txt_day, and 2 or more uses txt_days.
            int travelTime = travelArrayList.get(position).getTravelTime();
            poiDays = mActivity.getResources().getString(R.string.txt_day);
            if (travelTime > 1) {
                poiDays = mActivity.getResources().getString(R.string.txt_days);
            }
            // isTravelActivityAdded decides whether the duration appears in the summary. When
            // true, name N, time 3 and cost 450 give "N · 3 <days> · 450€"; when false they give
            // "N · 450€". A flag is put in front only when a non-empty code resolves.
            if (travelArrayList.get(position).getPaysCode().isEmpty()) {
                binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€" : travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTotalCost() + "€");
            } else {
                // The code is lowercased before the lookup, e.g. "FR" becomes "fr". A null result
                // falls back to the line without a flag.
                mSelectedCountry = CountryUtils.getCountryDataByISO(travelArrayList.get(position).getPaysCode().toLowerCase());
                if (mSelectedCountry != null) {
                    binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? mSelectedCountry.getFlag() + " " + travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€"
                            : mSelectedCountry.getFlag() + " " + travelArrayList.get(position).getPaysName() + " · " +  travelArrayList.get(position).getTotalCost() + "€");
                } else {
                    binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€" : travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTotalCost() + "€");
                }
            }
            binding.txthotelname.setText(travelArrayList.get(position).getNameOfTravel());
            // A rating above zero is shown as its number, and zero or less shows "-". The bar
            // always gets the raw value.
            if (travelArrayList.get(position).getRating() > 0) {
                binding.txtrating.setText("" + travelArrayList.get(position).getRating());
            } else {
                binding.txtrating.setText("-");
            }
            binding.rbRating.setRating(travelArrayList.get(position).getRating());
            // The listener receives the item, the position captured at this bind and the "Detail"
            // tag.
            binding.cardtop.setOnClickListener(v -> clickListener.itemClick(travelArrayList.get(position), position, "Detail"));
        }
    }

    @Override
    public int getItemCount() {
        // Ten is returned only when the list is null. In that case the rows stay unfilled, as
        // described at the null check in onBindViewHolder.
        return travelArrayList != null ? travelArrayList.size() : 10;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position. Ids
     * also equal positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * The holder keeps the generic binding, which onBindViewHolder casts to RowTravelBinding.
         * It flushes pending binding work as soon as it is created.
         */
        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks for adding an image and for replacing or deleting the image at a given position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);
        void replaceImage(View view, int position);
        void deleteImage(View view, int position);
    }
}
