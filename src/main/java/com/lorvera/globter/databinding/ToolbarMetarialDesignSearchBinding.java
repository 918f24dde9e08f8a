/*
 * Abstract binding for the toolbar_metarial_design_search layout that exposes three views: the
 * search field edtSearch, the ImageView imgCancel and the MaterialToolbar topAppBar. Callers get
 * an instance from an inflate overload or from bind. Every inflate path funnels into
 * inflateInternal with R.layout.toolbar_metarial_design_search. The short overloads only fill in
 * DataBindingUtil.getDefaultComponent(). bind casts the binding found or created for an existing
 * view of that layout.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesignSearchBinding extends ViewDataBinding {
  /**
   * An AppCompatEditText, so text is read and set directly on this field.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The toolbar inside which the other two views are laid out is not implied here; this field only
   * holds the view mapped from topAppBar.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The parameter order is edtSearch, imgCancel, topAppBar, and a subclass must pass its views in
   * exactly that order because all three are assigned positionally.
   */
  protected ToolbarMetarialDesignSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtSearch, ImageView imgCancel,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgCancel = imgCancel;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ToolbarMetarialDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMetarialDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is still the one that does the work; the three-argument version
    // delegates here.
    return ViewDataBinding.<ToolbarMetarialDesignSearchBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMetarialDesignSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMetarialDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so the caller must attach the root.
    return ViewDataBinding.<ToolbarMetarialDesignSearchBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design_search, null, false, component);
  }

  public static ToolbarMetarialDesignSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMetarialDesignSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a different layout whose binding is another
    // type.
    return (ToolbarMetarialDesignSearchBinding)bind(component, view, R.layout.toolbar_metarial_design_search);
  }
}
