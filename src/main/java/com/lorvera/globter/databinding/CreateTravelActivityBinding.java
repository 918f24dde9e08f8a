/*
 * Gives typed, final access to the views of the create_travel_activity layout and static ways to
 * obtain a binding for it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those overloads
 * call ViewDataBinding with R.layout.create_travel_activity. A concrete subclass supplies the view
 * instances through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class CreateTravelActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the binding of the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarMetarialDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * includeLayout.
   */
  protected CreateTravelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ToolbarMetarialDesignBinding includeLayout,
      LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeLayout = includeLayout;
    this.llTop = llTop;
  }

  @NonNull
  public static CreateTravelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateTravelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateTravelActivityBinding>inflateInternal(inflater, R.layout.create_travel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateTravelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateTravelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<CreateTravelActivityBinding>inflateInternal(inflater, R.layout.create_travel_activity, null, false, component);
  }

  public static CreateTravelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateTravelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id and casts it to this type.
    return (CreateTravelActivityBinding)bind(component, view, R.layout.create_travel_activity);
  }
}
