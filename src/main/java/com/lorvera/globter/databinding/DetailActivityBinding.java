/*
 * Gives typed access to eighteen views of the detail_activity layout, plus the binding of the
 * included row_detail_activity layout. The views run from the RelativeLayout root through a
 * collapsing app bar, tab layout, view pager and toolbar controls to two extended floating action
 * buttons. Static inflate and bind methods reach ViewDataBinding with R.layout.detail_activity.
 * The overloads without a component first fetch DataBindingUtil's default component. The concrete
 * subclass supplies every view through the protected constructor, whose parameters follow the
 * alphabetical order of the fields.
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

public abstract class DetailActivityBinding extends ViewDataBinding {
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
   * Typed as a CoordinatorLayout, whatever its name suggests.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMenu;

  /**
   * The included layout's binding, not a View; its views are reached through this object.
   */
  @NonNull
  public final RowDetailActivityBinding content;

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

  /**
   * The subclass maps the content include inside this scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An androidx appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow field order rather than position in the layout. A subclass must pass its
   * array slots in exactly this order: swapping two views of the same type would compile but put
   * the wrong view in a field.
   */
  protected DetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnFilter, ExtendedFloatingActionButton btnVisitFilter,
      AppBarLayout collapsingToolbarAppbarlayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintBack,
      CoordinatorLayout constraintLayout, ConstraintLayout constraintMenu,
      RowDetailActivityBinding content, ImageView imagePlaceholder, ImageView ivBack,
      ImageView ivBgBack, ImageView ivBgMore, ImageView ivMore, NestedScrollView nestedScrollView,
      RelativeLayout rootLayout, TabLayout tabLayout, Toolbar toolbar, TextView tvAbTitle,
      ViewPager viewpager) {
    // The subclass passes 1 here, covering content, the only observed child.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnVisitFilter = btnVisitFilter;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintBack = constraintBack;
    this.constraintLayout = constraintLayout;
    this.constraintMenu = constraintMenu;
    this.content = content;
    this.imagePlaceholder = imagePlaceholder;
    this.ivBack = ivBack;
    this.ivBgBack = ivBgBack;
    this.ivBgMore = ivBgMore;
    this.ivMore = ivMore;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached.
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, null, false, component);
  }

  public static DetailActivityBinding bind(@NonNull View view) {
    // For a view that has already been inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (DetailActivityBinding)bind(component, view, R.layout.detail_activity);
  }
}
