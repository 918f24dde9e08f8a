/*
 * Exposes five views of the row_faq layout as final fields: a CardView, a content LinearLayout,
 * two TextViews and an arrow ImageView. It also provides inflate and bind entry points. Each
 * inflate overload ends in inflateInternal with R.layout.row_faq, and each bind overload ends in
 * ViewDataBinding bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class RowFaqBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardtop;

  @NonNull
  public final LinearLayout rowContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final ImageView upArrow;

  /**
   * Parameters follow field-name order, and RowFaqBindingImpl maps its slots 1, 4, 5, 2, 3 onto
   * them in that order.
   */
  protected RowFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardtop, LinearLayout rowContent, TextView tvDescription, TextView tvStadium,
      ImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardtop = cardtop;
    this.rowContent = rowContent;
    this.tvDescription = tvDescription;
    this.tvStadium = tvStadium;
    this.upArrow = upArrow;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root and root supplies its layout parameters.
    // With false, root only supplies the parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFaqBinding>inflateInternal(inflater, R.layout.row_faq, root, attachToRoot, component);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached.
    return ViewDataBinding.<RowFaqBinding>inflateInternal(inflater, R.layout.row_faq, null, false, component);
  }

  public static RowFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_faq for the cast to hold.
    return (RowFaqBinding)bind(component, view, R.layout.row_faq);
  }
}
