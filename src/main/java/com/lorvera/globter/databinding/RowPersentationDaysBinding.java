/*
 * Gives typed access to the four id-carrying views of the row_persentation_days layout and builds
 * instances either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls the
 * ViewDataBinding helpers with R.layout.row_persentation_days. The implementing subclass supplies
 * the views to the protected constructor, so the public fields are set once and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowPersentationDaysBinding extends ViewDataBinding {
  /**
   * Card view that the subclass takes from binding slot 1.
   */
  @NonNull
  public final CardView cardreview;

  /**
   * ImageView taken from slot 3.
   */
  @NonNull
  public final ImageView imgAccSelected;

  /**
   * Layout root: the subclass passes slot 0 here, so this is the same view that was handed in as
   * the root.
   */
  @NonNull
  public final LinearLayout rootview;

  /**
   * TextView taken from slot 2.
   */
  @NonNull
  public final TextView txtpackage;

  protected RowPersentationDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardreview, ImageView imgAccSelected, LinearLayout rootview, TextView txtpackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardreview = cardreview;
    this.imgAccSelected = imgAccSelected;
    this.rootview = rootview;
    this.txtpackage = txtpackage;
  }

  @NonNull
  public static RowPersentationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null parent and attachToRoot false the row comes back detached; with a parent and
    // false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPersentationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding type wraps it.
    return ViewDataBinding.<RowPersentationDaysBinding>inflateInternal(inflater, R.layout.row_persentation_days, root, attachToRoot, component);
  }

  @NonNull
  public static RowPersentationDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPersentationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPersentationDaysBinding>inflateInternal(inflater, R.layout.row_persentation_days, null, false, component);
  }

  public static RowPersentationDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPersentationDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding that matches this layout before the
    // cast.
    return (RowPersentationDaysBinding)bind(component, view, R.layout.row_persentation_days);
  }
}
