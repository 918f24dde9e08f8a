/*
 * Static helpers that load images into an ImageView with Glide. Each helper pairs a source type (a
 * String URL, a Uri or a drawable resource) with its own choice of disk caching, placeholder,
 * error drawable and cropping. The helpers share no state. Every request is bound to a Glide
 * instance taken either from the given Context or from the view's own context.
 */
package com.lorvera.globter.extras;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lorvera.globter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadInView {

    /**
     * Caches both source and transformed data on disk (DiskCacheStrategy.ALL) and sets no
     * placeholder or error drawable.
     */
    public static void setYoutubeThumbnail(Context ctx, ImageView img, String url) {
        Glide.with(ctx)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

    }

    public static void setProfileSrcUrl(Context ctx, ImageView img, String url) {
        // A null URL skips Glide and shows the gray drawable directly; the same drawable is used
        // while loading and on failure, so all three states look alike.
        if (url == null) {
            img.setImageResource(R.drawable.light_gray);
        } else {

            Glide.with(ctx)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.light_gray)
                    .error(R.drawable.light_gray)
                    .into(img);

    }

    }    public static void setCardUserSrcUrl(Context ctx, ImageView img, String url) {
        // Same as the profile helper, except that the image is center-cropped to fill the view's
        // bounds and any overflow is trimmed.
        if (url == null) {
            img.setImageResource(R.drawable.light_gray);
        } else {

            Glide.with(ctx)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.light_gray)
                    .centerCrop()
                    .error(R.drawable.light_gray)
                    .into(img);

    }

    }

    public static void setUserImageSrcUrl(Context ctx, ImageView img, String url) {
        // A null URL shows placeholder_icon, while a URL that is loading or has failed shows
        // camera_placeholder; no disk-cache strategy is set here, so Glide's default applies.
        if (url == null) {
            img.setImageResource(R.drawable.placeholder_icon);
        } else {

            Glide.with(ctx)
                    .load(url)
                    .placeholder(R.drawable.camera_placeholder)
                    .error(R.drawable.camera_placeholder)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(img);

        }
    }

    public static void setSrcUrl(Context ctx, ImageView img, String url) {
        // Null or empty URLs return early without touching the view, so any image already shown
        // stays in place.
        if (url == null || url.isEmpty()) return;
        Glide.with(ctx)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

    }

    /**
     * Loads from a Uri rather than a String; a null Uri leaves the view untouched.
     */
    public static void setSingleImageURI(ImageView img, Uri uri) {
        if (uri != null)
            Glide.with( img.getContext() )
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.camera_placeholder)
                    .error(R.drawable.camera_placeholder)
                    .into(img);
    }

    public static void setGalleryImageURI(ImageView img, Uri uri) {
        if (uri != null)
            Glide.with(img.getContext())
                    .load(uri)
                    .placeholder(R.drawable.placeholder_icon)
                    .error(R.drawable.placeholder_icon)
                    .into(img);
    }


    /**
     * asGif() makes Glide decode the drawable resource as an animated GIF.
     */
    public static void loadProgressGif( ImageView img) {
        if (img.getContext() != null)
            Glide.with(img.getContext())
            .asGif()
            .load(R.drawable.placeholder_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(img);
    }

    /**
     * Like setSrcUrl, but it takes the Glide context from the view, sets no disk-cache strategy
     * and shows camera_placeholder while loading and on failure.
     */
    public static void setImageURI(ImageView img, String url){
        if(url == null || url.isEmpty()) return;
        Glide.with( img.getContext() )
                .load(url )
                .placeholder(R.drawable.camera_placeholder)
                .error(R.drawable.camera_placeholder)
                .into(img);
    }

}
