/*
 * Exposes the five id-bearing views of the fragment_place_to_visit layout as typed final fields.
 * It also supplies static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one, which passes
 * R.layout.fragment_place_to_visit to ViewDataBinding. The constructor is protected, so instances
 * come from a subclass that finds each view in the hierarchy and hands it in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.R;

/**
 * Binding for the fragment_place_to_visit layout.
 */
public abstract class FragmentPlaceToVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lltabbar;

  @NonNull
  public final RecyclerView rvinterest;

  @NonNull
  public final SwipeRefreshLayout srlPlaceList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEmptytitle;

  /**
   * Takes views already located by the subclass. Arguments are matched by position, so the
   * subclass must pass them in exactly this order, which is alphabetical by field name rather than
   * by layout position.
   */
  protected FragmentPlaceToVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltabbar, RecyclerView rvinterest, SwipeRefreshLayout srlPlaceList,
      TabLayout tabLayout, TextView txtEmptytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltabbar = lltabbar;
    this.rvinterest = rvinterest;
    this.srlPlaceList = srlPlaceList;
    this.tabLayout = tabLayout;
    this.txtEmptytitle = txtEmptytitle;
  }

  @NonNull
  public static FragmentPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentPlaceToVisitBinding>inflateInternal(inflater, R.layout.fragment_place_to_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceToVisitBinding>inflateInternal(inflater, R.layout.fragment_place_to_visit, null, false, component);
  }

  public static FragmentPlaceToVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceToVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fragment_place_to_visit.
    return (FragmentPlaceToVisitBinding)bind(component, view, R.layout.fragment_place_to_visit);
  }
}
