/*
 * Gives a typed handle to the intro_slide1 layout, which exposes no views and holds no variables,
 * so the class only carries the inflate and bind factories. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Binding for the intro_slide1 layout.
 */
public abstract class IntroSlide1Binding extends ViewDataBinding {
  /**
   * There are no fields to set; only the observed-field count reaches ViewDataBinding.
   */
  protected IntroSlide1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root or whether root just
    // supplies layout parameters.
    return ViewDataBinding.<IntroSlide1Binding>inflateInternal(inflater, R.layout.intro_slide1, root, attachToRoot, component);
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<IntroSlide1Binding>inflateInternal(inflater, R.layout.intro_slide1, null, false, component);
  }

  public static IntroSlide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroSlide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for intro_slide1.
    return (IntroSlide1Binding)bind(component, view, R.layout.intro_slide1);
  }
}
