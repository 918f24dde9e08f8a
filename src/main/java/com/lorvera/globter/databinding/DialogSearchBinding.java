/*
 * Holds typed references to the views of the dialog_search layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument looks up DataBindingUtil's default component and forwards to the overload
 * that takes one, which passes the layout id to ViewDataBinding. The concrete subclass fills the
 * final fields once in its constructor, so callers read them directly afterward.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnfilter;

  /**
   * Nested binding object for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarMetarialDesignSearchBinding includeLayout;

  @NonNull
  public final NestedScrollView nvSuggestion;

  @NonNull
  public final RelativeLayout rlEmptyListLayout;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvinterest;

  @NonNull
  public final RecyclerView rvtravel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only stores what the subclass passes: each view argument goes to its matching final field, and
   * the subclass decides the order and the casts.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnfilter, ToolbarMetarialDesignSearchBinding includeLayout,
      NestedScrollView nvSuggestion, RelativeLayout rlEmptyListLayout, RecyclerView rvCountry,
      RecyclerView rvinterest, RecyclerView rvtravel, TabLayout tabLayout, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.includeLayout = includeLayout;
    this.nvSuggestion = nvSuggestion;
    this.rlEmptyListLayout = rlEmptyListLayout;
    this.rvCountry = rvCountry;
    this.rvinterest = rvinterest;
    this.rvtravel = rvtravel;
    this.tabLayout = tabLayout;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Inflates dialog_search under root using the default component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  public static DialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_search; the cast assumes the view came from that
   * layout.
   */
  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
