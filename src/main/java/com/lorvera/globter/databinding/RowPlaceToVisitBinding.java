/*
 * Binding for row_place_to_visit that exposes no view fields, only the root through the inherited
 * accessors. Static inflate and bind methods either create the layout or attach to an existing
 * view; the component-free versions fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated component-taking ones, which pass R.layout.row_place_to_visit to ViewDataBinding.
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

public abstract class RowPlaceToVisitBinding extends ViewDataBinding {
  /**
   * Only superclass state is set, since there are no child views to keep.
   */
  protected RowPlaceToVisitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPlaceToVisitBinding>inflateInternal(inflater, R.layout.row_place_to_visit, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the row is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPlaceToVisitBinding>inflateInternal(inflater, R.layout.row_place_to_visit, null, false, component);
  }

  public static RowPlaceToVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaceToVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the matching binding before the cast.
    return (RowPlaceToVisitBinding)bind(component, view, R.layout.row_place_to_visit);
  }
}
