/*
 * Holds a MaterialToolbar and five TextViews of the setting_activity layout as final public
 * fields. The TextViews are the edit profile, notification, help, logout and delete account
 * entries. Callers obtain the binding through the static inflate methods, which build the layout,
 * or through bind on a view that is already inflated. Both paths reach ViewDataBinding with the
 * layout id setting_activity.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.lorvera.globter.R;

/**
 * Binding for the setting_activity layout.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtNotification;

  /**
   * Parameters are in alphabetical field order after the toolbar. A subclass must supply its five
   * TextViews in this order, because they share one type and a mix-up would not be caught.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar, TextView txtDeleteAccount, TextView txtEditProfile,
      TextView txtHelp, TextView txtLogout, TextView txtNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtEditProfile = txtEditProfile;
    this.txtHelp = txtHelp;
    this.txtLogout = txtLogout;
    this.txtNotification = txtNotification;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated screen is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached and without parent layout
    // parameters, for example for passing to setContentView.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    // Wraps an existing setting_activity view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind.
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
