/*
 * Exposes the CardView, progress LinearLayout and name TextView of the row_country_list layout as
 * final fields and offers static ways to obtain them. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.row_country_list. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent. RowCountryListBindingImpl supplies the views through the
 * protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowCountryListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard1;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final TextView txtCountryName;

  /**
   * Arguments arrive in field-name order, not layout order, so the subclass reorders its array
   * slots to match.
   */
  protected RowCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard1, LinearLayout llProgressbar, TextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard1 = cvCard1;
    this.llProgressbar = llProgressbar;
    this.txtCountryName = txtCountryName;
  }

  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCountryListBinding>inflateInternal(inflater, R.layout.row_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout parameters from a parent and the
    // caller must attach it.
    return ViewDataBinding.<RowCountryListBinding>inflateInternal(inflater, R.layout.row_country_list, null, false, component);
  }

  public static RowCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_country_list inflation.
    return (RowCountryListBinding)bind(component, view, R.layout.row_country_list);
  }
}
