/*
 * Abstract binding for the toolbar_metarial_design layout that exposes its MaterialToolbar as
 * topAppBar and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_metarial_design. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() as the component. Each bind overload
 * wraps a view already inflated from that layout and casts the result to this type.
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
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Subclasses pass the toolbar they found in the view tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and the Impl passes 0.
   */
  protected ToolbarMetarialDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMetarialDesignBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ToolbarMetarialDesignBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design, null, false, component);
  }

  public static ToolbarMetarialDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMetarialDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMetarialDesignBinding)bind(component, view, R.layout.toolbar_metarial_design);
  }
}
