/*
 * Fills a RecyclerView with suggested places from ResponseContournablePlace items, using the
 * row_suggestions layout. Each bind sets the image, title, address, progress row, recommended
 * markers and a price label. It fills a category badge through setSuggestionData and forwards row
 * taps with the tag "Place". Every visibility change is made in both directions on each bind, so
 * recycled rows are reset. The category badge is the exception: it is only written for the four
 * labels it recognises.
 */
package com.lorvera.globter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowSuggestionsBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseContournablePlace;

import java.util.ArrayList;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseContournablePlace> travelStepsDataArrayList;
    private ItemClickListener clickListener;
    /**
     * The constructor stores its listener in this field, and row taps read only this field.
     */
    private ItemClickListener itemClickListener;
    private boolean isPremium = false;
    public SuggestionAdapter(Context mActivity, ArrayList<ResponseContournablePlace> travelStepsDataArrayList, ItemClickListener itemClickListener) {
        this.mActivity = mActivity;
        this.travelStepsDataArrayList = travelStepsDataArrayList;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSuggestionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.row_suggestions, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RowSuggestionsBinding binding = (RowSuggestionsBinding) holder.getBinding();
        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgFirst, travelStepsDataArrayList.get(position).getPlaceImage());
        binding.txthotelname.setText(travelStepsDataArrayList.get(position).getTitle());
        binding.txtAddress.setText(travelStepsDataArrayList.get(position).getAddress());
        // The progress row follows the item's own flag and is set either way on every bind.
        if (!travelStepsDataArrayList.get(position).isProgressDisplay()) {
            binding.llProgressbar.setVisibility(View.GONE);
        } else {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }
        // The recommended marker and the essential block are shown or hidden together.
        if (travelStepsDataArrayList.get(position).isRecommended()) {
            binding.viewRecommended.setVisibility(View.VISIBLE);
            binding.llessential.setVisibility(View.VISIBLE);
        } else {
            binding.viewRecommended.setVisibility(View.GONE);
            binding.llessential.setVisibility(View.GONE);
        }
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the constructor was given a null listener, taps on the row do nothing.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(travelStepsDataArrayList.get(position), position, "Place");
                }
            }

        });
        // The price is mapped in three ways. "B2cvertical", matched without regard to case, hides
        // the label. "0" shows "Gratuit". Any other value shows the price, then "€", then the
        // price type with no space, e.g. "15" with type T gives "15€T".
        if (travelStepsDataArrayList.get(position).getPrice().equalsIgnoreCase("B2cvertical")) {
            binding.tvPrice.setVisibility(View.GONE);
        } else if (travelStepsDataArrayList.get(position).getPrice().equalsIgnoreCase("0")) {
              binding.tvPrice.setVisibility(View.VISIBLE);
              binding.tvPrice.setText("Gratuit");
        } else {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(travelStepsDataArrayList.get(position).getPrice() + "€" + travelStepsDataArrayList.get(position).getPriceType());
        }
        // The category name must match one of the four labels exactly, including case. Any other
        // name, e.g. "monument", leaves the icon, background and label as they were before this
        // bind.
        switch (travelStepsDataArrayList.get(position).getCatName()) {
            case "Monument":
                setSuggestionData(binding, R.drawable.ic_monument_icon, R.drawable.bg_rounded_gray, travelStepsDataArrayList.get(position).getCatName(), R.color.color808080);
                break;
            case "Logement":
                setSuggestionData(binding, R.drawable.icon_do_not_disturb, R.drawable.bg_rounded_skyblue, travelStepsDataArrayList.get(position).getCatName(), R.color.color007CFF);
                break;
            case "Activité":
                setSuggestionData(binding, R.drawable.flag_active_icon, R.drawable.bg_rounded_lightgreen, travelStepsDataArrayList.get(position).getCatName(), R.color.color539E00);
                break;
            case "Restaurant":
                setSuggestionData(binding, R.drawable.ic_red_restaurant, R.drawable.bg_rounded_light_red, travelStepsDataArrayList.get(position).getCatName(), R.color.btn_action_negative);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return travelStepsDataArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * The holder keeps the generic binding, which onBindViewHolder casts back to
         * RowSuggestionsBinding. It runs any pending binding work straight away.
         */
        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Sets the badge icon, its rounded background, the category label and the label colour. The
     * drawable and the colour are resolved with a null theme, so no theme attributes are applied.
     */
    public void setSuggestionData(RowSuggestionsBinding suggestionBinding, int lDrawable, int bgDrawable, String catName, int txtColor)
    {
        suggestionBinding.imgInfinity.setImageResource(lDrawable);
        suggestionBinding.llhousing.setBackground(mActivity.getResources().getDrawable(bgDrawable, null));
        suggestionBinding.txtTitle.setText(catName);
        suggestionBinding.txtTitle.setTextColor(mActivity.getResources().getColor(txtColor, null));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is reused only
     * at the same position. Ids equal positions too.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callbacks for adding an image and for replacing or deleting the image at a given position.
     */
    public interface EmojiAdapterClickListener {
        void addImage(View view);
        void replaceImage(View view, int position);
        void deleteImage(View view, int position);
    }
}
