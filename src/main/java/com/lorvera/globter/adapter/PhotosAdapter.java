/*
 * Binds a list of gallery slots to photo tiles. Each slot shows its remote image if it has one,
 * otherwise its local Uri, otherwise a camera placeholder. A minus icon appears on filled slots
 * unless isDisplay() is false. The icon's visibility decides what a tap reports: tapping the image
 * reports "Add" only while the icon is hidden, and tapping the icon reports "Remove" only while it
 * is shown. The list is the caller's own instance, held by reference.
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
import com.lorvera.globter.databinding.RowPhotosBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravelActivityGallery;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.MyViewHolder> {
    private boolean isPremium = false;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private ArrayList<ResponseTravelActivityGallery> travelImageArrayList = new ArrayList<>();
    private Context mActivity;
    private ItemClickListener clickListener;

    public PhotosAdapter(Context mActivity, ArrayList<ResponseTravelActivityGallery> travelImageArrayList, ItemClickListener clickListener) {
        this.mActivity = mActivity;
        this.clickListener = clickListener;
        this.travelImageArrayList=travelImageArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                           final int viewType) {

        RowPhotosBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_photos, parent, false);
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final RowPhotosBinding binding = (RowPhotosBinding) holder.getBinding();

        ResponseTravelActivityGallery img = travelImageArrayList.get(position);
            // A non-empty remote image path takes priority over a local Uri, and the placeholder
            // is used only when neither is present.
            if (!img.getTravelActivityImage().isEmpty()){
                ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imageViewBanner01, img.getTravelActivityImage());
                binding.imgMinus.setVisibility(View.VISIBLE);
            }else if (img.getImage_uri()==null) {
                // Builds an android.resource Uri for the drawable so the placeholder loads through
                // the same Uri-based path as local photos.
                String imgNumPlace = getURLForResource(R.drawable.camera_placeholder);
                ImageLoadInView.setImageURI(binding.imageViewBanner01, imgNumPlace);
                binding.imgMinus.setVisibility(View.GONE);
            }else {
                ImageLoadInView.setSingleImageURI(binding.imageViewBanner01, img.getImage_uri());
                binding.imgMinus.setVisibility(View.VISIBLE);
            }

        // A hidden minus makes even a filled slot behave like an empty one: tapping its image then
        // reports "Add".
        if (!img.isDisplay()){
            binding.imgMinus.setVisibility(View.GONE);
        }


        binding.imageViewBanner01.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The icon's visibility, rather than the data, decides whether an image tap counts as
            // an add request.
            if (binding.imgMinus.getVisibility()==View.GONE) {
                    clickListener.itemClick(travelImageArrayList.get(pos), pos, "Add");
            }
        });
        binding.imgMinus.setOnClickListener(v ->  {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (binding.imgMinus.getVisibility()==View.VISIBLE)
                    clickListener.itemClick(travelImageArrayList.get(pos), pos,"Remove");
            });


    }

    @Override
    public int getItemCount() {
        return travelImageArrayList.size();
    }


    /**
     * ViewHolder class for a photo row
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // Applies any pending binding values at once so the views are ready before the first
            // bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }


    public String getURLForResource(int resourceId) {
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resourceId).toString();
    }

    @Override
    public long getItemId(final int position) {
        // Item ids equal positions, so an item's id changes whenever the list shifts.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }
}
