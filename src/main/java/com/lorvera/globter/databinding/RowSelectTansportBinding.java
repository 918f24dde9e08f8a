/*
 * Gives typed access to four views of the row_select_tansport layout, including view1, which is
 * typed only as a plain View, and builds instances by inflating the layout or wrapping an inflated
 * view. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call ViewDataBinding with R.layout.row_select_tansport. The
 * protected constructor takes views in field-name order, not slot order.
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

public abstract class RowSelectTansportBinding extends ViewDataBinding {
  /**
   * ImageView from slot 2.
   */
  @NonNull
  public final ImageView imgTransport;

  /**
   * LinearLayout from slot 1; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lltop;

  /**
   * TextView from slot 3.
   */
  @NonNull
  public final TextView tvTransportName;

  /**
   * Typed as View, so only the base View API is available without a cast; slot 4.
   */
  @NonNull
  public final View view1;

  protected RowSelectTansportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTransport, LinearLayout lltop, TextView tvTransportName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransport = imgTransport;
    this.lltop = lltop;
    this.tvTransportName = tvTransportName;
    this.view1 = view1;
  }

  @NonNull
  public static RowSelectTansportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectTansportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectTansportBinding>inflateInternal(inflater, R.layout.row_select_tansport, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectTansportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectTansportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the row is returned detached.
    return ViewDataBinding.<RowSelectTansportBinding>inflateInternal(inflater, R.layout.row_select_tansport, null, false, component);
  }

  public static RowSelectTansportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectTansportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds before the cast.
    return (RowSelectTansportBinding)bind(component, view, R.layout.row_select_tansport);
  }
}
