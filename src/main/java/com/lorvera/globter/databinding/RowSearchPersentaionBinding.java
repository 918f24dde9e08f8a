/*
 * Exposes four views of the row_search_persentaion layout, one of which, llmain, is the layout
 * root itself, and supplies static factories for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated versions that call
 * ViewDataBinding with R.layout.row_search_persentaion. The protected constructor takes the views
 * in field-name order, which differs from the slot order the subclass uses.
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

public abstract class RowSearchPersentaionBinding extends ViewDataBinding {
  /**
   * ImageView from slot 2.
   */
  @NonNull
  public final ImageView imgCategory;

  /**
   * Root LinearLayout from slot 0, so it is the same view as the binding root.
   */
  @NonNull
  public final LinearLayout llmain;

  /**
   * RelativeLayout from slot 1.
   */
  @NonNull
  public final RelativeLayout rlRoundBg;

  /**
   * TextView from slot 3.
   */
  @NonNull
  public final TextView txtpackage;

  protected RowSearchPersentaionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategory, LinearLayout llmain, RelativeLayout rlRoundBg, TextView txtpackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.llmain = llmain;
    this.rlRoundBg = rlRoundBg;
    this.txtpackage = txtpackage;
  }

  @NonNull
  public static RowSearchPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; false leaves it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchPersentaionBinding>inflateInternal(inflater, R.layout.row_search_persentaion, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchPersentaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation returns a detached row without container layout params.
    return ViewDataBinding.<RowSearchPersentaionBinding>inflateInternal(inflater, R.layout.row_search_persentaion, null, false, component);
  }

  public static RowSearchPersentaionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchPersentaionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the matching binding before the cast.
    return (RowSearchPersentaionBinding)bind(component, view, R.layout.row_search_persentaion);
  }
}
