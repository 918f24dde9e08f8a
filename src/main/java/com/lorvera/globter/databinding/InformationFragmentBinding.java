/*
 * Exposes sixteen id-bearing views of the information_fragment layout (a RecyclerView, ten
 * TextViews and five plain Views) as typed final fields. It also provides static factories that
 * inflate information_fragment or bind to an existing view from it. Overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads,
 * which give R.layout.information_fragment to ViewDataBinding's inflate and bind helpers. The
 * constructor is protected, so a subclass must locate each view and pass it in.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

/**
 * Binding for the information_fragment layout.
 */
public abstract class InformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView txtCitiesdiscover;

  @NonNull
  public final TextView txtEmptytitle;

  @NonNull
  public final TextView txtWeatherforecast;

  @NonNull
  public final TextView txtWeatherforecastdetail;

  @NonNull
  public final TextView txtdescription;

  @NonNull
  public final TextView txthelthcovid;

  @NonNull
  public final TextView txthelthcoviddetail;

  @NonNull
  public final TextView txtinfopractices;

  @NonNull
  public final TextView txtinfopracticesdetail;

  @NonNull
  public final TextView txttitle;

  /**
   * view1 to view5 are plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Arguments are positional in alphabetical field order. With ten TextView parameters, a swap
   * would compile and wire the wrong text.
   */
  protected InformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, TextView txtCitiesdiscover, TextView txtEmptytitle,
      TextView txtWeatherforecast, TextView txtWeatherforecastdetail, TextView txtdescription,
      TextView txthelthcovid, TextView txthelthcoviddetail, TextView txtinfopractices,
      TextView txtinfopracticesdetail, TextView txttitle, View view1, View view2, View view3,
      View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.txtCitiesdiscover = txtCitiesdiscover;
    this.txtEmptytitle = txtEmptytitle;
    this.txtWeatherforecast = txtWeatherforecast;
    this.txtWeatherforecastdetail = txtWeatherforecastdetail;
    this.txtdescription = txtdescription;
    this.txthelthcovid = txthelthcovid;
    this.txthelthcoviddetail = txthelthcoviddetail;
    this.txtinfopractices = txtinfopractices;
    this.txtinfopracticesdetail = txtinfopracticesdetail;
    this.txttitle = txttitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached, and root, which may be
    // null, only informs layout parameters.
    return ViewDataBinding.<InformationFragmentBinding>inflateInternal(inflater, R.layout.information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is never attached.
    return ViewDataBinding.<InformationFragmentBinding>inflateInternal(inflater, R.layout.information_fragment, null, false, component);
  }

  public static InformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from information_fragment.
    return (InformationFragmentBinding)bind(component, view, R.layout.information_fragment);
  }
}
