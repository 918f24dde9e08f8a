/*
 * Exposes five views of the fragment_trip_steps layout (three LinearLayouts, a RecyclerView and a
 * TabLayout) as typed final fields, with static factories that inflate the layout or bind an
 * existing view from it. Every overload without a component fetches DataBindingUtil's default
 * component and delegates to the deprecated variant. That variant passes
 * R.layout.fragment_trip_steps to ViewDataBinding's inflate or bind helper.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.R;

/**
 * Binding for the fragment_trip_steps layout.
 */
public abstract class FragmentTripStepsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnfilter;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout lltabbar;

  @NonNull
  public final RecyclerView rvTripSteps;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Three arguments share the LinearLayout type, so swapping btnfilter, llEmpty and lltabbar would
   * compile yet bind the wrong containers. The order is alphabetical by field name.
   */
  protected FragmentTripStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnfilter, LinearLayout llEmpty, LinearLayout lltabbar, RecyclerView rvTripSteps,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.llEmpty = llEmpty;
    this.lltabbar = lltabbar;
    this.rvTripSteps = rvTripSteps;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTripStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when false, root may be null and only
    // informs layout parameters.
    return ViewDataBinding.<FragmentTripStepsBinding>inflateInternal(inflater, R.layout.fragment_trip_steps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentTripStepsBinding>inflateInternal(inflater, R.layout.fragment_trip_steps, null, false, component);
  }

  public static FragmentTripStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes fragment_trip_steps produced the view.
    return (FragmentTripStepsBinding)bind(component, view, R.layout.fragment_trip_steps);
  }
}
