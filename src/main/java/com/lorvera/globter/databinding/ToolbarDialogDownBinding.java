/*
 * Exposes a back ImageView and a title TextView of the toolbar_dialog_down layout as final fields.
 * The static inflate methods build the layout, and bind attaches to one that already exists; every
 * overload reaches ViewDataBinding with the layout id toolbar_dialog_down. The fields are assigned
 * once, in the constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class ToolbarDialogDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the back image first and the title second, in the alphabetical order of
   * the field names.
   */
  protected ToolbarDialogDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.title = title;
  }

  @NonNull
  public static ToolbarDialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ToolbarDialogDownBinding>inflateInternal(inflater, R.layout.toolbar_dialog_down, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that has no parent layout parameters.
    return ViewDataBinding.<ToolbarDialogDownBinding>inflateInternal(inflater, R.layout.toolbar_dialog_down, null, false, component);
  }

  public static ToolbarDialogDownBinding bind(@NonNull View view) {
    // Binds an already inflated toolbar_dialog_down view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDialogDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's general return type to this binding.
    return (ToolbarDialogDownBinding)bind(component, view, R.layout.toolbar_dialog_down);
  }
}
