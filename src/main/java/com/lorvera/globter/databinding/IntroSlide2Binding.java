/*
 * Offers a typed handle to the intro_slide2 layout, which has no named views or variables, so only
 * the inflate and bind factories are present. Overloads lacking a component use DataBindingUtil's
 * default and call the deprecated variants.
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
 * Binding for the intro_slide2 layout.
 */
public abstract class IntroSlide2Binding extends ViewDataBinding {
  /**
   * Nothing to store apart from what ViewDataBinding takes.
   */
  protected IntroSlide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<IntroSlide2Binding>inflateInternal(inflater, R.layout.intro_slide2, root, attachToRoot, component);
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout parameters are generated for the root.
    return ViewDataBinding.<IntroSlide2Binding>inflateInternal(inflater, R.layout.intro_slide2, null, false, component);
  }

  public static IntroSlide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroSlide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view to belong to intro_slide2.
    return (IntroSlide2Binding)bind(component, view, R.layout.intro_slide2);
  }
}
