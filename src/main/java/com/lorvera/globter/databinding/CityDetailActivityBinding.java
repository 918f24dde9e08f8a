/*
 * Declares the typed views of the city_detail_activity layout, including an included row binding,
 * and static ways to inflate that layout or bind a view already built from it. The protected
 * constructor takes each view already cast and stores it in a final field; the subclass decides
 * which mapped slot feeds which parameter. Overloads without a component add DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass R.layout.city_detail_activity
 * to ViewDataBinding.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CityDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnFilter;

  @NonNull
  public final ExtendedFloatingActionButton btnVisitFilter;

  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintBack;

  /**
   * Despite its name, this field is a CoordinatorLayout; the ConstraintLayout field is
   * constraintBack.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  /**
   * A nested binding for the included row layout rather than a View; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final RowCityDetailActivityBinding content;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBack;

  @NonNull
  public final ImageView ivBgMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The root RelativeLayout; the implementation fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters run in the same order as the field declarations, not the order of views in the
   * layout, so a caller must pass each view in its matching position.
   */
  protected CityDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnFilter, ExtendedFloatingActionButton btnVisitFilter,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintBack, CoordinatorLayout constraintLayout,
      RowCityDetailActivityBinding content, ImageView imagePlaceholder, ImageView ivBack,
      ImageView ivBgBack, ImageView ivBgMore, ImageView ivMore, NestedScrollView nestedScrollView,
      RelativeLayout rootview, TabLayout tabLayout, Toolbar toolbar, TextView tvAbTitle,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnVisitFilter = btnVisitFilter;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintBack = constraintBack;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.imagePlaceholder = imagePlaceholder;
    this.ivBack = ivBack;
    this.ivBgBack = ivBgBack;
    this.ivBgMore = ivBgMore;
    this.ivMore = ivMore;
    this.nestedScrollView = nestedScrollView;
    this.rootview = rootview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static CityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<CityDetailActivityBinding>inflateInternal(inflater, R.layout.city_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the layout is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<CityDetailActivityBinding>inflateInternal(inflater, R.layout.city_detail_activity, null, false, component);
  }

  public static CityDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view should be the root of city_detail_activity.
    return (CityDetailActivityBinding)bind(component, view, R.layout.city_detail_activity);
  }
}
