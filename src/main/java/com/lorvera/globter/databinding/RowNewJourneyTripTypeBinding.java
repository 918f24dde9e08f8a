/*
 * Gives callers final references to five views of the row_new_journey_trip_type layout. The static
 * inflate and bind overloads supply the layout id and a DataBindingComponent to ViewDataBinding.
 * ViewDataBinding yields RowNewJourneyTripTypeBindingImpl, which finds the views and passes them
 * to the protected constructor. The layout's root view has no field here; the subclass holds it
 * privately.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowNewJourneyTripTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTripType;

  @NonNull
  public final ImageView imgforworddelete;

  @NonNull
  public final LinearLayout lldetail;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final TextView txtTriptypeName;

  /**
   * Parameters are positional and must match the order in which the subclass casts and passes its
   * bindings slots; _localFieldCount is 0 from that subclass.
   */
  protected RowNewJourneyTripTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTripType, ImageView imgforworddelete,
      LinearLayout lldetail, RelativeLayout rlPlace, TextView txtTriptypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTripType = imgTripType;
    this.imgforworddelete = imgforworddelete;
    this.lldetail = lldetail;
    this.rlPlace = rlPlace;
    this.txtTriptypeName = txtTriptypeName;
  }

  @NonNull
  public static RowNewJourneyTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated row is added
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewJourneyTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes inflateInternal inflate row_new_journey_trip_type and return this
    // binding type without a cast.
    return ViewDataBinding.<RowNewJourneyTripTypeBinding>inflateInternal(inflater, R.layout.row_new_journey_trip_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewJourneyTripTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewJourneyTripTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false leaves the inflated tree detached and without parent
    // layout parameters.
    return ViewDataBinding.<RowNewJourneyTripTypeBinding>inflateInternal(inflater, R.layout.row_new_journey_trip_type, null, false, component);
  }

  public static RowNewJourneyTripTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewJourneyTripTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the layout id; the cast assumes the view came from
    // row_new_journey_trip_type.
    return (RowNewJourneyTripTypeBinding)bind(component, view, R.layout.row_new_journey_trip_type);
  }
}
