/*
 * Shows an expandable FAQ list where tapping a row's header opens or closes its description. The
 * open state lives on each faqData item, not in the views: a tap flips that flag and calls
 * notifyItemChanged, and the rebind then shows or hides the content and turns the arrow to match.
 * Several rows can be open at once, because opening one row does not close another.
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
import com.lorvera.globter.animations.Animations;
import com.lorvera.globter.databinding.RowFaqBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseFAQ;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {
    private Context mActivity;
    ArrayList<ResponseFAQ.faqData> faqArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;
    /**
     * Set to the tapped position when a row opens and back to -1 when any row closes.
     */
    private int previousOpen = -1;

    public FaqAdapter(Context mActivity, ArrayList<ResponseFAQ.faqData> faqArrayList) {
        this.mActivity = mActivity;
        this.faqArrayList = faqArrayList;
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_faq, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RowFaqBinding binding = (RowFaqBinding) holder.getBinding();

        // Title and description are set on every bind; only the description's visibility depends
        // on the open flag.
        binding.tvStadium.setText(faqArrayList.get(position).getTitle());
        binding.tvDescription.setText(faqArrayList.get(position).getDescription());
        // An open item always expands, even if its view already shows the content, so the rebind
        // after a tap brings the views in line with the flag.
        if(faqArrayList.get(position).isOpen()) {
            Animations.toggleArrow(binding.upArrow, true);
            //expandLayout
            binding.rowContent.setVisibility(View.VISIBLE);
        }
        else if (binding.rowContent.getVisibility() == View.VISIBLE) {
            // closed item still shown by a recycled view - collapse it
            Animations.toggleArrow(binding.upArrow, false);
            binding.rowContent.setVisibility(View.GONE);
        }

        // The flag is changed before notifyItemChanged because the rebind reads isOpen to decide
        // what to show; the item is taken from the position captured during this bind.
        binding.cardtop.setOnClickListener((View.OnClickListener) view -> {

            {
                if(!faqArrayList.get(position).isOpen()){
                    faqArrayList.get(position).setOpen(true);
                    notifyItemChanged(position);
                    previousOpen = position;
                } else{
                    faqArrayList.get(position).setOpen(false);
                    notifyItemChanged(position);
                    previousOpen= -1;
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        // The list passed to the constructor must not be null, as size() is called without a
        // check.
        return faqArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position
        // and keeps that row's expanded state.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            this.binding = view;
            // Runs any pending data-binding expressions immediately instead of on the next frame.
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
