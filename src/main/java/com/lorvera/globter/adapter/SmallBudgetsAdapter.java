/*
 * Fills a RecyclerView with low-budget trip cards, one for each ResponseLowBudgetTravel in the
 * list. onCreateViewHolder inflates row_venue_list into a data-binding holder. onBindViewHolder
 * writes the image, a summary line, the title and the rating into that holder, then sends card
 * taps to the supplied ItemClickListener with the tag "lowBudget". The list is kept by reference,
 * so entries the caller changes later show up once the adapter is notified.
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
import com.lorvera.globter.databinding.RowVenueListBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseLowBudgetTravel;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

import java.util.ArrayList;

public class SmallBudgetsAdapter extends RecyclerView.Adapter<SmallBudgetsAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseLowBudgetTravel> lowBudgetTravelArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;
    /**
     * poiDays and mSelectedCountry are overwritten on every bind, so they only ever hold the
     * values of the last row bound.
     */
    private String poiDays = "";
    private Country mSelectedCountry;
    public SmallBudgetsAdapter(Context mActivity, ArrayList<ResponseLowBudgetTravel> lowBudgetTravelArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.lowBudgetTravelArrayList = lowBudgetTravelArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_venue_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RowVenueListBinding binding = (RowVenueListBinding) holder.getBinding();
        // Visibility is set in both branches so that a reused holder never keeps the progress
        // state of an earlier item.
        if (!lowBudgetTravelArrayList.get(position).isProgressDisplay()) {
            binding.llProgressbar.setVisibility(View.GONE);
        } else {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }
        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.ivImage, lowBudgetTravelArrayList.get(position).getTravelImage());
        int travelTime = lowBudgetTravelArrayList.get(position).getTravelTime();
        // A travelTime of 0 or 1 keeps the txt_day label, and 2 or more switches to txt_days.
        poiDays = mActivity.getResources().getString(R.string.txt_day);
        if (travelTime > 1) {
            poiDays = mActivity.getResources().getString(R.string.txt_days);
        }
        // The summary reads name, duration and cost joined by " · ", e.g. name N, time 3 and cost
        // 450 give "N · 3 <days> · 450€". A flag is put in front only when a non-empty country
        // code resolves; an empty or unknown code gives the same line with no flag.
        if (lowBudgetTravelArrayList.get(position).getPaysCode().isEmpty()) {
            binding.txtpackage.setText(lowBudgetTravelArrayList.get(position).getPaysName() + " · " + lowBudgetTravelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + lowBudgetTravelArrayList.get(position).getTotalCost() + "€");
        } else {
            // The code is lowercased before the lookup, e.g. "FR" becomes "fr".
            mSelectedCountry = CountryUtils.getCountryDataByISO(lowBudgetTravelArrayList.get(position).getPaysCode().toLowerCase());
            if (mSelectedCountry != null) {
                binding.txtpackage.setText(mSelectedCountry.getFlag() + " " + lowBudgetTravelArrayList.get(position).getPaysName() + " · " + lowBudgetTravelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + lowBudgetTravelArrayList.get(position).getTotalCost() + "€");
            } else {
                binding.txtpackage.setText(lowBudgetTravelArrayList.get(position).getPaysName() + " · " + lowBudgetTravelArrayList.get(position).getTravelTime() + " "+ poiDays + " · " + lowBudgetTravelArrayList.get(position).getTotalCost() + "€");
            }
        }
        binding.txtlandname.setText(lowBudgetTravelArrayList.get(position).getNameOfTravel());
        binding.rbRating.setRating(lowBudgetTravelArrayList.get(position).getRating());

        // A rating above zero is shown as its number, e.g. 4.5 shows as "4.5". Zero or less shows
        // "-", while the rating bar above still receives the raw value.
        if (lowBudgetTravelArrayList.get(position).getRating() > 0) {
            binding.txtrating.setText("" + lowBudgetTravelArrayList.get(position).getRating());
        } else {
            binding.txtrating.setText("-");
        }
        // The lambda keeps the position from this bind and passes the item, that position and the
        // "lowBudget" tag to the shared listener.
        binding.cardHotel.setOnClickListener(v -> clickListener.itemClick(lowBudgetTravelArrayList.get(position), position, "lowBudget"));
    }

    @Override
    public int getItemCount() {
        return lowBudgetTravelArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position. Item ids likewise just mirror positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * The holder keeps the generic binding for onBindViewHolder to cast, and it flushes any
         * pending binding work as soon as it is created.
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
