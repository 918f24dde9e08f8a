/*
 * Binding for the activity_otheruser layout. It exposes nineteen views: a collapsing toolbar
 * layout, a MaterialToolbar, a NestedScrollView, a LinearLayout, two RecyclerViews, ten TextViews
 * and three plain Views. No nested layout binding is included. Every static inflate and bind
 * overload resolves to R.layout.activity_otheruser, and the overloads without a component use
 * DataBindingUtil's default. A subclass assigns every final field once through the protected
 * constructor, and callers read them without further lookups.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityOtheruserBinding extends ViewDataBinding {
  /**
   * Typed as the Material CollapsingToolbarLayout, so its collapsing-specific methods are
   * available without a cast.
   */
  @NonNull
  public final CollapsingToolbarLayout colapsinglayout;

  /**
   * Typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as NestedScrollView, so its scroll methods can be called without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvCountry and rvHotals below are separate RecyclerViews, and each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvHotals;

  /**
   * Typed as MaterialToolbar rather than a plain Toolbar.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * tvCountryVisit and txtCountryVisit are two distinct TextViews. So are tvPlaceVisit and
   * txtPlaceVisit, and tvIncontournables and txtIncontournables. Keep each pair apart when wiring
   * text.
   */
  @NonNull
  public final TextView tvCountryVisit;

  @NonNull
  public final TextView tvIncontournables;

  @NonNull
  public final TextView tvPlaceVisit;

  @NonNull
  public final TextView txtCitiesdiscover;

  @NonNull
  public final TextView txtCountryVisit;

  @NonNull
  public final TextView txtIncontournables;

  @NonNull
  public final TextView txtPlaceVisit;

  @NonNull
  public final TextView txtPublishedTrip;

  @NonNull
  public final TextView txtdescription;

  @NonNull
  public final TextView txttitle;

  /**
   * view1, view2 and view3 are typed only as View. Callers get no widget-specific methods without
   * casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * All nineteen views arrive positionally in alphabetical order. The subclass casts them from
   * slots in id-map order, so adding a view means updating the parameter list, this body and those
   * casts together.
   */
  protected ActivityOtheruserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout colapsinglayout, LinearLayout llTitle,
      NestedScrollView nestedScrollView, RecyclerView rvCountry, RecyclerView rvHotals,
      MaterialToolbar topAppBar, TextView tvCountryVisit, TextView tvIncontournables,
      TextView tvPlaceVisit, TextView txtCitiesdiscover, TextView txtCountryVisit,
      TextView txtIncontournables, TextView txtPlaceVisit, TextView txtPublishedTrip,
      TextView txtdescription, TextView txttitle, View view1, View view2, View view3) {
    // The local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.colapsinglayout = colapsinglayout;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvCountry = rvCountry;
    this.rvHotals = rvHotals;
    this.topAppBar = topAppBar;
    this.tvCountryVisit = tvCountryVisit;
    this.tvIncontournables = tvIncontournables;
    this.tvPlaceVisit = tvPlaceVisit;
    this.txtCitiesdiscover = txtCitiesdiscover;
    this.txtCountryVisit = txtCountryVisit;
    this.txtIncontournables = txtIncontournables;
    this.txtPlaceVisit = txtPlaceVisit;
    this.txtPublishedTrip = txtPublishedTrip;
    this.txtdescription = txtdescription;
    this.txttitle = txttitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityOtheruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtheruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOtheruserBinding>inflateInternal(inflater, R.layout.activity_otheruser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtheruserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtheruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityOtheruserBinding>inflateInternal(inflater, R.layout.activity_otheruser, null, false, component);
  }

  public static ActivityOtheruserBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtheruserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_otheruser.
    return (ActivityOtheruserBinding)bind(component, view, R.layout.activity_otheruser);
  }
}
