/*
 * Declares the typed handle for the dialog_interest_search layout. It has two public view fields
 * set once by the constructor, plus static factories that either inflate that layout or bind a
 * view already inflated from it. Each shorter overload supplies DataBindingUtil's default
 * component and delegates to the overload that takes one, and the object the library returns is
 * cast to this type.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class DialogInterestSearchBinding extends ViewDataBinding {
  public final Guideline guideline1;

  public final RecyclerView rvIntrest;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given.
   */
  protected DialogInterestSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, RecyclerView rvIntrest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.rvIntrest = rvIntrest;
  }

  public static DialogInterestSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterestSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root; when false,
    // root only supplies layout params.
    return ViewDataBinding.<DialogInterestSearchBinding>inflateInternal(inflater, R.layout.dialog_interest_search, root, attachToRoot, component);
  }

  public static DialogInterestSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterestSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<DialogInterestSearchBinding>inflateInternal(inflater, R.layout.dialog_interest_search, null, false, component);
  }

  public static DialogInterestSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterestSearchBinding bind(View view, Object component) {
    // Looks up or creates the binding for view under dialog_interest_search and casts it to this
    // type.
    return (DialogInterestSearchBinding)bind(component, view, R.layout.dialog_interest_search);
  }
}
