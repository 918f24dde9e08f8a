/*
 * Exposes sixteen views of the row_unmissable_places layout as public final fields, in two
 * mirrored groups named first and second. Each group holds a card, an image, an icon, a
 * LinearLayout, and title, hotel name, address and unit text views. Callers get an instance in one
 * of two ways: the static inflate methods create the views, or bind attaches to a view that is
 * already inflated. Both routes go through ViewDataBinding with the layout id
 * row_unmissable_places. The fields are set once in the constructor and never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowUnmissablePlacesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgInfinityFirst;

  @NonNull
  public final ImageView imgInfinitySecond;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final LinearLayout llHousingFirst;

  @NonNull
  public final LinearLayout llHousingSecond;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvSecondAddress;

  @NonNull
  public final TextView txtHotelNameFirst;

  @NonNull
  public final TextView txtHotelNameSecond;

  @NonNull
  public final TextView txtTitleFirst;

  @NonNull
  public final TextView txtTitleSecond;

  @NonNull
  public final TextView txtUnitFirst;

  @NonNull
  public final TextView txtUnitSecond;

  /**
   * Subclasses pass in views they have already found in the hierarchy. The parameters follow the
   * field names in alphabetical order, not layout order, so a subclass must supply its arguments
   * in exactly this order or views end up in the wrong fields.
   */
  protected RowUnmissablePlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSecond, CardView cardtop, ImageView imgFirst, ImageView imgInfinityFirst,
      ImageView imgInfinitySecond, ImageView imgSecond, LinearLayout llHousingFirst,
      LinearLayout llHousingSecond, TextView tvFirstAddress, TextView tvSecondAddress,
      TextView txtHotelNameFirst, TextView txtHotelNameSecond, TextView txtTitleFirst,
      TextView txtTitleSecond, TextView txtUnitFirst, TextView txtUnitSecond) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSecond = cardSecond;
    this.cardtop = cardtop;
    this.imgFirst = imgFirst;
    this.imgInfinityFirst = imgInfinityFirst;
    this.imgInfinitySecond = imgInfinitySecond;
    this.imgSecond = imgSecond;
    this.llHousingFirst = llHousingFirst;
    this.llHousingSecond = llHousingSecond;
    this.tvFirstAddress = tvFirstAddress;
    this.tvSecondAddress = tvSecondAddress;
    this.txtHotelNameFirst = txtHotelNameFirst;
    this.txtHotelNameSecond = txtHotelNameSecond;
    this.txtTitleFirst = txtTitleFirst;
    this.txtTitleSecond = txtTitleSecond;
    this.txtUnitFirst = txtUnitFirst;
    this.txtUnitSecond = txtUnitSecond;
  }

  @NonNull
  public static RowUnmissablePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component from DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUnmissablePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<RowUnmissablePlacesBinding>inflateInternal(inflater, R.layout.row_unmissable_places, root, attachToRoot, component);
  }

  @NonNull
  public static RowUnmissablePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUnmissablePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the caller
    // must attach the returned root.
    return ViewDataBinding.<RowUnmissablePlacesBinding>inflateInternal(inflater, R.layout.row_unmissable_places, null, false, component);
  }

  public static RowUnmissablePlacesBinding bind(@NonNull View view) {
    // Binds to a view already inflated from row_unmissable_places without inflating again, for
    // example a view reused by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUnmissablePlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (RowUnmissablePlacesBinding)bind(component, view, R.layout.row_unmissable_places);
  }
}
