/*
 * Holds typed references to the views of layout_rating_trip, including a nested
 * ToolbarDialogDownBinding for an included toolbar, and provides static inflate and bind entry
 * points. LayoutRatingTripBindingImpl fills the thirteen fields through the protected constructor
 * after mapping the view tree. Overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated variants, which pass R.layout.layout_rating_trip to
 * ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRatingTripBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final Guideline guideline1;

  /**
   * A binding object for the included toolbar layout, not a View. The Impl keeps it in step with
   * this binding through invalidation, pending-work checks, the lifecycle owner and execution.
   */
  @NonNull
  public final ToolbarDialogDownBinding includeLayout;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llResume;

  /**
   * llTop and lltop differ only in case and are separate views: the Impl fills llTop from slot 1,
   * the view that hosts the include, and lltop from slot 3.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextInputLayout textfieldDescription;

  @NonNull
  public final TextInputLayout textfieldResume;

  @NonNull
  public final TextView txthotelname;

  /**
   * Parameters follow the field names alphabetically rather than the layout order, so the Impl
   * must index the bindings array for each parameter instead of reading it in sequence.
   */
  protected LayoutRatingTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, TextInputEditText edtDescription, TextInputEditText edtTitle,
      Guideline guideline1, ToolbarDialogDownBinding includeLayout, LinearLayout llDescription,
      LinearLayout llResume, LinearLayout llTop, LinearLayout lltop, RatingBar rbRating,
      TextInputLayout textfieldDescription, TextInputLayout textfieldResume, TextView txthotelname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.guideline1 = guideline1;
    this.includeLayout = includeLayout;
    this.llDescription = llDescription;
    this.llResume = llResume;
    this.llTop = llTop;
    this.lltop = lltop;
    this.rbRating = rbRating;
    this.textfieldDescription = textfieldDescription;
    this.textfieldResume = textfieldResume;
    this.txthotelname = txthotelname;
  }

  @NonNull
  public static LayoutRatingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_rating_trip under root, attaching it only when attachToRoot
    // is true, and returns the binding for the result.
    return ViewDataBinding.<LayoutRatingTripBinding>inflateInternal(inflater, R.layout.layout_rating_trip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout params.
    return ViewDataBinding.<LayoutRatingTripBinding>inflateInternal(inflater, R.layout.layout_rating_trip, null, false, component);
  }

  public static LayoutRatingTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view came from
    // layout_rating_trip.
    return (LayoutRatingTripBinding)bind(component, view, R.layout.layout_rating_trip);
  }
}
