/*
 * Gives typed access to the views of the dialog_modify_number layout through public final fields,
 * so callers reach them without looking views up by id. The static inflate methods create that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work. A subclass locates the views and hands them to the
 * protected constructor, which stores each one once, so the fields never change after
 * construction.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogModifyNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnphone;

  @NonNull
  public final TextView countryFlagTv;

  @NonNull
  public final AppCompatEditText etCountryCode;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * This field is a nested binding rather than a View, so the views of the included toolbar layout
   * are reached through its own fields.
   */
  @NonNull
  public final ToolbarSignupBinding includeLayout;

  @NonNull
  public final LinearLayout llAddPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * arrive already cast to their types and are assigned unchanged.
   */
  protected DialogModifyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnphone, TextView countryFlagTv, AppCompatEditText etCountryCode,
      AppCompatEditText etPhoneNumber, Guideline guideline1, Guideline guideline2,
      ToolbarSignupBinding includeLayout, LinearLayout llAddPhone, TextView txtTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnphone = btnphone;
    this.countryFlagTv = countryFlagTv;
    this.etCountryCode = etCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includeLayout = includeLayout;
    this.llAddPhone = llAddPhone;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @NonNull
  public static DialogModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root may be null
    // or only supply layout parameters, and the caller adds the view later.
    return ViewDataBinding.<DialogModifyNumberBinding>inflateInternal(inflater, R.layout.dialog_modify_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view stays outside any
    // hierarchy until the caller places it.
    return ViewDataBinding.<DialogModifyNumberBinding>inflateInternal(inflater, R.layout.dialog_modify_number, null, false, component);
  }

  public static DialogModifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for view using the dialog_modify_number layout id. The cast
    // assumes view is the root of that layout.
    return (DialogModifyNumberBinding)bind(component, view, R.layout.dialog_modify_number);
  }
}
