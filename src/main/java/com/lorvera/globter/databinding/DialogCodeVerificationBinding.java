/*
 * Typed entry points and view fields for the code verification dialog layout. It exposes six edit
 * fields, a phone button row and an included signup toolbar binding. The constructor stores each
 * of these, as passed in by the implementation subclass, in a public final field. Each inflate
 * overload inflates R.layout.dialog_code_verification, and each bind overload attaches to an
 * existing root. Overloads that take no component use DataBindingUtil's default one.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogCodeVerificationBinding extends ViewDataBinding {
  /**
   * A LinearLayout used in the place of a button. Click handling has to be attached by the code
   * that uses this binding.
   */
  @NonNull
  public final LinearLayout btnphone;

  /**
   * The binding object of the included signup toolbar, not a view itself.
   */
  @NonNull
  public final ToolbarSignupBinding includeLayout;

  /**
   * Six separate edit fields, otpEdt1 to otpEdt6. Nothing here links their input or focus, so any
   * moving between them is left to the caller.
   */
  @NonNull
  public final AppCompatEditText otpEdt1;

  @NonNull
  public final AppCompatEditText otpEdt2;

  @NonNull
  public final AppCompatEditText otpEdt3;

  @NonNull
  public final AppCompatEditText otpEdt4;

  @NonNull
  public final AppCompatEditText otpEdt5;

  @NonNull
  public final AppCompatEditText otpEdt6;

  /**
   * The views come in alphabetical field order, and the subclass must cast its binding slots in
   * this same order.
   */
  protected DialogCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnphone, ToolbarSignupBinding includeLayout,
      AppCompatEditText otpEdt1, AppCompatEditText otpEdt2, AppCompatEditText otpEdt3,
      AppCompatEditText otpEdt4, AppCompatEditText otpEdt5, AppCompatEditText otpEdt6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnphone = btnphone;
    this.includeLayout = includeLayout;
    this.otpEdt1 = otpEdt1;
    this.otpEdt2 = otpEdt2;
    this.otpEdt3 = otpEdt3;
    this.otpEdt4 = otpEdt4;
    this.otpEdt5 = otpEdt5;
    this.otpEdt6 = otpEdt6;
  }

  @NonNull
  public static DialogCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. attachToRoot decides whether the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCodeVerificationBinding>inflateInternal(inflater, R.layout.dialog_code_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return ViewDataBinding.<DialogCodeVerificationBinding>inflateInternal(inflater, R.layout.dialog_code_verification, null, false, component);
  }

  public static DialogCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_code_verification layout, because the
    // binding type is found by that layout id before the cast.
    return (DialogCodeVerificationBinding)bind(component, view, R.layout.dialog_code_verification);
  }
}
