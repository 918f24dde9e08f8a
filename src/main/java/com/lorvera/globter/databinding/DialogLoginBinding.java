/*
 * Declares the typed handle for the dialog_login layout. It has fifteen public final view fields
 * set once by the constructor, and static factories that inflate that layout or bind an already
 * inflated view. The inflate overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads that take it. Every factory casts the library's result to
 * this type.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  public final LinearLayout btnfacebook;

  public final LinearLayout btnfollow;

  public final LinearLayout btnphone;

  public final TextView countryFlagTv;

  /**
   * Both edit fields are AppCompatEditText, so callers reach their text through the view.
   */
  public final AppCompatEditText etCountryCode;

  public final AppCompatEditText etPhoneNumber;

  public final Guideline guideline1;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final LinearLayout llAddPhone;

  public final RelativeLayout rlOr;

  public final TextView txtOr;

  public final TextView txtTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View view1;

  public final View viewNotch;

  /**
   * Stores each argument unchanged. The subclass must pass views in exactly this parameter order,
   * since several share a type and a swap would not fail to compile.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnfacebook, LinearLayout btnfollow, LinearLayout btnphone,
      TextView countryFlagTv, AppCompatEditText etCountryCode, AppCompatEditText etPhoneNumber,
      Guideline guideline1, Guideline guideline5, Guideline guideline6, LinearLayout llAddPhone,
      RelativeLayout rlOr, TextView txtOr, TextView txtTitle, View view1, View viewNotch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfacebook = btnfacebook;
    this.btnfollow = btnfollow;
    this.btnphone = btnphone;
    this.countryFlagTv = countryFlagTv;
    this.etCountryCode = etCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline1 = guideline1;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.llAddPhone = llAddPhone;
    this.rlOr = rlOr;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.viewNotch = viewNotch;
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(View view, Object component) {
    // Returns the binding for view under dialog_login, cast to this type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
