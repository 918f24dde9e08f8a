/*
 * Shows trip types as rows of image and name, and reports a tapped row to the listener passed in,
 * with the action "Triptype". A null list gives a count of zero, and binding then sets nothing.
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
import com.lorvera.globter.databinding.RowTripTypeBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTripType;

import java.util.ArrayList;

public class TripTypeAdapter extends RecyclerView.Adapter<TripTypeAdapter.MyViewHolder>{


    private Context mActivity;
    private ItemClickListener clickListener;
    private ArrayList<ResponseTripType> tripTypeArrayList;
    private boolean isPremium = false;

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }

    public TripTypeAdapter(Context mActivity, ArrayList<ResponseTripType> tripTypeArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;

        this.clickListener = clickListener;
        this.tripTypeArrayList = tripTypeArrayList;
    }

    @Override
    public TripTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mActivity), R.layout.row_trip_type, parent, false);
        return new TripTypeAdapter.MyViewHolder(binding);
    }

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

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RowTripTypeBinding itemBinding = (RowTripTypeBinding) holder.getBinding();

        // Mirrors getItemCount, which returns 0 for a null list.
        if (tripTypeArrayList != null) {

            ImageLoadInView.setCardUserSrcUrl(mActivity, itemBinding.imgTrip,tripTypeArrayList.get(position).getImage());
            itemBinding.txtpackage.setText(tripTypeArrayList.get(position).getName());

            // The tap sends the trip type at the position captured at bind time.
            itemBinding.llmain.setOnClickListener(view -> {
                clickListener.itemClick(tripTypeArrayList.get(position), position,"Triptype");

            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (tripTypeArrayList != null) {
            return tripTypeArrayList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts when items are inserted or removed.
        return (long) position;
    }

}
