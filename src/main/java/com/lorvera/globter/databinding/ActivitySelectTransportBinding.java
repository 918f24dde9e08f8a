/*
 * Holds the views of the activity_select_transport layout as typed fields and offers static ways
 * to get an instance, either by inflating that layout or by binding a view already inflated from
 * it. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id to ViewDataBinding's helpers.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class ActivitySelectTransportBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarMetarialDesignSearchBinding includeLayout;

  @NonNull
  public final RecyclerView rvOtherPlace;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; includeLayout and
   * rvOtherPlace arrive already cast from the subclass's mapped views.
   */
  protected ActivitySelectTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarMetarialDesignSearchBinding includeLayout,
      RecyclerView rvOtherPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.rvOtherPlace = rvOtherPlace;
  }

  @NonNull
  public static ActivitySelectTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<ActivitySelectTransportBinding>inflateInternal(inflater, R.layout.activity_select_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivitySelectTransportBinding>inflateInternal(inflater, R.layout.activity_select_transport, null, false, component);
  }

  public static ActivitySelectTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view should be the root of an activity_select_transport
    // layout.
    return (ActivitySelectTransportBinding)bind(component, view, R.layout.activity_select_transport);
  }
}
