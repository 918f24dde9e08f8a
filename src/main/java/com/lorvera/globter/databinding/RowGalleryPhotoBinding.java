/*
 * Exposes the two ImageViews of the row_gallery_photo layout, a banner and a second image, as
 * final fields and provides inflate and bind entry points. All inflate overloads reach
 * inflateInternal with R.layout.row_gallery_photo. Both bind overloads reach ViewDataBinding bind
 * with that id. The shorter overloads insert DataBindingUtil.getDefaultComponent.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowGalleryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBanner01;

  @NonNull
  public final ImageView imgMinus;

  /**
   * The subclass passes imageViewBanner01 then imgMinus, matching its slots 1 and 2.
   */
  protected RowGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBanner01, ImageView imgMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBanner01 = imageViewBanner01;
    this.imgMinus = imgMinus;
  }

  @NonNull
  public static RowGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the row is added to it or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGalleryPhotoBinding>inflateInternal(inflater, R.layout.row_gallery_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<RowGalleryPhotoBinding>inflateInternal(inflater, R.layout.row_gallery_photo, null, false, component);
  }

  public static RowGalleryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGalleryPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from row_gallery_photo, because the result is cast to this
    // type.
    return (RowGalleryPhotoBinding)bind(component, view, R.layout.row_gallery_photo);
  }
}
