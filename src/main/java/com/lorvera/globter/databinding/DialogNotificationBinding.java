/*
 * Gives typed access to the views of the dialog_notification layout: three RelativeLayout rows
 * with their images and dividers, guidelines, a description text, a button container, and a nested
 * toolbar binding. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to a deprecated
 * overload that does the work. A subclass finds the views and passes them to the protected
 * constructor, which assigns each field once.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  /**
   * The three row fields are named RlSecond, RlThird and Rlfirst, with mixed capitals, and callers
   * must use them exactly as written.
   */
  @NonNull
  public final RelativeLayout RlSecond;

  @NonNull
  public final RelativeLayout RlThird;

  @NonNull
  public final RelativeLayout Rlfirst;

  @NonNull
  public final LinearLayout btnphone;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgRight3;

  /**
   * This is a nested binding, not a View, and the included toolbar's views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarDialogDownYellowBinding includeLayout;

  /**
   * llTop is the container that holds the include, and it is passed in like any other view.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView txtdescription;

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

  @NonNull
  public final View view6;

  /**
   * The view parameters come in alphabetical field order, not layout order, so a subclass must
   * pass each view to the matching parameter. _localFieldCount sizes the observable slots in the
   * base class.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlSecond, RelativeLayout RlThird, RelativeLayout Rlfirst,
      LinearLayout btnphone, ConstraintLayout clTop, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ImageView imgRight1, ImageView imgRight2, ImageView imgRight3,
      ToolbarDialogDownYellowBinding includeLayout, LinearLayout llTop, TextView txtdescription,
      View view1, View view2, View view3, View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlSecond = RlSecond;
    this.RlThird = RlThird;
    this.Rlfirst = Rlfirst;
    this.btnphone = btnphone;
    this.clTop = clTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.imgRight3 = imgRight3;
    this.includeLayout = includeLayout;
    this.llTop = llTop;
    this.txtdescription = txtdescription;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null or only lend layout parameters, and the caller
    // adds the returned view itself.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a dialog_notification layout, because the base
    // bind looks the binding up by that layout id.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
