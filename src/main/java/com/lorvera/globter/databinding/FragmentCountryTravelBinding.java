/*
 * Exposes five views of the fragment_country_travel layout as final fields and provides static
 * factories that inflate the layout or bind an already inflated view. Overloads without a
 * component use DataBindingUtil's default component and forward to the variant that takes one.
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
 * Binding for the fragment_country_travel layout.
 */
public abstract class FragmentCountryTravelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lltabbar;

  @NonNull
  public final RecyclerView rvtravel;

  /**
   * Typed as SwipeRefreshLayout so callers can use its refresh API directly.
   */
  @NonNull
  public final SwipeRefreshLayout srlNotificationList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEmptytitle;

  /**
   * Stores the five view references in the order the subclass passes them; the fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected FragmentCountryTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltabbar, RecyclerView rvtravel, SwipeRefreshLayout srlNotificationList,
      TabLayout tabLayout, TextView txtEmptytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltabbar = lltabbar;
    this.rvtravel = rvtravel;
    this.srlNotificationList = srlNotificationList;
    this.tabLayout = tabLayout;
    this.txtEmptytitle = txtEmptytitle;
  }

  /**
   * Inflates fragment_country_travel into root, or only with its layout parameters, using the
   * default component.
   */
  @NonNull
  public static FragmentCountryTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three- and four-argument inflation end here with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCountryTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryTravelBinding>inflateInternal(inflater, R.layout.fragment_country_travel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with a null parent; the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentCountryTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryTravelBinding>inflateInternal(inflater, R.layout.fragment_country_travel, null, false, component);
  }

  public static FragmentCountryTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for the view; the view must come from fragment_country_travel.
   */
  @Deprecated
  public static FragmentCountryTravelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountryTravelBinding)bind(component, view, R.layout.fragment_country_travel);
  }
}
