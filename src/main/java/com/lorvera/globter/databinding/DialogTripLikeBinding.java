/*
 * Gives typed access to the dialog_trip_like layout: a LinearLayout named btnTripEdit, a TextView,
 * and the binding of an included toolbar_dialog_down layout. Static factories inflate the layout
 * or bind an existing view, and overloads without a component route through DataBindingUtil's
 * default component.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogTripLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTripEdit;

  /**
   * Nested binding of the included dialog toolbar rather than a view; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarDialogDownBinding includeLayout;

  @NonNull
  public final TextView txtAddStages;

  /**
   * Assigns the three references once; the subclass decides which mapped slot feeds each argument.
   */
  protected DialogTripLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTripEdit, ToolbarDialogDownBinding includeLayout, TextView txtAddStages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTripEdit = btnTripEdit;
    this.includeLayout = includeLayout;
    this.txtAddStages = txtAddStages;
  }

  @NonNull
  public static DialogTripLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here, which passes the fixed layout id to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static DialogTripLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTripLikeBinding>inflateInternal(inflater, R.layout.dialog_trip_like, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTripLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so no layout parameters from a parent are applied.
   */
  @NonNull
  @Deprecated
  public static DialogTripLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTripLikeBinding>inflateInternal(inflater, R.layout.dialog_trip_like, null, false, component);
  }

  public static DialogTripLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding made for the view; the view must be inflated from dialog_trip_like.
   */
  @Deprecated
  public static DialogTripLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTripLikeBinding)bind(component, view, R.layout.dialog_trip_like);
  }
}
