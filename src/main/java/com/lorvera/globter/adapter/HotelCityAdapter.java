/*
 * Lists places as one text row each, showing the flag followed by a name. Country entries show the
 * country name, and other entries show the city name in italic. The caller's list is used as given
 * and read by position on each bind. A tap hands the row's entry to the listener's single-argument
 * itemClick. The holder keeps the generic binding, and onBindViewHolder casts it back to the row
 * binding that onCreateViewHolder always inflates.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowHotelCityBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelAddCountryPlace;

import java.util.ArrayList;

public class HotelCityAdapter extends RecyclerView.Adapter<HotelCityAdapter.MyViewHolder> {

    private ItemClickListener clickListener;
    private Context mActivity;
    private boolean isPremium = false;

    /**
     * The empty list is only a default that the constructor replaces with the caller's list, so
     * getItemCount reflects that list's size.
     */
    ArrayList<ModelAddCountryPlace> countryPlaceArrayList = new ArrayList<>();

    public HotelCityAdapter(Context activity, ArrayList<ModelAddCountryPlace> countryPlaces, ItemClickListener listener) {
        this.mActivity = activity;
        this.clickListener = listener;
        this.countryPlaceArrayList = countryPlaces;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowHotelCityBinding hotelCityBinding;
        hotelCityBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.row_hotel_city,
                parent,
                false);

        return new MyViewHolder(hotelCityBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowHotelCityBinding binding = (RowHotelCityBinding) holder.getBinding();

        // Non-country entries are cities. For example, flag F and city Lyon render as "F Lyon" in
        // the italic font, while a country entry renders F followed by its country name in the
        // current typeface.
        if (!countryPlaceArrayList.get(position).isCountry()) {
            Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.metropolis_regularitalic);
            binding.tvCountry.setTypeface(typeface);

            binding.tvCountry.setText(countryPlaceArrayList.get(position).getCountryFlag() + " " + countryPlaceArrayList.get(position).getCityName());
        } else {
            binding.tvCountry.setText(countryPlaceArrayList.get(position).getCountryFlag() + " " + countryPlaceArrayList.get(position).getCountryName());
        }

        // The entry is looked up again at click time using the position captured at bind time.
        binding.llRootview.setOnClickListener(v -> clickListener.itemClick(countryPlaceArrayList.get(position)));

    }




    @Override
    public int getItemCount() {
        return countryPlaceArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * executePendingBindings applies queued binding updates right away, before the holder is
         * first bound.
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
