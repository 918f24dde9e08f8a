/*
 * Shows a fixed grid of six photo slots. Each slot is bound from the URI list at its position and
 * shows one of three things: a remote URL, a local image URI with a remove badge, or a camera
 * placeholder. A tap on the image sends the listener the slot's entry, its position and the tag
 * "Add". A tap on the badge sends the same with "Remove", and the caller decides what to do and
 * updates the list. Each position is its own view type, so a holder is reused only for the same
 * slot.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowGalleryPhotoBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelUri;

import java.util.ArrayList;

public class GalleryPhotoAdapter extends RecyclerView.Adapter<GalleryPhotoAdapter.MyViewHolder> {

    private ItemClickListener clickListener;
    private Context mActivity;
    private boolean isPremium = false;

    /**
     * The caller owns this list. It must hold at least six entries, because getItemCount always
     * reports six and each bind reads the entry at its position.
     */
    ArrayList<ModelUri> imageArrayList;

    public GalleryPhotoAdapter(Context activity, ArrayList<ModelUri> image_uris, ItemClickListener listener) {
        this.mActivity = activity;
        this.clickListener = listener;
        this.imageArrayList = image_uris;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowGalleryPhotoBinding galleryPhotoBinding;
        galleryPhotoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.row_gallery_photo,
                parent,
                false);

        return new MyViewHolder(galleryPhotoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowGalleryPhotoBinding binding = (RowGalleryPhotoBinding) holder.getBinding();

        ModelUri modelImage = imageArrayList.get(position);

        // A non-empty URL takes priority over any local URI, and an empty URL falls through to the
        // local branch. The remove badge's visibility is not set on this path.
        if (!modelImage.getImageUrl().isEmpty()){
            ImageLoadInView.setProfileSrcUrl(mActivity,binding.imageViewBanner01,modelImage.getImageUrl());
        }else{
            // With no local URI the slot shows the bundled placeholder and hides the remove badge,
            // since there is nothing to remove.
            if (modelImage.getImage_uri() == null) {
                String placeImage = getURLForResource(R.drawable.camera_placeholder);
                ImageLoadInView.setImageURI(binding.imageViewBanner01, placeImage);
                binding.imgMinus.setVisibility(View.GONE);

            } else {
                ImageLoadInView.setSingleImageURI(binding.imageViewBanner01, modelImage.getImage_uri());
                binding.imgMinus.setVisibility(View.VISIBLE);

            }
        }

        // The entry is read from the list when the view is tapped, not when it is bound, so the
        // listener gets whatever the list holds at this position at click time.
        binding.imageViewBanner01.setOnClickListener(v -> clickListener.itemClick(imageArrayList.get(position), position, "Add"));

        binding.imgMinus.setOnClickListener(v -> clickListener.itemClick(imageArrayList.get(position), position, "Remove"));

    }

    public String getURLForResource(int resourceId) {
        //use BuildConfig.APPLICATION_ID instead of R.class.getPackage().getName() if both are not same
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resourceId).toString();
    }



    @Override
    public int getItemCount() {
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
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
         * executePendingBindings flushes any queued binding work at once, so the views are ready
         * before the first bind.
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
