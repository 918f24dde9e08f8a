/*
 * Holds typed, final references to the views of the row_travel_places_map layout and offers static
 * factories that produce them. Both inflate paths hand the layout id to
 * ViewDataBinding.inflateInternal, and bind maps a view that is already inflated. Either way, the
 * returned object is built by a subclass constructor that supplies every field. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent. No binding variables are
 * declared, so the class only holds views.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowTravelPlacesMapBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. Its name follows a view id in the layout,
   * e.g. rlRootview comes from rl_rootview.
   */
  @NonNull
  public final CardView cardtop;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgInfinity;

  @NonNull
  public final ImageView imgtime;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHousingFirst;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtArivaltime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txthotelname;

  /**
   * Protected, so only a subclass can build it. The subclass must pass views in exactly this
   * parameter order, since many neighbouring parameters share a type and a swap would compile yet
   * wire the wrong view.
   */
  protected RowTravelPlacesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardtop, ImageView imgFirst, ImageView imgInfinity, ImageView imgtime,
      LinearLayout llCount, LinearLayout llDetail, LinearLayout llHousingFirst,
      LinearLayout llProgressbar, LinearLayout llTime, ProgressBar progressBar1,
      RelativeLayout rlRootview, LinearLayout rootLayout, TextView tvPrice, TextView txtAddress,
      TextView txtArivaltime, TextView txtEndTime, TextView txtTitle, TextView txthotelname) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardtop = cardtop;
    this.imgFirst = imgFirst;
    this.imgInfinity = imgInfinity;
    this.imgtime = imgtime;
    this.llCount = llCount;
    this.llDetail = llDetail;
    this.llHousingFirst = llHousingFirst;
    this.llProgressbar = llProgressbar;
    this.llTime = llTime;
    this.progressBar1 = progressBar1;
    this.rlRootview = rlRootview;
    this.rootLayout = rootLayout;
    this.tvPrice = tvPrice;
    this.txtAddress = txtAddress;
    this.txtArivaltime = txtArivaltime;
    this.txtEndTime = txtEndTime;
    this.txtTitle = txtTitle;
    this.txthotelname = txthotelname;
  }

  /**
   * With a parent given, the layout's top view takes its layout params from root, and attachToRoot
   * decides whether it is added to root straight away.
   */
  @NonNull
  public static RowTravelPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTravelPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as is and may be null, which is what the default-component overloads
    // pass when no default has been set.
    return ViewDataBinding.<RowTravelPlacesMapBinding>inflateInternal(inflater, R.layout.row_travel_places_map, root, attachToRoot, component);
  }

  @NonNull
  public static RowTravelPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes are not turned into LayoutParams and
    // the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTravelPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTravelPlacesMapBinding>inflateInternal(inflater, R.layout.row_travel_places_map, null, false, component);
  }

  public static RowTravelPlacesMapBinding bind(@NonNull View view) {
    // view must be the root of an inflated row_travel_places_map layout; the same
    // default-component fallback as inflate applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTravelPlacesMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTravelPlacesMapBinding)bind(component, view, R.layout.row_travel_places_map);
  }
}
