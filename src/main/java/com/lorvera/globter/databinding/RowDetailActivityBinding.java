/*
 * Exposes a TabLayout and two TextViews of the row_detail_activity layout as final fields, with
 * static helpers to create or attach the binding. Both the two- and four-argument inflate calls
 * route to inflateInternal with R.layout.row_detail_activity. Both bind calls route to the
 * ViewDataBinding bind with the same id. The default-component overloads fetch
 * DataBindingUtil.getDefaultComponent first.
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
import com.google.android.material.tabs.TabLayout;

public abstract class RowDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout rowtabLayout;

  @NonNull
  public final TextView txtdescription;

  @NonNull
  public final TextView txttitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * RowDetailActivityBindingImpl passes 0.
   */
  protected RowDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout rowtabLayout, TextView txtdescription, TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowtabLayout = rowtabLayout;
    this.txtdescription = txtdescription;
    this.txttitle = txttitle;
  }

  @NonNull
  public static RowDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so every path shares one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDetailActivityBinding>inflateInternal(inflater, R.layout.row_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<RowDetailActivityBinding>inflateInternal(inflater, R.layout.row_detail_activity, null, false, component);
  }

  public static RowDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from row_detail_activity, since the result is cast to this type.
    return (RowDetailActivityBinding)bind(component, view, R.layout.row_detail_activity);
  }
}
