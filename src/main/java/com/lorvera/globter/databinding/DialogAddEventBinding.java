/*
 * Gives typed access to the views of the dialog_add_event layout and static ways to inflate or
 * bind it. ImageViews, TextViews, four RelativeLayout rows, two LinearLayouts and two plain Views
 * are held as final fields. They sit alongside the binding of an included signup toolbar layout.
 * The inflate and bind overloads that take no component fetch DataBindingUtil's default one and
 * pass it on. The component-taking overloads call ViewDataBinding with R.layout.dialog_add_event.
 * A concrete subclass must supply each view through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public abstract class DialogAddEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgaccommodation;

  @NonNull
  public final ImageView imgactivity;

  @NonNull
  public final ImageView imgfacebook;

  @NonNull
  public final ImageView imgforwordaccommodation;

  @NonNull
  public final ImageView imgforwordactivity;

  @NonNull
  public final ImageView imgforworddelete;

  @NonNull
  public final ImageView imgforwordmonument;

  @NonNull
  public final ImageView imgforwordrestaurant;

  @NonNull
  public final ImageView imgmonument;

  @NonNull
  public final ImageView imgrestaurant;

  /**
   * The included toolbar's binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarSignupBinding includeLayout;

  @NonNull
  public final LinearLayout lldetail;

  @NonNull
  public final RelativeLayout rlAccommodation;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlMonument;

  @NonNull
  public final RelativeLayout rlRestaurant;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtaccommodation;

  @NonNull
  public final TextView txtactivity;

  @NonNull
  public final TextView txtfollowfacebbok;

  @NonNull
  public final TextView txtmonument;

  @NonNull
  public final TextView txtrestaurant;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same holds for
   * viewNotch.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewNotch;

  /**
   * Parameters follow the alphabetical field order. A subclass passing views positionally must
   * keep this order: swapping two ImageViews, for example imgactivity and imgmonument, compiles
   * but silently misassigns them.
   */
  protected DialogAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgaccommodation, ImageView imgactivity, ImageView imgfacebook,
      ImageView imgforwordaccommodation, ImageView imgforwordactivity, ImageView imgforworddelete,
      ImageView imgforwordmonument, ImageView imgforwordrestaurant, ImageView imgmonument,
      ImageView imgrestaurant, ToolbarSignupBinding includeLayout, LinearLayout lldetail,
      RelativeLayout rlAccommodation, RelativeLayout rlActivity, RelativeLayout rlMonument,
      RelativeLayout rlRestaurant, LinearLayout topLayout, TextView txtaccommodation,
      TextView txtactivity, TextView txtfollowfacebbok, TextView txtmonument,
      TextView txtrestaurant, View view1, View viewNotch) {
    // _localFieldCount sizes the base class's table of observed fields, one entry per field the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgaccommodation = imgaccommodation;
    this.imgactivity = imgactivity;
    this.imgfacebook = imgfacebook;
    this.imgforwordaccommodation = imgforwordaccommodation;
    this.imgforwordactivity = imgforwordactivity;
    this.imgforworddelete = imgforworddelete;
    this.imgforwordmonument = imgforwordmonument;
    this.imgforwordrestaurant = imgforwordrestaurant;
    this.imgmonument = imgmonument;
    this.imgrestaurant = imgrestaurant;
    this.includeLayout = includeLayout;
    this.lldetail = lldetail;
    this.rlAccommodation = rlAccommodation;
    this.rlActivity = rlActivity;
    this.rlMonument = rlMonument;
    this.rlRestaurant = rlRestaurant;
    this.topLayout = topLayout;
    this.txtaccommodation = txtaccommodation;
    this.txtactivity = txtactivity;
    this.txtfollowfacebbok = txtfollowfacebbok;
    this.txtmonument = txtmonument;
    this.txtrestaurant = txtrestaurant;
    this.view1 = view1;
    this.viewNotch = viewNotch;
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAddEventBinding>inflateInternal(inflater, R.layout.dialog_add_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.<DialogAddEventBinding>inflateInternal(inflater, R.layout.dialog_add_event, null, false, component);
  }

  public static DialogAddEventBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (DialogAddEventBinding)bind(component, view, R.layout.dialog_add_event);
  }
}
