/*
 * Exposes an ImageView banner and the root LinearLayout containing it, from the row_image_detail
 * layout, as final fields with inflate and bind entry points. Each inflate overload reaches
 * inflateInternal with R.layout.row_image_detail. Each bind overload reaches ViewDataBinding bind
 * with that id. The overloads lacking a component argument insert
 * DataBindingUtil.getDefaultComponent.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout llImage;

  /**
   * llImage is the layout root, so it is the same object passed as _root.
   */
  protected RowImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, LinearLayout llImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.llImage = llImage;
  }

  @NonNull
  public static RowImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. false keeps it detached but sized by root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageDetailBinding>inflateInternal(inflater, R.layout.row_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<RowImageDetailBinding>inflateInternal(inflater, R.layout.row_image_detail, null, false, component);
  }

  public static RowImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view came from row_image_detail, since the result is cast to this type.
    return (RowImageDetailBinding)bind(component, view, R.layout.row_image_detail);
  }
}
