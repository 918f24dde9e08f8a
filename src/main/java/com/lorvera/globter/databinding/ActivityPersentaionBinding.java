/*
 * Binding for the activity_persentaion layout. It exposes two RecyclerViews, an ImageView, a
 * LinearLayout, two RelativeLayouts and the binding of an embedded ToolbarMetarialDesignRight
 * layout. Every static inflate and bind overload resolves to R.layout.activity_persentaion, and
 * the overloads without a component use DataBindingUtil's default. A subclass fills the seven
 * final fields once through the protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class ActivityPersentaionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgcross;

  /**
   * includeLayout is a nested binding object, so callers reach the toolbar's views through it.
   */
  @NonNull
  public final ToolbarMetarialDesignRightBinding includeLayout;

  /**
   * llEmptyStep and rlEmptyListLayout are separate views, each with its own visibility to manage.
   */
  @NonNull
  public final LinearLayout llEmptyStep;

  @NonNull
  public final RelativeLayout rlEmptyListLayout;

  /**
   * rootLayout is a RelativeLayout held as a named field, so it is reachable without going through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rvDay and rvPersentaion are separate RecyclerViews, and each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvPersentaion;

  /**
   * Parameters arrive positionally in alphabetical order, with the embedded binding second. A
   * subclass passing views must keep this exact order.
   */
  protected ActivityPersentaionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgcross, ToolbarMetarialDesignRightBinding includeLayout, LinearLayout llEmptyStep,
      RelativeLayout rlEmptyListLayout, RelativeLayout rootLayout, RecyclerView rvDay,
      RecyclerView rvPersentaion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgcross = imgcross;
    this.includeLayout = includeLayout;
    this.llEmptyStep = llEmptyStep;
    this.rlEmptyListLayout = rlEmptyListLayout;
    this.rootLayout = rootLayout;
    this.rvDay = rvDay;
    this.rvPersentaion = rvPersentaion;
  }

  @NonNull
  public static ActivityPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersentaionBinding>inflateInternal(inflater, R.layout.activity_persentaion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersentaionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityPersentaionBinding>inflateInternal(inflater, R.layout.activity_persentaion, null, false, component);
  }

  public static ActivityPersentaionBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersentaionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_persentaion layout id over an existing view. The cast
    // assumes the view is that layout's root.
    return (ActivityPersentaionBinding)bind(component, view, R.layout.activity_persentaion);
  }
}
