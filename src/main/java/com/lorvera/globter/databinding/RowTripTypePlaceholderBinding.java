/*
 * Gives typed access to the row_trip_type_placeholder layout, which exposes no view fields.
 * Overloads without a component forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call ViewDataBinding keyed by
 * R.layout.row_trip_type_placeholder. A subclass supplies the component, the root and the count of
 * observed fields through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowTripTypePlaceholderBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass passes only the component, the root and the field count.
   */
  protected RowTripTypePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowTripTypePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripTypePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the row returns detached.
    return ViewDataBinding.<RowTripTypePlaceholderBinding>inflateInternal(inflater, R.layout.row_trip_type_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripTypePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripTypePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent: no layout parameters from a container and no attachment.
    return ViewDataBinding.<RowTripTypePlaceholderBinding>inflateInternal(inflater, R.layout.row_trip_type_placeholder, null, false, component);
  }

  public static RowTripTypePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripTypePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.row_trip_type_placeholder, so view should be that layout's
    // root.
    return (RowTripTypePlaceholderBinding)bind(component, view, R.layout.row_trip_type_placeholder);
  }
}
