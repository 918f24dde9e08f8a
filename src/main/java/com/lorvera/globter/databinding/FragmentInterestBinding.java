/*
 * Exposes the views of the interest screen layout as final fields and provides static factories
 * that inflate R.layout.fragment_interest or bind a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding helpers and cast the result. The root
 * RelativeLayout is itself a field here (rootview), so callers can reach it by name as well as
 * through getRoot().
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.globter.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInterestBinding extends ViewDataBinding {
	
	public final Guideline guideline1;
  @Nullable
  public final LinearLayout lltabbar;
  @Nullable
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  @Nullable
  public final RelativeLayout rootview;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvinterest;
  @Nullable
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlPlaceList;
  @Nullable
  public final TabItem tabHours;
  @Nullable
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @Nullable
  public final TabItem tabTotal;
  @Nullable
  public final TabItem tabWeek;
  @Nullable
  public final TextView txtEmptytitle;
  
  /**
   * The parameter order is a positional contract with FragmentInterestBindingImpl. The three
   * TabItems share one type, so swapping tabHours, tabTotal or tabWeek would still compile but
   * would cross the fields.
   */
  protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,Guideline guideline1, LinearLayout lltabbar, NestedScrollView nestedScrollView,
    RelativeLayout rootview, RecyclerView rvinterest, SwipeRefreshLayout srlPlaceList,
    TabItem tabHours, TabLayout tabLayout, TabItem tabTotal, TabItem tabWeek, TextView txtEmptytitle) {
    // FragmentInterestBindingImpl passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.lltabbar = lltabbar;
    this.nestedScrollView = nestedScrollView;
    this.rootview = rootview;
    this.rvinterest = rvinterest;
    this.srlPlaceList = srlPlaceList;
    this.tabHours = tabHours;
    this.tabLayout = tabLayout;
    this.tabTotal = tabTotal;
    this.tabWeek = tabWeek;
    this.txtEmptytitle = txtEmptytitle;
  }
  
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); 
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the interest layout and returns its binding object, which is then
    // cast to this type.
    return (FragmentInterestBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_interest, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must place getRoot() in a container itself.
    return (FragmentInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interest, null, false, component);
  }
  
  @NonNull
  public static FragmentInterestBinding bind(@NonNull View view) {
    // Creates no views; it maps an existing hierarchy inflated from the interest layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentInterestBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // Delegates to ViewDataBinding.bind with the interest layout id; view is not checked against
    // it here.
    return (FragmentInterestBinding)bind(component, view, R.layout.fragment_interest);
  }
}
