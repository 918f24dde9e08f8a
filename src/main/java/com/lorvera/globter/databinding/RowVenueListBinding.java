/*
 * Gives typed access to seven views of the row_venue_list layout: a card, an image, a LinearLayout
 * named llProgressbar, a rating bar and three text views. The static inflate methods create the
 * views and the binding together, while bind wraps views that already exist. Every overload ends
 * in ViewDataBinding with the layout id row_venue_list. The fields are assigned once in the
 * constructor.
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

public abstract class RowVenueListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHotel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txtlandname;

  @NonNull
  public final TextView txtpackage;

  @NonNull
  public final TextView txtrating;

  /**
   * Parameters follow the field names in alphabetical order. A subclass must pass its views in
   * exactly this order, or fields of the same type, such as the three text views, would be
   * swapped.
   */
  protected RowVenueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHotel, ImageView ivImage, LinearLayout llProgressbar, RatingBar rbRating,
      TextView txtlandname, TextView txtpackage, TextView txtrating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHotel = cardHotel;
    this.ivImage = ivImage;
    this.llProgressbar = llProgressbar;
    this.rbRating = rbRating;
    this.txtlandname = txtlandname;
    this.txtpackage = txtpackage;
    this.txtrating = txtrating;
  }

  @NonNull
  public static RowVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<RowVenueListBinding>inflateInternal(inflater, R.layout.row_venue_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the returned root.
    return ViewDataBinding.<RowVenueListBinding>inflateInternal(inflater, R.layout.row_venue_list, null, false, component);
  }

  public static RowVenueListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_venue_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVenueListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this binding type.
    return (RowVenueListBinding)bind(component, view, R.layout.row_venue_list);
  }
}
