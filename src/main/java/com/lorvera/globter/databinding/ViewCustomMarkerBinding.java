/*
 * Gives typed access to the view_custom_marker layout. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads wrap a view that
 * is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component.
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

public abstract class ViewCustomMarkerBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed fields to track. The implementation
   * passes 0.
   */
  protected ViewCustomMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewCustomMarkerBinding>inflateInternal(inflater, R.layout.view_custom_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters come from no container.
    return ViewDataBinding.<ViewCustomMarkerBinding>inflateInternal(inflater, R.layout.view_custom_marker, null, false, component);
  }

  public static ViewCustomMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under the view_custom_marker layout id to this type.
    return (ViewCustomMarkerBinding)bind(component, view, R.layout.view_custom_marker);
  }
}
