/*
 * Declares the typed views of the app_main_toolbar layout (a collapsing toolbar, a title row and a
 * Material toolbar) and static ways to get an instance, by inflating that layout or by binding a
 * view already built from it. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand R.layout.app_main_toolbar to
 * ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppMainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout colapsinglayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The subclass supplies the three views already cast; _localFieldCount is the number of observed
   * fields it tracks.
   */
  protected AppMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout colapsinglayout, LinearLayout llTitle, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colapsinglayout = colapsinglayout;
    this.llTitle = llTitle;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static AppMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the result is not attached.
    return ViewDataBinding.<AppMainToolbarBinding>inflateInternal(inflater, R.layout.app_main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<AppMainToolbarBinding>inflateInternal(inflater, R.layout.app_main_toolbar, null, false, component);
  }

  public static AppMainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view should be the root of app_main_toolbar.
    return (AppMainToolbarBinding)bind(component, view, R.layout.app_main_toolbar);
  }
}
