/*
 * Declares the typed handle for the interest_filter layout. Public final fields expose each view
 * the layout names, plus the binding of an included toolbar layout. Static factories either
 * inflate the layout or attach to a view already inflated from it. The fields are filled once by
 * the constructor, which a concrete subclass calls after locating the views, so they never change
 * afterwards. The inflate and bind overloads without a component argument take DataBindingUtil's
 * default component and delegate to the deprecated overloads that accept one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

/**
 * Binding for the interest_filter layout.
 */
public abstract class InterestFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final AppCompatEditText etlocation;

  @NonNull
  public final ImageView imgAMouSelected;

  @NonNull
  public final ImageView imgAccSelected;

  @NonNull
  public final ImageView imgActSelected;

  @NonNull
  public final ImageView imgRedSelected;

  /**
   * Holds the nested binding for the included toolbar layout rather than a plain View, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarDialogDownBinding includeLayout;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlLogements;

  @NonNull
  public final RelativeLayout rlMonuments;

  @NonNull
  public final RelativeLayout rlRestaurants;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView txtresetfilter;

  /**
   * Only assigns views that were already located; _localFieldCount is passed to ViewDataBinding to
   * size its table of observed fields.
   */
  protected InterestFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFilter, AppCompatEditText etlocation, ImageView imgAMouSelected,
      ImageView imgAccSelected, ImageView imgActSelected, ImageView imgRedSelected,
      ToolbarDialogDownBinding includeLayout, RelativeLayout rlActivity, RelativeLayout rlLogements,
      RelativeLayout rlMonuments, RelativeLayout rlRestaurants, SwitchCompat switch1,
      TextView txtresetfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.etlocation = etlocation;
    this.imgAMouSelected = imgAMouSelected;
    this.imgAccSelected = imgAccSelected;
    this.imgActSelected = imgActSelected;
    this.imgRedSelected = imgRedSelected;
    this.includeLayout = includeLayout;
    this.rlActivity = rlActivity;
    this.rlLogements = rlLogements;
    this.rlMonuments = rlMonuments;
    this.rlRestaurants = rlRestaurants;
    this.switch1 = switch1;
    this.txtresetfilter = txtresetfilter;
  }

  @NonNull
  public static InterestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need no custom component use this overload; it supplies the process-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<InterestFilterBinding>inflateInternal(inflater, R.layout.interest_filter, root, attachToRoot, component);
  }

  @NonNull
  public static InterestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<InterestFilterBinding>inflateInternal(inflater, R.layout.interest_filter, null, false, component);
  }

  public static InterestFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding to return the binding for a view inflated from interest_filter;
    // the cast assumes that binding is of this type.
    return (InterestFilterBinding)bind(component, view, R.layout.interest_filter);
  }
}
