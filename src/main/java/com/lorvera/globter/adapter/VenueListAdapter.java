/*
 * Binds a list of ResponseTravel trips to row_venue_list rows in a RecyclerView. Each row shows an
 * image, an optional progress bar, a summary line, the trip name and a rating. onCreateViewHolder
 * inflates the row through data binding, MyViewHolder keeps that binding, and onBindViewHolder
 * casts it back to RowVenueListBinding to fill the row. A tap on a row's card reports the trip,
 * its position and the tag "Detail" to the shared ItemClickListener, and a null list counts as
 * empty.
 */
package com.lorvera.globter.adapter;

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
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

import java.util.ArrayList;

public class VenueListAdapter extends RecyclerView.Adapter<VenueListAdapter.MyViewHolder> {

    private Context mActivity;
    /**
     * Overwritten on every bind whose country code is non-empty, so it carries nothing over
     * between rows.
     */
    private Country mSelectedCountry;
    private boolean isPremium = false;
    private ArrayList<ResponseTravel> travelArrayList;
    private ItemClickListener itemClickListener;
    /**
     * Holds the singular or plural day label and is recomputed on each bind.
     */
    private String poiDays = "";

    public VenueListAdapter(Context mActivity, ArrayList<ResponseTravel> travelArrayList, ItemClickListener itemClickListener) {
        this.mActivity = mActivity;
        this.itemClickListener = itemClickListener;
        this.travelArrayList = travelArrayList;
    }

    @Override
    public long getItemId(int position) {
        // IDs are plain positions, so an ID does not follow its item when the item moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder built for one
        // position at a different position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_venue_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RowVenueListBinding binding = (RowVenueListBinding) holder.getBinding();
        if (travelArrayList != null) {
            ImageLoadInView.setCardUserSrcUrl(mActivity, binding.ivImage, travelArrayList.get(position).getTravelImage());
            if (!travelArrayList.get(position).isProgressDisplay())
                binding.llProgressbar.setVisibility(View.GONE);
            else
                binding.llProgressbar.setVisibility(View.VISIBLE);
            int travelTime = travelArrayList.get(position).getTravelTime();
            // Uses the singular label for up to one day and the plural above that. For example, 1
            // gives txt_day and 3 gives txt_days.
            poiDays = mActivity.getResources().getString(R.string.txt_day);
            if (travelTime > 1) {
                poiDays = mActivity.getResources().getString(R.string.txt_days);
            }
            // With an activity added, the summary reads "name · N days · cost€"; otherwise it
            // reads "name · cost€". The flag and a space go in front only when the country code is
            // non-empty and CountryUtils finds a country for it after lowercasing.
            if (travelArrayList.get(position).getPaysCode().isEmpty()) {
                binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " " + poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€" : travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTotalCost() + "€");
            } else {
                mSelectedCountry = CountryUtils.getCountryDataByISO(travelArrayList.get(position).getPaysCode().toLowerCase());
                if (mSelectedCountry != null) {
                    binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? mSelectedCountry.getFlag() + " " + travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " " + poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€" : mSelectedCountry.getFlag() + " " + travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTotalCost() + "€");
                } else {
                    binding.txtpackage.setText(travelArrayList.get(position).isTravelActivityAdded() ? travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTravelTime() + " " + poiDays + " · " + travelArrayList.get(position).getTotalCost() + "€" : travelArrayList.get(position).getPaysName() + " · " + travelArrayList.get(position).getTotalCost() + "€");
                }
            }
            binding.txtlandname.setText(travelArrayList.get(position).getNameOfTravel());
            binding.rbRating.setRating(travelArrayList.get(position).getRating());
            // A rating of 0 or less shows "-" instead of the number.
            if (travelArrayList.get(position).getRating() > 0)
                binding.txtrating.setText("" + travelArrayList.get(position).getRating());
            else
                binding.txtrating.setText("-");

            // The listener captures the bound position and reads the list at click time.
            binding.cardHotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.itemClick(travelArrayList.get(position), position, "Detail");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (travelArrayList != null)
            return travelArrayList.size();
        return 0;
    }

    public interface EmojiAdapterClickListener {
        void addImage(View v);

        void replaceImage(View v, int pos);

        void deleteImage(View v, int pos);
    }

    /**
     * Keeps the row binding for onBindViewHolder, and pending bindings are flushed once when the
     * holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
