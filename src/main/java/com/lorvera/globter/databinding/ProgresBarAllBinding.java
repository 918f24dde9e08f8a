/*
 * Static inflate and bind overloads for the progres_bar_all layout that return the abstract type;
 * the concrete subclass does the view mapping. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass the
 * layout id to ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

/**
 * Binding for R.layout.progres_bar_all, whose only view is its root progress bar.
 */
public abstract class ProgresBarAllBinding extends ViewDataBinding {

  /**
   * No view fields are declared, so only the binding component, root and local field count reach
   * the superclass.
   */
  protected ProgresBarAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, root, attachToRoot, component);
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container, leaving the caller to place the progress bar.
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, null, false, component);
  }

  public static ProgresBarAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgresBarAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what ViewDataBinding.bind builds for this layout id, narrowed by a cast.
    return (ProgresBarAllBinding)bind(component, view, R.layout.progres_bar_all);
  }
}
