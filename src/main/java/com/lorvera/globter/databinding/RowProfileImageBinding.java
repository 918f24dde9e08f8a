/*
 * Typed handle on the row_profile_image layout whose single exposed view is a GalleryImageView.
 * Static inflate and bind methods either create the layout or wrap an existing view; the overloads
 * without a component add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, which pass R.layout.row_profile_image to ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.lorvera.globter.utility.GalleryImageView;

public abstract class RowProfileImageBinding extends ViewDataBinding {
  /**
   * Set by the subclass from binding slot 1.
   */
  @NonNull
  public final GalleryImageView imageView;

  /**
   * Stores the view the subclass resolved; the field is final, so it cannot be swapped later.
   */
  protected RowProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfileImageBinding>inflateInternal(inflater, R.layout.row_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row comes back detached.
    return ViewDataBinding.<RowProfileImageBinding>inflateInternal(inflater, R.layout.row_profile_image, null, false, component);
  }

  public static RowProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build before the cast.
    return (RowProfileImageBinding)bind(component, view, R.layout.row_profile_image);
  }
}
