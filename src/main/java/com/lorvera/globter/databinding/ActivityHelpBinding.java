/*
 * Holds typed references to the three RelativeLayout rows of the activity_help layout and to its
 * included toolbar binding, plus inflate and bind factories for R.layout.activity_help. A concrete
 * subclass fills the final fields once through the protected constructor. The factories without a
 * component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar, and its views are reached through it.
   */
  @NonNull
  public final ToolbarDialogBinding includeLayout;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlReportProblem;

  @NonNull
  public final RelativeLayout rlSendMail;

  /**
   * The constructor only assigns. The caller has already found these views in the inflated tree.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarDialogBinding includeLayout, RelativeLayout rlFaq, RelativeLayout rlReportProblem,
      RelativeLayout rlSendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.rlFaq = rlFaq;
    this.rlReportProblem = rlReportProblem;
    this.rlSendMail = rlSendMail;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root leaves it detached.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_help view; the cast narrows the library's general return
    // type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
