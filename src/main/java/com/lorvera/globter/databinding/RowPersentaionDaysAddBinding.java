/*
 * Holds the root LinearLayout of the row_persentaion_days_add layout as its only field and offers
 * static inflate and bind entry points for that layout. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowPersentaionDaysAddBinding extends ViewDataBinding {
  /**
   * This field is the layout's root, so children added to it at run time go directly into the
   * inflated row.
   */
  @NonNull
  public final LinearLayout rootview;

  /**
   * The concrete subclass passes the root view, taken from slot 0 of its mapped array, as
   * rootview.
   */
  protected RowPersentaionDaysAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootview = rootview;
  }

  @NonNull
  public static RowPersentaionDaysAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPersentaionDaysAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPersentaionDaysAddBinding>inflateInternal(inflater, R.layout.row_persentaion_days_add, root, attachToRoot, component);
  }

  @NonNull
  public static RowPersentaionDaysAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPersentaionDaysAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row is inflated detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<RowPersentaionDaysAddBinding>inflateInternal(inflater, R.layout.row_persentaion_days_add, null, false, component);
  }

  public static RowPersentaionDaysAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPersentaionDaysAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_persentaion_days_add layout, because the result is
    // cast to this type.
    return (RowPersentaionDaysAddBinding)bind(component, view, R.layout.row_persentaion_days_add);
  }
}
