/*
 * Binds the views of the fragment_persentaion layout, a list with a row of text labels and four
 * plain View fields, to final fields. Static factories either inflate that layout or map an
 * existing view. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to deprecated overloads. Those call ViewDataBinding helpers and cast the
 * result to this type.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class FragmentPersentaionBinding extends ViewDataBinding {
	
	public final LinearLayout btnfilter;
  public final LinearLayout llLayout;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvtriptype;
  @Nullable
  public final TextView tvChecklist;
  @Nullable
  public final TextView tvChecklistHeading;
  @Nullable
  public final TextView tvConnection;
  @Nullable
  public final TextView tvInformation;
  @Nullable
  public final TextView tvRate;
  @Nullable
  public final TextView tvTarifMoney;
  @Nullable
  public final TextView txtlandname;
  @Nullable
  public final View view1;
  @Nullable
  public final View view2;
  @Nullable
  public final View view3;
  @Nullable
  public final View view4;
  
  /**
   * Fourteen views are stored in parameter order. Seven of them are TextViews and four are plain
   * Views, so a caller that passes them out of order would still compile but would swap labels or
   * dividers.
   */
  protected FragmentPersentaionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,LinearLayout btnfilter, LinearLayout llLayout, RecyclerView rvtriptype,
    TextView tvChecklist, TextView tvChecklistHeading, TextView tvConnection, TextView tvInformation,
    TextView tvRate, TextView tvTarifMoney, TextView txtlandname, View view1,
    View view2,
    View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.llLayout = llLayout;
    this.rvtriptype = rvtriptype;
    this.tvChecklist = tvChecklist;
    this.tvChecklistHeading = tvChecklistHeading;
    this.tvConnection = tvConnection;
    this.tvInformation = tvInformation;
    this.tvRate = tvRate;
    this.tvTarifMoney = tvTarifMoney;
    this.txtlandname = txtlandname;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }
  
  @NonNull
  public static FragmentPersentaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); 
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentPersentaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPersentaionBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_persentaion, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentPersentaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentPersentaionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated view detached and without parent
    // layout parameters.
    return (FragmentPersentaionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_persentaion, null, false, component);
  }
  
  @NonNull
  public static FragmentPersentaionBinding bind(@NonNull View view) {
    // Creates no views; it wraps a hierarchy already inflated from fragment_persentaion.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentPersentaionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_persentaion layout id and casts the
    // binding it returns.
    return (FragmentPersentaionBinding)bind(component, view, R.layout.fragment_persentaion);
  }
}
