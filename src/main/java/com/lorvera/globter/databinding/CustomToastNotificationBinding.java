/*
 * Exposes the two views of the custom_toast_notification layout, a RelativeLayout root and its
 * message TextView, together with the static ways to obtain a binding for it. Overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the overloads
 * that take one. Those overloads inflate or bind R.layout.custom_toast_notification through
 * ViewDataBinding. A subclass fills the final fields through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class CustomToastNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rvCustomToast;

  @NonNull
  public final TextView tvMessage;

  /**
   * The two views arrive in field order, root layout first and then the message view.
   */
  protected CustomToastNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rvCustomToast, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomToast = rvCustomToast;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller gets a detached tree to place wherever it
    // chooses.
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, null, false, component);
  }

  public static CustomToastNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree by layout id and casts the result to this type.
    return (CustomToastNotificationBinding)bind(component, view, R.layout.custom_toast_notification);
  }
}
