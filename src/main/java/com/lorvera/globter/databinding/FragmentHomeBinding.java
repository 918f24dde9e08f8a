/*
 * Holds direct references to the views of the home screen layout and offers static factories that
 * either inflate R.layout.fragment_home or attach to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one. Those call ViewDataBinding helpers and cast the result
 * to this abstract type. The concrete subclass in this package supplies every view reference
 * through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lorvera.globter.extras.FollowUseWrapHeightViewPager;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the views
 * found when it was created; inflating again yields a new instance rather than updating this one.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
	
	public final Guideline guideline1;
  @Nullable
  public final ImageView img1;
  @Nullable
  public final LinearLayout llsearch;
  @Nullable
  public final LinearLayout lltabbar;
  @Nullable
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvCountry;
  @Nullable
  public final GravitySnapRecyclerView rvHotals;
  @Nullable
  public final GravitySnapRecyclerView rvbugets;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvtriptype;
  @Nullable
  public final android.widget.TextView searvoc;
  @Nullable
  public final RelativeLayout rlCountry;
  @Nullable
  public final RelativeLayout rlViewpager;
  @Nullable
  public final SwipeRefreshLayout swipeContainer;
  @Nullable
  public final TabItem tabHours;
  @Nullable
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @Nullable
  public final com.google.android.material.tabs.TabLayout tabLayoutRing;
  @Nullable
  public final TabItem tabTotal;
  @Nullable
  public final TabItem tabWeek;
  @Nullable
  public final TextView txtfeelingtravel;
  @Nullable
  public final TextView txthello;
  @Nullable
  public final TextView txtlandname;
  @Nullable
  public final TextView txtsmallbudgets;
  @Nullable
  public final TextView txttriptype;
  @Nullable
  public final TextView txtunmissableplaces;
  @Nullable
  public final View view1;
  @Nullable
  public final View view2;
  @Nullable
  public final View view3;
  @Nullable
  public final View view4;
  @Nullable
  public final FollowUseWrapHeightViewPager viewpager;
  
  /**
   * Views are stored by position, and the parameter order differs from the field order (rlCountry
   * and rlViewpager come before rvCountry). A subclass must pass views in exactly this order.
   * Swapping two views of one type, such as the two TabLayouts or the two
   * GravitySnapRecyclerViews, would compile and silently cross the fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,Guideline guideline1, ImageView img1, LinearLayout llsearch, LinearLayout lltabbar,
    NestedScrollView nestedScrollView, RelativeLayout rlCountry, RelativeLayout rlViewpager, RecyclerView rvCountry, GravitySnapRecyclerView rvHotals,
    GravitySnapRecyclerView rvbugets, RecyclerView rvtriptype, TextView searvoc,
    SwipeRefreshLayout swipeContainer, TabItem tabHours, TabLayout tabLayout,
    TabLayout tabLayoutRing, TabItem tabTotal, TabItem tabWeek, TextView txtfeelingtravel,
    TextView txthello, TextView txtlandname, TextView txtsmallbudgets, TextView txttriptype,
    TextView txtunmissableplaces, View view1, View view2, View view3, View view4,
    FollowUseWrapHeightViewPager viewpager) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.img1 = img1;
    this.llsearch = llsearch;
    this.lltabbar = lltabbar;
    this.nestedScrollView = nestedScrollView;
    this.rlCountry = rlCountry;
    this.rlViewpager = rlViewpager;
    this.rvCountry = rvCountry;
    this.rvHotals = rvHotals;
    this.rvbugets = rvbugets;
    this.rvtriptype = rvtriptype;
    this.searvoc = searvoc;
    this.swipeContainer = swipeContainer;
    this.tabHours = tabHours;
    this.tabLayout = tabLayout;
    this.tabLayoutRing = tabLayoutRing;
    this.tabTotal = tabTotal;
    this.tabWeek = tabWeek;
    this.txtfeelingtravel = txtfeelingtravel;
    this.txthello = txthello;
    this.txtlandname = txtlandname;
    this.txtsmallbudgets = txtsmallbudgets;
    this.txttriptype = txttriptype;
    this.txtunmissableplaces = txtunmissableplaces;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewpager = viewpager;
  }
  
  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); 
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the home layout and returns its binding object, which is then cast
    // to this type.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attachToRoot leave the view unattached and without parent layout
    // parameters, so the caller must add getRoot() to a container itself.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
  
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Creates no views; it maps an existing hierarchy that was inflated from the home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // Delegates to the protected static ViewDataBinding.bind with the home layout id; nothing here
    // checks that view really came from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
