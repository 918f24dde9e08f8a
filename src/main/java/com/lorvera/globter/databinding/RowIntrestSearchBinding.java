/*
 * Holds the row_intrest_search layout's root, two text views and a plain view as final fields, and
 * offers static inflate and bind entry points for that layout. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the fields
 * through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowIntrestSearchBinding extends ViewDataBinding {
  /**
   * This field is the layout's root view itself rather than a child inside it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  /**
   * Views must be passed in this order. txtAddress and txtTitle share a type, so swapping them
   * would compile but mix up the fields.
   */
  protected RowIntrestSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView txtAddress, TextView txtTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @NonNull
  public static RowIntrestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntrestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIntrestSearchBinding>inflateInternal(inflater, R.layout.row_intrest_search, root, attachToRoot, component);
  }

  @NonNull
  public static RowIntrestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntrestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<RowIntrestSearchBinding>inflateInternal(inflater, R.layout.row_intrest_search, null, false, component);
  }

  public static RowIntrestSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIntrestSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated row_intrest_search layout, because the result is cast
    // directly to this type.
    return (RowIntrestSearchBinding)bind(component, view, R.layout.row_intrest_search);
  }
}
