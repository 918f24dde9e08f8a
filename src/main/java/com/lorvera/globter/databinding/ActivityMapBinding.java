/*
 * Binding for the activity_map layout. It exposes a RecyclerView, a Google Maps MapView and the
 * binding of an embedded toolbar_dialog layout. Every static inflate and bind overload resolves to
 * R.layout.activity_map, and the overloads without a component use DataBindingUtil's default. A
 * subclass fills the three final fields once through the protected constructor.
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
import com.google.android.gms.maps.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centerSnapRecyclerView;

  /**
   * includeLayout is a nested binding object, not a view, so callers reach the toolbar's views
   * through it.
   */
  @NonNull
  public final ToolbarDialogBinding includeLayout;

  @NonNull
  public final MapView mapViewGoogle;

  /**
   * Parameters are positional. The subclass casts the RecyclerView from slot 3, the embedded
   * binding from slot 1 and the MapView from slot 2, in this order.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView centerSnapRecyclerView, ToolbarDialogBinding includeLayout,
      MapView mapViewGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSnapRecyclerView = centerSnapRecyclerView;
    this.includeLayout = includeLayout;
    this.mapViewGoogle = mapViewGoogle;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
