/*
 * Gives typed access to the toolbar_dialog_down_yellow layout without exposing any of its views as
 * fields, so callers reach content only through the root view. The static inflate methods create
 * the layout, and bind wraps an existing one. Every overload goes through ViewDataBinding with the
 * layout id toolbar_dialog_down_yellow.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class ToolbarDialogDownYellowBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so subclasses pass only the component, the root and the observable
   * field count.
   */
  protected ToolbarDialogDownYellowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarDialogDownYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogDownYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarDialogDownYellowBinding>inflateInternal(inflater, R.layout.toolbar_dialog_down_yellow, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDialogDownYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogDownYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ToolbarDialogDownYellowBinding>inflateInternal(inflater, R.layout.toolbar_dialog_down_yellow, null, false, component);
  }

  public static ToolbarDialogDownYellowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from toolbar_dialog_down_yellow instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDialogDownYellowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this type.
    return (ToolbarDialogDownYellowBinding)bind(component, view, R.layout.toolbar_dialog_down_yellow);
  }
}
