/*
 * Exposes typed references to the views of the activity_editprofile layout and to the binding of
 * its included toolbar, and offers inflate and bind factories for R.layout.activity_editprofile.
 * The fields are final and set once by the protected constructor, which a concrete subclass calls
 * with views it has already looked up. The factories without a component forward to the deprecated
 * ones with DataBindingUtil's default component. Callers reach the form inputs and the other named
 * views through these fields after inflating or binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityEditprofileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnUpdateData;

  @NonNull
  public final TextView countryFlagTv;

  @NonNull
  public final TextView edtbtntext;

  @NonNull
  public final AppCompatEditText etCountryCode;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etfirstName;

  @NonNull
  public final CircularImageView imgProfile;

  /**
   * This holds the binding of the included toolbar layout, not a view; its root and child views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMetarialDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llModifireNumber;

  /**
   * The constructor only assigns. The caller has already found each view in the inflated tree.
   */
  protected ActivityEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnUpdateData, TextView countryFlagTv, TextView edtbtntext,
      AppCompatEditText etCountryCode, AppCompatEditText etDescription, AppCompatEditText etDob,
      AppCompatEditText etEmail, AppCompatEditText etLastname, AppCompatEditText etPhoneNumber,
      AppCompatEditText etfirstName, CircularImageView imgProfile,
      ToolbarMetarialDesignBinding includeLayout, LinearLayout llModifireNumber) {
    // _localFieldCount tells the base class how many observed sub-objects to track; the concrete
    // subclass passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateData = btnUpdateData;
    this.countryFlagTv = countryFlagTv;
    this.edtbtntext = edtbtntext;
    this.etCountryCode = etCountryCode;
    this.etDescription = etDescription;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etLastname = etLastname;
    this.etPhoneNumber = etPhoneNumber;
    this.etfirstName = etfirstName;
    this.imgProfile = imgProfile;
    this.includeLayout = includeLayout;
    this.llModifireNumber = llModifireNumber;
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a null root leaves it unattached.
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, null, false, component);
  }

  public static ActivityEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_editprofile; the cast narrows the library's
    // general return type.
    return (ActivityEditprofileBinding)bind(component, view, R.layout.activity_editprofile);
  }
}
