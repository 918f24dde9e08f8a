/*
 * Holds typed references to the views of the row_travel layout: a card, an image, a progress
 * container, a rating bar and three text views. The static inflate and bind overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and
 * those reach ViewDataBinding keyed by R.layout.row_travel. The protected constructor receives
 * views a subclass has already located and keeps each in a final field.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowTravelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardtop;

  @NonNull
  public final ImageView imgTravel;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txthotelname;

  @NonNull
  public final TextView txtpackage;

  @NonNull
  public final TextView txtrating;

  /**
   * Parameters follow the field names, not layout position; a subclass passing two TextViews in
   * swapped places would compile yet fill the wrong fields.
   */
  protected RowTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardtop, ImageView imgTravel, LinearLayout llProgressbar, RatingBar rbRating,
      TextView txthotelname, TextView txtpackage, TextView txtrating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardtop = cardtop;
    this.imgTravel = imgTravel;
    this.llProgressbar = llProgressbar;
    this.rbRating = rbRating;
    this.txthotelname = txthotelname;
    this.txtpackage = txtpackage;
    this.txtrating = txtrating;
  }

  @NonNull
  public static RowTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row detached while the parent supplies its layout parameters.
    return ViewDataBinding.<RowTravelBinding>inflateInternal(inflater, R.layout.row_travel, root, attachToRoot, component);
  }

  @NonNull
  public static RowTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the row is detached and gets no layout parameters from a container.
    return ViewDataBinding.<RowTravelBinding>inflateInternal(inflater, R.layout.row_travel, null, false, component);
  }

  public static RowTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a row_travel layout, because the lookup is keyed by
    // R.layout.row_travel.
    return (RowTravelBinding)bind(component, view, R.layout.row_travel);
  }
}
