/*
 * Declares the typed handle for the intrest_detail_activity layout. It has one public final field
 * per named view, among them a collapsing toolbar header, a tab layout with a view pager, several
 * icon images, a floating action button and the binding of an included row layout. A concrete
 * subclass locates the views and passes them to the constructor, which stores each one once. The
 * inflate overloads build the layout from a LayoutInflater, and the bind overloads attach to a
 * view already inflated from it. The variants without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.R;

/**
 * Binding for the intrest_detail_activity layout.
 */
public abstract class IntrestDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnfilter;

  /**
   * In IntrestDetailActivityBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintBack;

  @NonNull
  public final ConstraintLayout constraintHeart;

  /**
   * Despite its name this field is a CoordinatorLayout, not a ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  /**
   * Binding of the included row_intrest_detail_activity layout; its views are reached through this
   * object.
   */
  @NonNull
  public final RowIntrestDetailActivityBinding content;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBack;

  @NonNull
  public final ImageView ivBgMore;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

  @NonNull
  public final TextView txtbtn;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each located view in its field; _localFieldCount goes to ViewDataBinding to size the
   * table of observed fields.
   */
  protected IntrestDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnfilter, ConstraintLayout clTopLayout,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintBack, ConstraintLayout constraintHeart,
      CoordinatorLayout constraintLayout, RowIntrestDetailActivityBinding content,
      FrameLayout frameView, ImageView imagePlaceholder, ImageView ivBack, ImageView ivBgBack,
      ImageView ivBgMore, ImageView ivHeart, ImageView ivLike, ImageView ivMore, TabLayout tabLayout,
      Toolbar toolbar, TextView tvAbTitle, TextView txtbtn, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.clTopLayout = clTopLayout;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintBack = constraintBack;
    this.constraintHeart = constraintHeart;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.frameView = frameView;
    this.imagePlaceholder = imagePlaceholder;
    this.ivBack = ivBack;
    this.ivBgBack = ivBgBack;
    this.ivBgMore = ivBgMore;
    this.ivHeart = ivHeart;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.txtbtn = txtbtn;
    this.viewpager = viewpager;
  }

  @NonNull
  public static IntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<IntrestDetailActivityBinding>inflateInternal(inflater, R.layout.intrest_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<IntrestDetailActivityBinding>inflateInternal(inflater, R.layout.intrest_detail_activity, null, false, component);
  }

  public static IntrestDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntrestDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view is one built for intrest_detail_activity.
    return (IntrestDetailActivityBinding)bind(component, view, R.layout.intrest_detail_activity);
  }
}
