/*
 * Shows category rows in a RecyclerView, each with an image, a name and a round background tinted
 * from the category's colour code. The adapter keeps the list reference it is given rather than a
 * copy, so changes to that list appear only after the caller notifies the adapter.
 * onCreateViewHolder inflates a data-binding row, onBindViewHolder fills it from the item at that
 * position, and a tap on the row hands that item to the ItemClickListener.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowSearchPersentaionBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCategory;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseCategory.CategoryData> categoryArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;

    public CategoryAdapter(Context mActivity, ArrayList<ResponseCategory.CategoryData> categoryArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.categoryArrayList = categoryArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_search_persentaion, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RowSearchPersentaionBinding binding = (RowSearchPersentaionBinding) holder.getBinding();

        ImageLoadInView.setProfileSrcUrl(mActivity, binding.imgCategory, categoryArrayList.get(position).getCatImage());
        binding.txtpackage.setText(categoryArrayList.get(position).getCatName());

        // mutate() gives this row its own drawable state, so tinting it does not recolour other
        // views that share the same background resource.
        Drawable roundBackground = DrawableCompat.wrap(((Drawable) binding.rlRoundBg.getBackground()).mutate());
        // The colour code is stored without a leading '#' and one is prepended here, e.g. "FF8800"
        // becomes "#FF8800"; Color.parseColor throws IllegalArgumentException for text it cannot
        // parse.
        DrawableCompat.setTint(
                roundBackground,
                Color.parseColor("#" + categoryArrayList.get(position).getColorCode())
        );

        // The list is read when the tap happens, at the position captured during this bind, so the
        // listener gets whatever item sits at that index then.
        binding.llmain.setOnClickListener(view -> clickListener.itemClick(categoryArrayList.get(position)));

    }

    @Override
    public int getItemCount() {

        // The list passed to the constructor must not be null, as size() is called on it without a
        // check.
        return categoryArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // only reuses a holder for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            this.binding = view;
            // Runs any pending data-binding expressions immediately instead of waiting for the
            // next frame.
            binding.executePendingBindings();
        }

        @NonNull
        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback contract for adding, deleting and replacing an image; the delete and replace calls
     * also carry the affected position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }
}
