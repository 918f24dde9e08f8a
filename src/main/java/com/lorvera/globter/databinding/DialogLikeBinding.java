/*
 * Declares the typed handle for the dialog_like layout. It has public final fields for the
 * layout's views plus the nested ToolbarDialogDownBinding of the included toolbar, all set once by
 * the constructor. Static inflate and bind factories create the binding or find an existing one.
 * Shorter overloads supply DataBindingUtil's default component, and each result is cast to this
 * type.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogLikeBinding extends ViewDataBinding {
  public final LinearLayout btnAdd;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ImageView imgLike;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  public final ToolbarDialogDownBinding includeLayout;

  public final LinearLayout llTop;

  public final TextView tvBtn;

  public final TextView txtSuper;

  public final TextView txthotelname;

  /**
   * Stores each argument as given. The subclass passes views taken from its mapped array in this
   * parameter order.
   */
  protected DialogLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, Guideline guideline1, Guideline guideline2, ImageView imgLike,
      ToolbarDialogDownBinding includeLayout, LinearLayout llTop, TextView tvBtn,
      TextView txtSuper, TextView txthotelname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgLike = imgLike;
    this.includeLayout = includeLayout;
    this.llTop = llTop;
    this.tvBtn = tvBtn;
    this.txtSuper = txtSuper;
    this.txthotelname = txthotelname;
  }

  public static DialogLikeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogLikeBinding>inflateInternal(inflater, R.layout.dialog_like, root, attachToRoot, component);
  }

  public static DialogLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogLikeBinding>inflateInternal(inflater, R.layout.dialog_like, null, false, component);
  }

  public static DialogLikeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeBinding bind(View view, Object component) {
    // Returns the binding for view under dialog_like, cast to this type.
    return (DialogLikeBinding)bind(component, view, R.layout.dialog_like);
  }
}
