/*
 * Abstract binding for the trip_detail_activity layout that exposes twenty-two references:
 * twenty-one views of that layout and one nested binding named content. The protected constructor
 * takes them positionally, in the same alphabetical order as the fields, and assigns each one
 * once. So a subclass that passes two views of the same type in swapped order would compile but
 * wire them to the wrong fields. Callers obtain an instance from inflate, which goes through
 * inflateInternal with R.layout.trip_detail_activity, or from bind on an existing view. The short
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Binding for the trip_detail_activity layout.
 */
public abstract class TripDetailActivityBinding extends ViewDataBinding {
  /**
   * btnMap and btnfilter are both ExtendedFloatingActionButton, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnMap;

  @NonNull
  public final ExtendedFloatingActionButton btnfilter;

  /**
   * The AppBarLayout that holds collapsingToolbarLayout; both are exposed so callers can reach
   * either level.
   */
  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * constraintBack, constraintHeart and constraintMenu are three ConstraintLayouts passed in
   * adjacent positions, except that constraintLayout sits between Heart and Menu.
   */
  @NonNull
  public final ConstraintLayout constraintBack;

  @NonNull
  public final ConstraintLayout constraintHeart;

  /**
   * Typed as CoordinatorLayout despite its name. Treat it as a CoordinatorLayout when reading
   * layout params or behaviours.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMenu;

  /**
   * A nested RowTripDetailActivityBinding rather than a View, so its views are reached through
   * content and not through this class.
   */
  @NonNull
  public final RowTripDetailActivityBinding content;

  @NonNull
  public final FrameLayout frameView;

  /**
   * imagePlaceholder and the six ImageViews after it share one type, so their constructor order is
   * the only check on correct wiring.
   */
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

  /**
   * rootLayout is a RelativeLayout field inside the layout and is not the binding root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An androidx.appcompat Toolbar, not the MaterialToolbar used by the toolbar bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

  /**
   * An androidx ViewPager; any tabLayout pairing with it is done by callers, not here.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the twenty-two references follow in
   * field order and are stored without checks.
   */
  protected TripDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnMap, ExtendedFloatingActionButton btnfilter,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintBack, ConstraintLayout constraintHeart,
      CoordinatorLayout constraintLayout, ConstraintLayout constraintMenu,
      RowTripDetailActivityBinding content, FrameLayout frameView, ImageView imagePlaceholder,
      ImageView ivBack, ImageView ivBgBack, ImageView ivBgMore, ImageView ivHeart, ImageView ivLike,
      ImageView ivMore, RelativeLayout rootLayout, TabLayout tabLayout, Toolbar toolbar,
      TextView tvAbTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.btnfilter = btnfilter;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintBack = constraintBack;
    this.constraintHeart = constraintHeart;
    this.constraintLayout = constraintLayout;
    this.constraintMenu = constraintMenu;
    this.content = content;
    this.frameView = frameView;
    this.imagePlaceholder = imagePlaceholder;
    this.ivBack = ivBack;
    this.ivBgBack = ivBgBack;
    this.ivBgMore = ivBgMore;
    this.ivHeart = ivHeart;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root during inflation; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<TripDetailActivityBinding>inflateInternal(inflater, R.layout.trip_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example through
    // setContentView.
    return ViewDataBinding.<TripDetailActivityBinding>inflateInternal(inflater, R.layout.trip_detail_activity, null, false, component);
  }

  public static TripDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind yields for this layout id, which fails if view is not from
    // trip_detail_activity.
    return (TripDetailActivityBinding)bind(component, view, R.layout.trip_detail_activity);
  }
}
