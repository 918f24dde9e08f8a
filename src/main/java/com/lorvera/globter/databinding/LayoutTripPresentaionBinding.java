/*
 * Gives typed access to every id-bearing view of layout_trip_presentaion and offers static inflate
 * and bind entry points. The layout holds a NestedScrollView, text input fields, image views, a
 * RecyclerView, a Switch and several text views. LayoutTripPresentaionBindingImpl maps the tree
 * and passes the thirty-two views to the protected constructor, which only stores them. Overloads
 * without a component fetch DataBindingUtil's default and forward to deprecated variants that name
 * R.layout.layout_trip_presentaion.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutTripPresentaionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  /**
   * Each TextInputEditText field is filled from its own slot in the Impl (edtAdviceDescription
   * from slot 20) and exposes the usual EditText text access.
   */
  @NonNull
  public final TextInputEditText edtAdviceDescription;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtPersonBudget;

  @NonNull
  public final TextInputEditText edtResume;

  @NonNull
  public final TextInputEditText edtTravelerName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView imageViewBanner;

  /**
   * Although the name starts with img, this field is a Switch, so its content is a checked state
   * and not an image.
   */
  @NonNull
  public final Switch imgAccSelected;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llParisLove;

  @NonNull
  public final LinearLayout llPersonBudget;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llTripChecklist;

  /**
   * The scrolling container. In the Impl it fills slot 1, the first slot after the root
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final RelativeLayout rlactivenotification;

  /**
   * rootLayout is a LinearLayout field and is distinct from the ConstraintLayout that the binding
   * keeps as its root view and returns from getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The gallery list. No adapter or layout manager is set in this class, so the caller must attach
   * both before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvGalleryPhoto;

  @NonNull
  public final TextInputLayout textfieldDescription;

  @NonNull
  public final TextInputLayout textfieldParisLove;

  /**
   * Each TextInputLayout field wraps input UI and comes from its own slot; for example,
   * textfieldPersonBudget is slot 22 and edtPersonBudget is slot 23.
   */
  @NonNull
  public final TextInputLayout textfieldPersonBudget;

  @NonNull
  public final TextInputLayout textfieldResume;

  @NonNull
  public final TextInputLayout textfieldTripChecklist;

  @NonNull
  public final TextView txtBlanket;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtInformation;

  @NonNull
  public final TextView txtTripName;

  @NonNull
  public final TextView txtactivenotification;

  /**
   * Takes the thirty-two views in alphabetical field order. The Impl casts each one from its own
   * slot, so changing the set of views means editing this parameter list and the Impl's index list
   * together.
   */
  protected LayoutTripPresentaionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAdd, TextInputEditText edtAdviceDescription,
      TextInputEditText edtDescription, TextInputEditText edtPersonBudget,
      TextInputEditText edtResume, TextInputEditText edtTravelerName, Guideline guideline1,
      ImageView imagePlaceholder, ImageView imageViewBanner, Switch imgAccSelected,
      LinearLayout llDescription, LinearLayout llParisLove, LinearLayout llPersonBudget,
      LinearLayout llResume, LinearLayout llTripChecklist, NestedScrollView nestedScrollView,
      RelativeLayout relImage, RelativeLayout rlactivenotification, LinearLayout rootLayout,
      RecyclerView rvGalleryPhoto, TextInputLayout textfieldDescription,
      TextInputLayout textfieldParisLove, TextInputLayout textfieldPersonBudget,
      TextInputLayout textfieldResume, TextInputLayout textfieldTripChecklist, TextView txtBlanket,
      TextView txtButton, TextView txtConnection, TextView txtGallery, TextView txtInformation,
      TextView txtTripName, TextView txtactivenotification) {
    // _localFieldCount is passed straight to the base class; the Impl passes 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.edtAdviceDescription = edtAdviceDescription;
    this.edtDescription = edtDescription;
    this.edtPersonBudget = edtPersonBudget;
    this.edtResume = edtResume;
    this.edtTravelerName = edtTravelerName;
    this.guideline1 = guideline1;
    this.imagePlaceholder = imagePlaceholder;
    this.imageViewBanner = imageViewBanner;
    this.imgAccSelected = imgAccSelected;
    this.llDescription = llDescription;
    this.llParisLove = llParisLove;
    this.llPersonBudget = llPersonBudget;
    this.llResume = llResume;
    this.llTripChecklist = llTripChecklist;
    this.nestedScrollView = nestedScrollView;
    this.relImage = relImage;
    this.rlactivenotification = rlactivenotification;
    this.rootLayout = rootLayout;
    this.rvGalleryPhoto = rvGalleryPhoto;
    this.textfieldDescription = textfieldDescription;
    this.textfieldParisLove = textfieldParisLove;
    this.textfieldPersonBudget = textfieldPersonBudget;
    this.textfieldResume = textfieldResume;
    this.textfieldTripChecklist = textfieldTripChecklist;
    this.txtBlanket = txtBlanket;
    this.txtButton = txtButton;
    this.txtConnection = txtConnection;
    this.txtGallery = txtGallery;
    this.txtInformation = txtInformation;
    this.txtTripName = txtTripName;
    this.txtactivenotification = txtactivenotification;
  }

  @NonNull
  public static LayoutTripPresentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPresentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_trip_presentaion under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<LayoutTripPresentaionBinding>inflateInternal(inflater, R.layout.layout_trip_presentaion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTripPresentaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPresentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutTripPresentaionBinding>inflateInternal(inflater, R.layout.layout_trip_presentaion, null, false, component);
  }

  public static LayoutTripPresentaionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripPresentaionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // layout_trip_presentaion.
    return (LayoutTripPresentaionBinding)bind(component, view, R.layout.layout_trip_presentaion);
  }
}
