/*
 * Typed handle on R.layout.layout_new_journey1 exposing four views as fields: two LinearLayouts, a
 * TextView and an AppCompatEditText. The subclass casts them out of its bindings array and passes
 * them to the protected constructor. The static inflate and bind overloads build that subclass
 * through ViewDataBinding for this layout id, using the default component where none is given.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class LayoutNewJourney1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView countryFlagTv;

  @NonNull
  public final AppCompatEditText etCountryCode;

  @NonNull
  public final LinearLayout llAddPhone;

  /**
   * Parameters follow field-name order, not the subclass's slot numbers. btnAdd and llAddPhone
   * share a type, so type checking cannot catch them being swapped; each must be passed in its
   * matching position.
   */
  protected LayoutNewJourney1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, TextView countryFlagTv, AppCompatEditText etCountryCode,
      LinearLayout llAddPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.countryFlagTv = countryFlagTv;
    this.etCountryCode = etCountryCode;
    this.llAddPhone = llAddPhone;
  }

  @NonNull
  public static LayoutNewJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewJourney1Binding>inflateInternal(inflater, R.layout.layout_new_journey1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewJourney1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewJourney1Binding>inflateInternal(inflater, R.layout.layout_new_journey1, null, false, component);
  }

  public static LayoutNewJourney1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewJourney1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewJourney1Binding)bind(component, view, R.layout.layout_new_journey1);
  }
}
