/*
 * Shows trip types as selectable rows, each with a name, an image and a selected or unselected
 * icon, and allows any number of them to be selected at once. The selection lives in each
 * TripTypeData's selected flag inside tripTypesArrayList, which the caller passed in, so the
 * caller reads the choices back from that same list. Tapping a row or its name calls
 * setplaceSelect, which flips the flag and swaps the icon directly, without notifying the adapter.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowNewJourneyTripTypeBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTripTypes;

import java.util.ArrayList;

public class SelectTripTypeAdapter extends RecyclerView.Adapter<SelectTripTypeAdapter.MyViewHolder> {

    private Context mActivity;
    private ItemClickListener clickListener;
    /**
     * Held by reference. The selected flags in its items are the adapter's only selection state.
     */
    ArrayList<ResponseTripTypes.TripTypeData> tripTypesArrayList;
    private boolean isPremium = false;

    public SelectTripTypeAdapter(Context mActivity, ItemClickListener clickListener,
                                 ArrayList<ResponseTripTypes.TripTypeData> tripTypesArrayList) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.tripTypesArrayList=tripTypesArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNewJourneyTripTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_new_journey_trip_type, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RowNewJourneyTripTypeBinding binding = (RowNewJourneyTripTypeBinding) holder.getBinding();

        // The icon is drawn from the stored flag, so a rebound or recycled row shows the correct
        // state.
        if (tripTypesArrayList.get(position).isSelected()) {
            binding.imgforworddelete.setImageResource(R.drawable.selected_icon);
        } else {
            binding.imgforworddelete.setImageResource(R.drawable.unselected_icon);
        }

        binding.txtTriptypeName.setText(tripTypesArrayList.get(position).getName());
        // The trip type image is loaded into imgTripType with setCardUserSrcUrl.
        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgTripType,
                tripTypesArrayList.get(position).getImage());

        // The row container and the name text both toggle the same item. Each lambda captures this
        // bind's position and this row's icon view.
        binding.rlPlace.setOnClickListener(view -> setplaceSelect(position, binding.imgforworddelete));

        binding.txtTriptypeName.setOnClickListener(view -> setplaceSelect(position, binding.imgforworddelete));

    }

    @Override
    public int getItemCount() {
        return tripTypesArrayList.size();
    }

    /**
     * Flips one item's flag and updates the given icon in place. No other item is cleared, so
     * selections add up: taps on rows 0 and 2 leave both selected, and a second tap on row 0
     * clears only that row. Since no notify call is made, the visible change depends on imageView
     * being that row's current icon.
     */
    public void setplaceSelect(int position, ImageView imageView) {
        if (tripTypesArrayList.get(position).isSelected()) {
            tripTypesArrayList.get(position).setSelected(false);
            imageView.setImageResource(R.drawable.unselected_icon);
        } else {
            tripTypesArrayList.get(position).setSelected(true);
            imageView.setImageResource(R.drawable.selected_icon);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Runs pending bindings at once so the bound views are up to date before the first bind.
         */
        MyViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface EmojiAdapterClickListener {
        void deleteImage(View v, int position);

        void replaceImage(View v, int position);


        void addImage(View v);
    }
}
