/*
 * Exposes the registration dialog's profile image, four text fields, phone button and included
 * toolbar binding as public final fields, and provides the inflate and bind entry points for
 * R.layout.dialog_registration. Inflate overloads without a component use DataBindingUtil's
 * default and call inflateInternal with the layout id; bind wraps a view that is already inflated.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class DialogRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnphone;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEamil;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etfirstName;

  @NonNull
  public final CircularImageView imgProfile;

  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarSignupBinding includeLayout;

  /**
   * Parameters are ordered by the names' character codes, so etLastname comes before etfirstName.
   * DialogRegistrationBindingImpl matches this by passing bindings[7], [5], [6], [4], [3], [2] and
   * [1]; swapping two of the four edit texts would still compile.
   */
  protected DialogRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnphone, AppCompatEditText etDob, AppCompatEditText etEamil,
      AppCompatEditText etLastname, AppCompatEditText etfirstName, CircularImageView imgProfile,
      ToolbarSignupBinding includeLayout) {
    // The fields are final, so the assignments that follow are their only writes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnphone = btnphone;
    this.etDob = etDob;
    this.etEamil = etEamil;
    this.etLastname = etLastname;
    this.etfirstName = etfirstName;
    this.imgProfile = imgProfile;
    this.includeLayout = includeLayout;
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class.
    return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree is returned detached.
    return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, null, false, component);
  }

  public static DialogRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_registration; the id lets bind choose the
    // matching class.
    return (DialogRegistrationBinding)bind(component, view, R.layout.dialog_registration);
  }
}
