/*
 * Gives typed access to the four named views of the notice layout and static factories that
 * inflate R.layout.fragment_notice or bind a view already inflated from it. The overloads without
 * a component argument fetch DataBindingUtil's default component and pass through to the
 * deprecated overloads. Those call ViewDataBinding helpers and cast the result to this type.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
	
	public final LinearLayout btnfilter;
  public final Guideline guideline1;
  @Nullable
  public final RecyclerView rvNotice;
  @Nullable
  public final TextView textEmpty;
  
  /**
   * Views are stored by position: btnfilter, guideline1, rvNotice, textEmpty.
   * FragmentNoticeBindingImpl must pass them in this order.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,LinearLayout btnfilter, Guideline guideline1,
    RecyclerView rvNotice, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfilter = btnfilter;
    this.guideline1 = guideline1;
    this.rvNotice = rvNotice;
    this.textEmpty = textEmpty;
  }
  
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); 
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNoticeBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller adds getRoot() to a container itself.
    return (FragmentNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }
  
  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View view) {
    // Maps an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentNoticeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // Delegates to ViewDataBinding.bind with the notice layout id.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
