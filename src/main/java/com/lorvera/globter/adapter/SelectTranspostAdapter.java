/*
 * Lists transport options, each row showing the option's image and name, and passes the whole
 * tapped TransportData item to the ItemClickListener. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fills it from transportList by position. The last row hides its view1
 * view.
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
import com.lorvera.globter.databinding.RowSelectTansportBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTransport;

import java.util.ArrayList;

public class SelectTranspostAdapter extends RecyclerView.Adapter<SelectTranspostAdapter.MyViewHolder> {

    private Context mActivity;
    private ItemClickListener clickListener;
    private ArrayList<ResponseTransport.TransportData> transportList;
    private boolean isPremium = false;

    public SelectTranspostAdapter(Context mActivity, ArrayList<ResponseTransport.TransportData> transportList,
                                  ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.transportList = transportList;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSelectTansportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_select_tansport, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RowSelectTansportBinding binding = (RowSelectTansportBinding) holder.getBinding();
        // The image URL of the item is loaded into imgTransport through ImageLoadInView.
        ImageLoadInView.setProfileSrcUrl(mActivity, binding.imgTransport,
                transportList.get(position).getImage());
        binding.tvTransportName.setText(transportList.get(position).getName());
        // The lambda looks up the list when tapped, using the position captured at bind time, so a
        // tap reports whatever item sits at that position at that moment.
        binding.lltop.setOnClickListener(view -> clickListener.itemClick(transportList.get(position)));
        // Only the row at the last index hides view1; with 4 items that is position 3.
        if (position == transportList.size() - 1) {
            binding.view1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return transportList.size();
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
