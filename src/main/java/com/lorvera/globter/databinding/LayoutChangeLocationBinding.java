/*
 * Declares the typed handle for the layout_change_location layout, whose public final fields
 * expose its text inputs, images, spinner, RecyclerView, scroll view, text views and add button. A
 * concrete subclass locates these views and passes them to the constructor, which assigns each
 * field once. Static inflate overloads create the layout from a LayoutInflater, and bind overloads
 * attach to a view already inflated from it. The variants without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Unlike the other layouts here, it holds no nested binding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds no variables or included bindings; every field is a plain view reference.
 */
public abstract class LayoutChangeLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtFacebookLink;

  @NonNull
  public final TextInputEditText edtInstaLink;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtResume;

  @NonNull
  public final TextInputEditText edtTwitterLink;

  @NonNull
  public final TextInputEditText edtWebLink;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvGalleryPhoto;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txthotelname;

  /**
   * Assigns the located views by parameter position. Swapping two arguments of the same type, such
   * as the seven TextInputEditText inputs, would still compile but wire the wrong fields.
   */
  protected LayoutChangeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, TextInputEditText edtDescription, TextInputEditText edtFacebookLink,
      TextInputEditText edtInstaLink, TextInputEditText edtPrice, TextInputEditText edtResume,
      TextInputEditText edtTwitterLink, TextInputEditText edtWebLink, ImageView imagePlaceholder,
      ImageView imageViewBanner, NestedScrollView nestedScrollView, LinearLayout rootLayout,
      RecyclerView rvGalleryPhoto, Spinner spinner, TextView tvAddress, TextView txtButton,
      TextView txthotelname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.edtDescription = edtDescription;
    this.edtFacebookLink = edtFacebookLink;
    this.edtInstaLink = edtInstaLink;
    this.edtPrice = edtPrice;
    this.edtResume = edtResume;
    this.edtTwitterLink = edtTwitterLink;
    this.edtWebLink = edtWebLink;
    this.imagePlaceholder = imagePlaceholder;
    this.imageViewBanner = imageViewBanner;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.rvGalleryPhoto = rvGalleryPhoto;
    this.spinner = spinner;
    this.tvAddress = tvAddress;
    this.txtButton = txtButton;
    this.txthotelname = txthotelname;
  }

  @NonNull
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view.
    return ViewDataBinding.<LayoutChangeLocationBinding>inflateInternal(inflater, R.layout.layout_change_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<LayoutChangeLocationBinding>inflateInternal(inflater, R.layout.layout_change_location, null, false, component);
  }

  public static LayoutChangeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view to come from layout_change_location.
    return (LayoutChangeLocationBinding)bind(component, view, R.layout.layout_change_location);
  }
}
