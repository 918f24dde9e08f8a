/*
 * Shows ModelAddressData search results as rows, each with a name and secondary text, and reports
 * the id of a tapped row to an AdapterListener. The list passed in is held by reference, not
 * copied, so the caller's later edits show once the adapter is notified. Rows are built with data
 * binding, and every position gets its own view type.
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
import com.lorvera.globter.databinding.RowIntrestSearchBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelAddressData;

import java.util.ArrayList;

public class RestroSearchAdapter extends RecyclerView.Adapter<RestroSearchAdapter.MyViewHolder> {

    private Context mActivity;
    private ItemClickListener clickListener;
    private ArrayList<ModelAddressData> list;
    private AdapterListener adapterListener;
    private boolean isPremium = false;

    public RestroSearchAdapter(Context mActivity, ArrayList<ModelAddressData> transportList, AdapterListener adapterListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.list = transportList;
        this.adapterListener = adapterListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowIntrestSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_intrest_search, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RowIntrestSearchBinding binding = (RowIntrestSearchBinding) holder.getBinding();
        // view1 is hidden only at position 9, the tenth row, and shown on every other row.
        if (position == 9) {
            binding.view1.setVisibility(View.GONE);
        } else {
            binding.view1.setVisibility(View.VISIBLE);
        }
        // The click listener is rebuilt on each bind and captures that bind's position. The size
        // check skips a tap whose position is past the current end of the list.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterListener != null && position < list.size()) {
                    adapterListener.onClick(list.get(position).getId());
                }
            }
        });
        // Text is set only for positions inside the list; otherwise the row keeps whatever text it
        // had before.
        if (list != null && list.size() > 0) {
            if (position < list.size()) {
                binding.txtAddress.setText(list.get(position).getSecondary_text());
                binding.txtTitle.setText(list.get(position).getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The item id equals the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView reuses
     * a holder only for the same position.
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

    /**
     * Receives the id of the tapped result.
     */
    public interface AdapterListener {
        void onClick(String id);
    }
}
