/*
 * Declares the views of the city_information_fragment layout (five TextViews and two plain Views)
 * as typed fields, and static ways to inflate that layout or bind a view already built from it.
 * Overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.city_information_fragment to ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class CityInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEmptytitle;

  @NonNull
  public final TextView txtWeatherforecast;

  @NonNull
  public final TextView txtWeatherforecastdetail;

  @NonNull
  public final TextView txtdescription;

  @NonNull
  public final TextView txttitle;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters run in the same order as the field declarations, so the subclass must pass each
   * view in its matching position.
   */
  protected CityInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtEmptytitle, TextView txtWeatherforecast,
      TextView txtWeatherforecastdetail, TextView txtdescription, TextView txttitle, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEmptytitle = txtEmptytitle;
    this.txtWeatherforecast = txtWeatherforecast;
    this.txtWeatherforecastdetail = txtWeatherforecastdetail;
    this.txtdescription = txtdescription;
    this.txttitle = txttitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static CityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<CityInformationFragmentBinding>inflateInternal(inflater, R.layout.city_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the layout is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<CityInformationFragmentBinding>inflateInternal(inflater, R.layout.city_information_fragment, null, false, component);
  }

  public static CityInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view should be the root of city_information_fragment.
    return (CityInformationFragmentBinding)bind(component, view, R.layout.city_information_fragment);
  }
}
