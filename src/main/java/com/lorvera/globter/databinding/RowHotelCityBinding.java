/*
 * Exposes the root LinearLayout and a country TextView of the row_hotel_city layout as final
 * fields, with inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.row_hotel_city. Every bind overload ends in ViewDataBinding bind with that id. The
 * overloads lacking a component use DataBindingUtil.getDefaultComponent.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowHotelCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvCountry;

  /**
   * llRootview is the layout's root view, so the subclass passes the same object that becomes the
   * binding root.
   */
  protected RowHotelCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootview, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootview = llRootview;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static RowHotelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root, and otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHotelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHotelCityBinding>inflateInternal(inflater, R.layout.row_hotel_city, root, attachToRoot, component);
  }

  @NonNull
  public static RowHotelCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHotelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row that the caller must add to a container.
    return ViewDataBinding.<RowHotelCityBinding>inflateInternal(inflater, R.layout.row_hotel_city, null, false, component);
  }

  public static RowHotelCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHotelCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from row_hotel_city for the cast to hold.
    return (RowHotelCityBinding)bind(component, view, R.layout.row_hotel_city);
  }
}
