/*
 * Gives typed access to the views of the dialog_place layout: two RecyclerViews, an empty-state
 * block with its title, an image and text, an extended floating button, a guideline, a top
 * container, and a nested toolbar binding. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to a deprecated overload
 * that does the work. The protected constructor assigns each view a subclass supplies to its final
 * field once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class DialogPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnfilter;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgAccommodations;

  /**
   * This is a nested binding for the included toolbar, not a View, and its views are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarDialogDownBinding includeLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlEmptyText and txtEmptytitle are separate fields, so an empty state shown through them is
   * handled apart from the two lists.
   */
  @NonNull
  public final RelativeLayout rlEmptyText;

  @NonNull
  public final RecyclerView rvinterest;

  @NonNull
  public final RecyclerView rvtravel;

  @NonNull
  public final TextView txtBeach;

  @NonNull
  public final TextView txtEmptytitle;

  /**
   * The parameters follow alphabetical field order, and a subclass must match each view to its
   * parameter. _localFieldCount sizes the base class's observable slots.
   */
  protected DialogPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnfilter, Guideline guideline1, ImageView imgAccommodations,
      ToolbarDialogDownBinding includeLayout, LinearLayout llTop, RelativeLayout rlEmptyText,
      RecyclerView rvinterest, RecyclerView rvtravel, TextView txtBeach, TextView txtEmptytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.guideline1 = guideline1;
    this.imgAccommodations = imgAccommodations;
    this.includeLayout = includeLayout;
    this.llTop = llTop;
    this.rlEmptyText = rlEmptyText;
    this.rvinterest = rvinterest;
    this.rvtravel = rvtravel;
    this.txtBeach = txtBeach;
    this.txtEmptytitle = txtEmptytitle;
  }

  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null or only supply layout parameters, and nothing
    // is added to it.
    return ViewDataBinding.<DialogPlaceBinding>inflateInternal(inflater, R.layout.dialog_place, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<DialogPlaceBinding>inflateInternal(inflater, R.layout.dialog_place, null, false, component);
  }

  public static DialogPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the dialog_place layout id. The cast holds only for
    // a view that is that layout's root.
    return (DialogPlaceBinding)bind(component, view, R.layout.dialog_place);
  }
}
