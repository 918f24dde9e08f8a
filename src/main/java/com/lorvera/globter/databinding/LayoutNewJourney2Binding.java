/*
 * Gives typed access to the seven id-bearing views of layout_new_journey2 and offers static
 * inflate and bind methods that return an instance. The abstract class only stores views.
 * LayoutNewJourney2BindingImpl pulls the views out of the view tree and passes them to the
 * protected constructor. Overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated variants, which hand R.layout.layout_new_journey2 to
 * ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class LayoutNewJourney2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final EditText editEmpty;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTripType;

  @NonNull
  public final TextView txtChooseCountry;

  /**
   * Receives views that the subclass has already pulled from the inflated tree, in the order this
   * parameter list fixes. _localFieldCount tells the base class how many observable slots to
   * track, and LayoutNewJourney2BindingImpl passes 0.
   */
  protected LayoutNewJourney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, EditText editEmpty, Guideline guideline1, LinearLayout llBottom,
      LinearLayout llTop, RecyclerView rvTripType, TextView txtChooseCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editEmpty = editEmpty;
    this.guideline1 = guideline1;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvTripType = rvTripType;
    this.txtChooseCountry = txtChooseCountry;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless one was
   * registered, so callers need not supply one.
   */
  @NonNull
  public static LayoutNewJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new tree.
    return ViewDataBinding.<LayoutNewJourney2Binding>inflateInternal(inflater, R.layout.layout_new_journey2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewJourney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.<LayoutNewJourney2Binding>inflateInternal(inflater, R.layout.layout_new_journey2, null, false, component);
  }

  public static LayoutNewJourney2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewJourney2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view was inflated from layout_new_journey2.
    return (LayoutNewJourney2Binding)bind(component, view, R.layout.layout_new_journey2);
  }
}
