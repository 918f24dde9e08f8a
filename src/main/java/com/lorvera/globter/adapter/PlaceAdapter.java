/*
 * Shows a list of trips as cards, each with the trip image, an optional progress bar, a one-line
 * summary, the trip name and its rating. The summary joins country name, duration and total cost
 * with " · ", and puts the country's flag first when the stored country code resolves to a known
 * country. Tapping the card reports the trip with the action "Detail". The trip list is the
 * caller's own instance, held by reference.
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
import com.lorvera.globter.databinding.RowPlaceBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.MyViewHolder> {
    private boolean isPremium = false;
    /**
     * Overwritten on each bind with the country found for that row, so its value belongs to the
     * row bound last.
     */
    private Country mSelectedCountry;

    private Context mActivity;
    private ArrayList<ResponseTravel> travelArrayList;
    private ItemClickListener clickListener;
    /**
     * Overwritten on each bind with the singular or plural day label for the row being bound.
     */
    private String poiDays="";

    public PlaceAdapter(Context mActivity, ArrayList<ResponseTravel> travelArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.travelArrayList = travelArrayList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                           final int viewType) {

        RowPlaceBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_place, parent, false);
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final RowPlaceBinding binding = (RowPlaceBinding) holder.getBinding();

        if (travelArrayList != null) {

                ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgTravel, travelArrayList.get(position).getTravelImage());

            if (!travelArrayList.get(position).isProgressDisplay()){
                // The progress bar is shown only for trips whose isProgressDisplay() is true.
                binding.llProgressbar.setVisibility(View.GONE);
            }else{
                binding.llProgressbar.setVisibility(View.VISIBLE);
            }


            int time = travelArrayList.get(position).getTravelTime();
            // Uses the singular label for a duration of 1 or less and the plural label above 1: a
            // time of 1 uses txt_day and a time of 3 uses txt_days.
            poiDays =mActivity.getResources().getString(R.string.txt_day);
            if (time>1)
                poiDays =mActivity.getResources().getString(R.string.txt_days);
            // With no country code the summary has no flag, for example "<country> · 3 <days
            // label> · 1200€".
            if (travelArrayList.get(position).getPaysCode().isEmpty()) {
                binding.txtpackage.setText(travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+poiDays+" · " + travelArrayList.get(position).getTotalCost() + "€");
            } else {
                // The stored code is lowercased before the ISO lookup. When no country matches,
                // the branch below writes the same summary without a flag.
                mSelectedCountry = CountryUtils.getCountryDataByISO(travelArrayList.get(position).getPaysCode().toLowerCase());
                if (mSelectedCountry!=null)
                binding.txtpackage.setText(mSelectedCountry.getFlag()+ " "+travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+poiDays+" · " + travelArrayList.get(position).getTotalCost() + "€");
                else   binding.txtpackage.setText(travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " "+poiDays+" · " + travelArrayList.get(position).getTotalCost() + "€");
            }

            binding.txthotelname.setText(travelArrayList.get(position).getNameOfTravel());
            binding.rbRating.setRating(travelArrayList.get(position).getRating());
            // A rating of 0 or less shows "-" instead of the number, while the rating bar still
            // receives the raw value.
            if (travelArrayList.get(position).getRating() > (float) 0.0) {
                binding.txtrating.setText("" + travelArrayList.get(position).getRating());
            }else {
                binding.txtrating.setText("-");
            }
            binding.cardtop.setOnClickListener(view -> {
                // Reports the trip at the position this row was bound for.
                clickListener.itemClick(travelArrayList.get(position),position,"Detail");
            });
        }

    }

    @Override
    public int getItemCount() {
        return travelArrayList.size();
    }


    /**
     * ViewHolder class for a place row
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // Applies any pending binding values at once so the views are ready before the first
            // bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }

    @Override
    public long getItemId(final int position) {
        // Item ids equal positions, so an item's id changes whenever the list shifts.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }
}
