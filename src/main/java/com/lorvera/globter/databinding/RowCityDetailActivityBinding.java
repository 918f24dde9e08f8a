/*
 * Exposes five views of R.layout.row_city_detail_activity as public final fields: a
 * RelativeLayout, a TabLayout and three TextViews. The concrete subclass finds them by id, casts
 * them and passes them to the protected constructor. The static inflate overloads create a new
 * view tree with its binding, bind wraps an existing one, and overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.google.android.material.tabs.TabLayout;

public abstract class RowCityDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TabLayout rowtabLayout;

  @NonNull
  public final TextView txtcitytitle;

  @NonNull
  public final TextView txtdescription;

  @NonNull
  public final TextView txttitle;

  /**
   * Three parameters are TextViews, so type checking cannot catch a swap of txtcitytitle,
   * txtdescription and txttitle; each must match its field by position.
   */
  protected RowCityDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCountry, TabLayout rowtabLayout, TextView txtcitytitle,
      TextView txtdescription, TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCountry = rlCountry;
    this.rowtabLayout = rowtabLayout;
    this.txtcitytitle = txtcitytitle;
    this.txtdescription = txtdescription;
    this.txttitle = txttitle;
  }

  @NonNull
  public static RowCityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated tree and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCityDetailActivityBinding>inflateInternal(inflater, R.layout.row_city_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowCityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout parameters on the layout's root element are not generated
    // from a container.
    return ViewDataBinding.<RowCityDetailActivityBinding>inflateInternal(inflater, R.layout.row_city_detail_activity, null, false, component);
  }

  public static RowCityDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCityDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCityDetailActivityBinding)bind(component, view, R.layout.row_city_detail_activity);
  }
}
