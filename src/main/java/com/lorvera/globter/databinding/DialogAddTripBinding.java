/*
 * Typed entry points and view fields for the add-trip dialog layout. The constructor takes the
 * root, fifteen views and the included search toolbar binding, and stores each one in a public
 * final field. The subclass finds them through mapBindings and passes them in. Each inflate
 * overload inflates R.layout.dialog_add_trip, and each bind overload attaches to an inflated root.
 * Overloads that take no component go through DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class DialogAddTripBinding extends ViewDataBinding {
  /**
   * The root of the layout. The subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imgCategory;

  /**
   * The binding object of the included toolbar layout, not a view. It keeps its own dirty state
   * and lifecycle, and the subclass passes calls on to it.
   */
  @NonNull
  public final ToolbarMetarialDesignSearchBinding includeLayout;

  @NonNull
  public final LinearLayout llOtherPlace;

  /**
   * A row that holds the round background, the category icon and the category text.
   */
  @NonNull
  public final LinearLayout llSelectedCategory;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llTransport;

  /**
   * A scroll container that holds the empty-title text and the suggestion section.
   */
  @NonNull
  public final NestedScrollView nvSuggestion;

  @NonNull
  public final RelativeLayout rlRoundBg;

  /**
   * The four RecyclerViews are plain views here. Adapters and layout managers must be set by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvOtherPlace;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final RecyclerView rvTransport;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtEmptyGoogleSearch;

  /**
   * The three empty-state texts sit beside the lists, and nothing in this binding sets their
   * visibility.
   */
  @NonNull
  public final TextView txtEmptySuggestion;

  @NonNull
  public final TextView txtEmptytitle;

  /**
   * The parameter order is alphabetical by field name rather than layout order, so the subclass's
   * casts follow this order and not slot numbers.
   */
  protected DialogAddTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, ImageView imgCategory,
      ToolbarMetarialDesignSearchBinding includeLayout, LinearLayout llOtherPlace,
      LinearLayout llSelectedCategory, LinearLayout llSuggestion, LinearLayout llTransport,
      NestedScrollView nvSuggestion, RelativeLayout rlRoundBg, RecyclerView rvCountry,
      RecyclerView rvOtherPlace, RecyclerView rvSuggestions, RecyclerView rvTransport,
      TextView txtCategory, TextView txtEmptyGoogleSearch, TextView txtEmptySuggestion,
      TextView txtEmptytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgCategory = imgCategory;
    this.includeLayout = includeLayout;
    this.llOtherPlace = llOtherPlace;
    this.llSelectedCategory = llSelectedCategory;
    this.llSuggestion = llSuggestion;
    this.llTransport = llTransport;
    this.nvSuggestion = nvSuggestion;
    this.rlRoundBg = rlRoundBg;
    this.rvCountry = rvCountry;
    this.rvOtherPlace = rvOtherPlace;
    this.rvSuggestions = rvSuggestions;
    this.rvTransport = rvTransport;
    this.txtCategory = txtCategory;
    this.txtEmptyGoogleSearch = txtEmptyGoogleSearch;
    this.txtEmptySuggestion = txtEmptySuggestion;
    this.txtEmptytitle = txtEmptytitle;
  }

  @NonNull
  public static DialogAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The implementation class is picked by the layout id, so the object returned also links the
    // included toolbar.
    return ViewDataBinding.<DialogAddTripBinding>inflateInternal(inflater, R.layout.dialog_add_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<DialogAddTripBinding>inflateInternal(inflater, R.layout.dialog_add_trip, null, false, component);
  }

  public static DialogAddTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_add_trip layout, because the binding is
    // found through that layout id.
    return (DialogAddTripBinding)bind(component, view, R.layout.dialog_add_trip);
  }
}
