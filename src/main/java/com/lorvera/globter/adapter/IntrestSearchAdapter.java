/*
 * Shows a fixed list of ten identical search rows with no backing data, so only the position
 * distinguishes them. The last row hides view1. Every tap reports the row's position to the
 * listener as an Integer, and the caller maps positions to meaning itself. As elsewhere, each
 * position is its own view type.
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
import com.lorvera.globter.databinding.RowIntrestSearchBinding;
import com.lorvera.globter.interfaces.ItemClickListener;

public class IntrestSearchAdapter extends RecyclerView.Adapter<IntrestSearchAdapter.MyViewHolder> {

    private ItemClickListener clickListener;
    private Context mActivity;
    private boolean isPremium = false;


    public IntrestSearchAdapter(Context activity, ItemClickListener clickListener) {
        this.mActivity = activity;
        this.clickListener = clickListener;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowIntrestSearchBinding intrestSearchBinding;
        intrestSearchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.row_intrest_search,
                parent,
                false);

        return new MyViewHolder(intrestSearchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowIntrestSearchBinding binding = (RowIntrestSearchBinding) holder.getBinding();

        // Position 9 is the last of the ten rows (0 to 9), so only it hides view1. Every other row
        // sets view1 visible explicitly.
        if (position == 9) {
            binding.view1.setVisibility(View.GONE);
        } else {
            binding.view1.setVisibility(View.VISIBLE);
        }
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is boxed to Integer and passed through the single-argument
                    // itemClick. A null listener makes taps do nothing.
                    clickListener.itemClick(Integer.valueOf(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // This count is hard-coded. Changing it means changing the last-row check in
        // onBindViewHolder, which assumes index 9.
        return 10;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Declares callbacks for adding an image and for deleting or replacing one at a given
     * position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * executePendingBindings flushes queued binding work as soon as the holder is constructed.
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
