/*
 * Holds typed references to a trip type row: an image, a text view and the LinearLayout that is
 * the root of row_trip_type. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding
 * keyed by R.layout.row_trip_type. The protected constructor stores the views a subclass has
 * located in final fields.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowTripTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTrip;

  /**
   * Filled from slot 0, the root of the layout, so no separate root field exists.
   */
  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView txtpackage;

  /**
   * Parameters follow the field names: imgTrip, llmain, then txtpackage.
   */
  protected RowTripTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTrip, LinearLayout llmain, TextView txtpackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrip = imgTrip;
    this.llmain = llmain;
    this.txtpackage = txtpackage;
  }

  @NonNull
  public static RowTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the row detached while the parent gives it layout parameters.
    return ViewDataBinding.<RowTripTypeBinding>inflateInternal(inflater, R.layout.row_trip_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives no layout parameters and no attachment.
    return ViewDataBinding.<RowTripTypeBinding>inflateInternal(inflater, R.layout.row_trip_type, null, false, component);
  }

  public static RowTripTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a row_trip_type root, as the lookup is keyed by that layout.
    return (RowTripTypeBinding)bind(component, view, R.layout.row_trip_type);
  }
}
