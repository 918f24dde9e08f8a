/*
 * Binding for the activity_main layout. It exposes a FrameLayout container, five TextViews and the
 * binding of an embedded app_main_toolbar layout. Every static inflate and bind overload resolves
 * to R.layout.activity_main, and the overloads without a component use DataBindingUtil's default.
 * A subclass fills all seven final fields once through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * fragmentContainer is exposed as a plain FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * includeLayout is a nested binding, so callers reach the toolbar's views through it.
   */
  @NonNull
  public final AppMainToolbarBinding includeLayout;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtInterest;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtTravel;

  /**
   * Parameters arrive positionally. The five TextViews are in alphabetical order here, not in the
   * order their slots appear, so the subclass casts must line up exactly.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, AppMainToolbarBinding includeLayout, TextView txtAdd,
      TextView txtHome, TextView txtInterest, TextView txtProfile, TextView txtTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeLayout = includeLayout;
    this.txtAdd = txtAdd;
    this.txtHome = txtHome;
    this.txtInterest = txtInterest;
    this.txtProfile = txtProfile;
    this.txtTravel = txtTravel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's XML layout parameters are not resolved.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
