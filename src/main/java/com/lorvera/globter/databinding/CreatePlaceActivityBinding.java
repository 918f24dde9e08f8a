/*
 * Typed entry points and view fields for the create-place activity layout. The layout has a frame
 * container and an included search toolbar, which is exposed as its own binding. The constructor
 * stores both after passing the local field count to ViewDataBinding. The inflate overloads
 * inflate R.layout.create_place_activity, and the bind overloads attach to an inflated root.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class CreatePlaceActivityBinding extends ViewDataBinding {
  /**
   * The frame view in the layout, given to the constructor from the subclass.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A binding object for the included toolbar layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarMetarialDesignSearchBinding includeLayout;

  protected CreatePlaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ToolbarMetarialDesignSearchBinding includeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeLayout = includeLayout;
  }

  @NonNull
  public static CreatePlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The implementation class is chosen by the layout id, so the returned object also wires up
    // the included toolbar binding.
    return ViewDataBinding.<CreatePlaceActivityBinding>inflateInternal(inflater, R.layout.create_place_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePlaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params, and the caller must attach the view.
    return ViewDataBinding.<CreatePlaceActivityBinding>inflateInternal(inflater, R.layout.create_place_activity, null, false, component);
  }

  public static CreatePlaceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePlaceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a create_place_activity layout, or the lookup by layout id
    // cannot give this type.
    return (CreatePlaceActivityBinding)bind(component, view, R.layout.create_place_activity);
  }
}
