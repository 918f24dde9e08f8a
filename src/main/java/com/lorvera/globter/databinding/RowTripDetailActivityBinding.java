/*
 * Exposes typed, final references to the views of the row_trip_detail_activity layout, from tabs
 * and a rating bar to a RecyclerView and a FrameLayout. Static factories either inflate the layout
 * or map an existing view onto it. The inflate overloads route to ViewDataBinding.inflateInternal
 * with this layout id, and bind routes to the base class's bind, after which a subclass
 * constructor fills the fields. It declares no variables, so beyond holding views it binds
 * nothing.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowTripDetailActivityBinding extends ViewDataBinding {
  /**
   * fragmentContainer maps from the id fragment_container. Field names drop the underscores from
   * ids, as rbRating does for rb_rating.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llbudget;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RatingBar rbRating;

  /**
   * Only the TabLayout reference is held; no tab listener or selection is set here.
   */
  @NonNull
  public final TabLayout rowtabLayout;

  /**
   * No adapter or layout manager is given to this RecyclerView here, so the owner must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvHotalCity;

  /**
   * tabHours, tabTotal and tabWeek follow rvHotalCity because fields and constructor parameters
   * run in alphabetical order of name, not in layout order.
   */
  @NonNull
  public final TabItem tabHours;

  @NonNull
  public final TabItem tabTotal;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView tvAssessments;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvSmallDes;

  @NonNull
  public final TextView tvTravelerName;

  @NonNull
  public final TextView txtrating;

  /**
   * view1 is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Parameter order must match field order. Several adjacent parameters share a type, so a call
   * with arguments out of order still compiles.
   */
  protected RowTripDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, CircularImageView imgProfile,
      LinearLayout llProfile, LinearLayout llTop, LinearLayout llbudget,
      NestedScrollView nestedScrollView, RatingBar rbRating, TabLayout rowtabLayout,
      RecyclerView rvHotalCity, TabItem tabHours, TabItem tabTotal, TabItem tabWeek,
      TextView tvAssessments, TextView tvDays, TextView tvDuration, TextView tvName,
      TextView tvPublishDate, TextView tvSmallDes, TextView tvTravelerName, TextView txtrating,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imgProfile = imgProfile;
    this.llProfile = llProfile;
    this.llTop = llTop;
    this.llbudget = llbudget;
    this.nestedScrollView = nestedScrollView;
    this.rbRating = rbRating;
    this.rowtabLayout = rowtabLayout;
    this.rvHotalCity = rvHotalCity;
    this.tabHours = tabHours;
    this.tabTotal = tabTotal;
    this.tabWeek = tabWeek;
    this.tvAssessments = tvAssessments;
    this.tvDays = tvDays;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPublishDate = tvPublishDate;
    this.tvSmallDes = tvSmallDes;
    this.tvTravelerName = tvTravelerName;
    this.txtrating = txtrating;
    this.view1 = view1;
  }

  /**
   * Use this form with a parent: root provides layout params for the layout's top view, and
   * attachToRoot true adds the view to root at once.
   */
  @NonNull
  public static RowTripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailActivityBinding>inflateInternal(inflater, R.layout.row_trip_detail_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root-level layout params are dropped and the view is returned
   * unattached.
   */
  @NonNull
  public static RowTripDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailActivityBinding>inflateInternal(inflater, R.layout.row_trip_detail_activity, null, false, component);
  }

  /**
   * Maps an already inflated row_trip_detail_activity root, using the default component like the
   * simple inflate forms.
   */
  public static RowTripDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTripDetailActivityBinding)bind(component, view, R.layout.row_trip_detail_activity);
  }
}
