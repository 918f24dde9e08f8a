/*
 * Shows countries as rows, each labelled with a flag from CountryUtils (or the raw code when none
 * is found) and the country name, plus a progress layout shown per item. onBindViewHolder reads
 * the item's progress flag and country code, looks the code up and builds the label from the
 * result. A tap passes the ResponseCountry item to the ItemClickListener, and a null list counts
 * as empty.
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
import com.lorvera.globter.databinding.RowCountryListBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountry;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseCountry> countryArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;
    /**
     * Overwritten on every bind, so it only holds the country looked up for the most recently
     * bound row.
     */
    private Country mSelectedCountry;

    public CountryAdapter(Context mActivity, ArrayList<ResponseCountry> countryArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.countryArrayList = countryArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_country_list, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RowCountryListBinding binding = (RowCountryListBinding) holder.getBinding();

        // Both branches set visibility, so each item's own flag decides whether its progress
        // layout shows, even when the row is rebound.
        if (countryArrayList.get(position).isProgressDisplay())
            binding.llProgressbar.setVisibility(View.VISIBLE);
        else
            binding.llProgressbar.setVisibility(View.GONE);



        // The ISO code is lowercased before lookup, e.g. "FR" is looked up as "fr";
        // getCountry_code() must be non-null here or toLowerCase throws NullPointerException.
        mSelectedCountry = CountryUtils.getCountryDataByISO(countryArrayList.get(position).getCountry_code().toLowerCase());
        // When the lookup finds nothing, the code in its original case replaces the flag, e.g. "FR
        // France" instead of the flag followed by "France".
        if(mSelectedCountry!=null)
            binding.txtCountryName.setText(mSelectedCountry.getFlag()+" "+countryArrayList.get(position).getName());
        else
            binding.txtCountryName.setText(countryArrayList.get(position).getCountry_code()+" "+countryArrayList.get(position).getName());

        // The item is read at tap time using the position captured during this bind.
        binding.cvCard1.setOnClickListener(view -> clickListener.itemClick(countryArrayList.get(position)));

    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be attached before the list exists; RecyclerView binds
        // no rows while the count is 0.
        if (countryArrayList != null) {
            return countryArrayList.size();
        }
        return 0;

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            this.binding = view;
            binding.executePendingBindings();
        }

        @NonNull
        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }
}
