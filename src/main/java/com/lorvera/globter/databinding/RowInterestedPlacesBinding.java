/*
 * Exposes twelve views of the row_interested_places layout as final fields: two ImageViews, five
 * LinearLayouts, four TextViews and one plain View. The static inflate overloads all end in
 * inflateInternal with R.layout.row_interested_places. The bind overloads end in ViewDataBinding
 * bind with that id. Those without a component argument pass DataBindingUtil.getDefaultComponent.
 * A subclass must supply every view through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowInterestedPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgInfinity;

  @NonNull
  public final LinearLayout llHousingFirst;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llessential;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txthotelname;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewRecommended;

  /**
   * The twelve views follow field-name order, and a caller must pass them in exactly this order.
   * Several share a type, so a swap would still compile.
   */
  protected RowInterestedPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFirst, ImageView imgInfinity, LinearLayout llHousingFirst,
      LinearLayout llProgressbar, LinearLayout llRecommended, LinearLayout llessential,
      LinearLayout rootLayout, TextView tvPrice, TextView txtAddress, TextView txtTitle,
      TextView txthotelname, View viewRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirst = imgFirst;
    this.imgInfinity = imgInfinity;
    this.llHousingFirst = llHousingFirst;
    this.llProgressbar = llProgressbar;
    this.llRecommended = llRecommended;
    this.llessential = llessential;
    this.rootLayout = rootLayout;
    this.tvPrice = tvPrice;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
    this.txthotelname = txthotelname;
    this.viewRecommended = viewRecommended;
  }

  @NonNull
  public static RowInterestedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, and false only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInterestedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInterestedPlacesBinding>inflateInternal(inflater, R.layout.row_interested_places, root, attachToRoot, component);
  }

  @NonNull
  public static RowInterestedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInterestedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached root.
    return ViewDataBinding.<RowInterestedPlacesBinding>inflateInternal(inflater, R.layout.row_interested_places, null, false, component);
  }

  public static RowInterestedPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInterestedPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_interested_places, because the result is cast to
    // this type.
    return (RowInterestedPlacesBinding)bind(component, view, R.layout.row_interested_places);
  }
}
