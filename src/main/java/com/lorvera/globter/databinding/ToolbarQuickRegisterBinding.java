/*
 * Abstract binding for the toolbar_quick_register layout that exposes no child views, only the
 * root that every ViewDataBinding carries. Its static methods either inflate that layout through
 * inflateInternal or wrap an already-inflated view through bind. When no component is given, the
 * overloads supply DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarQuickRegisterBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and local field count
   * to ViewDataBinding.
   */
  protected ToolbarQuickRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which passes R.layout.toolbar_quick_register
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarQuickRegisterBinding>inflateInternal(inflater, R.layout.toolbar_quick_register, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root unattached, without layout params from a
    // parent.
    return ViewDataBinding.<ToolbarQuickRegisterBinding>inflateInternal(inflater, R.layout.toolbar_quick_register, null, false, component);
  }

  public static ToolbarQuickRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarQuickRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is placed first in the protected bind call, ahead of the view and
    // layout id.
    return (ToolbarQuickRegisterBinding)bind(component, view, R.layout.toolbar_quick_register);
  }
}
