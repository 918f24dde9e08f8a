/*
 * Lists a country's cities as tappable rows, each showing the city's name. A tap passes the City
 * object to the ItemClickListener. Rows are inflated with data binding, and the adapter reads
 * straight from the list reference given to its constructor, so that list must be kept in step
 * with any notify calls.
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
import com.lorvera.globter.databinding.RowCityListBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountryDetail;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseCountryDetail.City> countryArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;

    public CityAdapter(Context mActivity, ArrayList<ResponseCountryDetail.City> countryArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.countryArrayList = countryArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_city_list, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RowCityListBinding binding = (RowCityListBinding) holder.getBinding();

        // Only the city name is bound; the row has no image or other fields to fill.
        binding.txtCountryName.setText(countryArrayList.get(position).getCityName());

        // The item is fetched at tap time using the position captured in this bind.
        binding.cvCard1.setOnClickListener(view -> clickListener.itemClick(countryArrayList.get(position)));

    }

    @Override
    public int getItemCount() {

        // No null check here: the list passed to the constructor must not be null.
        return countryArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            this.binding = view;
            // Runs any pending data-binding expressions at once instead of on the next frame.
            binding.executePendingBindings();
        }

        @NonNull
        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback contract with add, delete and replace image methods; delete and replace also
     * receive the position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }
}
