/*
 * Holds the row_intrest_detail_activity layout's views as final typed fields and offers static
 * ways to inflate that layout or bind an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The concrete
 * subclass is what gets built, and its constructor fills these fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so they
 * all pick up whatever default is set globally at call time.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

/**
 * The class is abstract because the view-to-field mapping lives in the implementation class, while
 * callers hold this type.
 */
public abstract class RowIntrestDetailActivityBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so callers read views directly
   * instead of repeating findViewById lookups.
   */
  @NonNull
  public final ImageView imgInfinity;

  @NonNull
  public final ImageView imgShareFacebbok;

  @NonNull
  public final ImageView imgShareInsta;

  @NonNull
  public final ImageView imgShareNet;

  @NonNull
  public final ImageView imgSharetwiter;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llessential;

  @NonNull
  public final LinearLayout llhousing;

  /**
   * This is the only list view here. Nothing in this class sets an adapter or layout manager, so
   * the caller has to attach them.
   */
  @NonNull
  public final RecyclerView rvHotalCity;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvHotelAddtress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelSmallDes;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSeeOnTheMap;

  @NonNull
  public final TextView tvTarifMoney;

  @NonNull
  public final TextView txthousing;

  @NonNull
  public final TextView txtlandname;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewLiens;

  @NonNull
  public final View viewMoney;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments must
   * arrive in exactly this order, because many share a type and a swap would compile but put the
   * wrong view in a field.
   */
  protected RowIntrestDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgInfinity, ImageView imgShareFacebbok,
      ImageView imgShareInsta, ImageView imgShareNet, ImageView imgSharetwiter,
      LinearLayout llRecommended, LinearLayout llessential, LinearLayout llhousing,
      RecyclerView rvHotalCity, TextView tvConnection, TextView tvHotelAddtress,
      TextView tvHotelName, TextView tvHotelSmallDes, TextView tvInformation, TextView tvRate,
      TextView tvSeeOnTheMap, TextView tvTarifMoney, TextView txthousing, TextView txtlandname,
      View viewInfo, View viewLiens, View viewMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfinity = imgInfinity;
    this.imgShareFacebbok = imgShareFacebbok;
    this.imgShareInsta = imgShareInsta;
    this.imgShareNet = imgShareNet;
    this.imgSharetwiter = imgSharetwiter;
    this.llRecommended = llRecommended;
    this.llessential = llessential;
    this.llhousing = llhousing;
    this.rvHotalCity = rvHotalCity;
    this.tvConnection = tvConnection;
    this.tvHotelAddtress = tvHotelAddtress;
    this.tvHotelName = tvHotelName;
    this.tvHotelSmallDes = tvHotelSmallDes;
    this.tvInformation = tvInformation;
    this.tvRate = tvRate;
    this.tvSeeOnTheMap = tvSeeOnTheMap;
    this.tvTarifMoney = tvTarifMoney;
    this.txthousing = txthousing;
    this.txtlandname = txtlandname;
    this.viewInfo = viewInfo;
    this.viewLiens = viewLiens;
    this.viewMoney = viewMoney;
  }

  /**
   * Inflates with root as the parent. When attachToRoot is false, root only supplies layout params
   * and the row is not added to it.
   */
  @NonNull
  public static RowIntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for the new root,
    // typed by the explicit type argument.
    return ViewDataBinding.<RowIntrestDetailActivityBinding>inflateInternal(inflater, R.layout.row_intrest_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowIntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so layout params declared on the row's root are not resolved against a
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntrestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which matches the three-argument form with no
    // container.
    return ViewDataBinding.<RowIntrestDetailActivityBinding>inflateInternal(inflater, R.layout.row_intrest_detail_activity, null, false, component);
  }

  public static RowIntrestDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIntrestDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_intrest_detail_activity layout, because the result
    // is cast straight to this type.
    return (RowIntrestDetailActivityBinding)bind(component, view, R.layout.row_intrest_detail_activity);
  }
}
