/*
 * Exposes sixteen views of the fragment_profile layout, including its NestedScrollView root, as
 * typed final fields. It also offers static factories that inflate fragment_profile or bind to a
 * view already inflated from it. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the overloads that take one, which hand the
 * layout id to ViewDataBinding's shared inflate and bind helpers. Instances come only through a
 * subclass, because the class is abstract and its constructor protected.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

/**
 * Binding for the fragment_profile layout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Holds the layout root itself, so callers reach the scroll container directly instead of
   * through getRoot with a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvHotals;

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
   * view1 to view3 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Sixteen views arrive by position in alphabetical field order. Swapping two TextView arguments
   * would still compile but silently wire the wrong text views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvCountry, RecyclerView rvHotals,
      TextView tvCountryVisit, TextView tvIncontournables, TextView tvPlaceVisit,
      TextView txtCitiesdiscover, TextView txtCountryVisit, TextView txtIncontournables,
      TextView txtPlaceVisit, TextView txtPublishedTrip, TextView txtdescription, TextView txttitle,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvCountry = rvCountry;
    this.rvHotals = rvHotals;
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; otherwise root, which may be null,
    // only shapes layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
