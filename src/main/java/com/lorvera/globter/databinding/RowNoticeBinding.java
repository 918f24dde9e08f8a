/*
 * Holds the row_notice layout's views as final fields: a circular profile image, an icon, a
 * profile container, a rating bar and four text views. It also provides static inflate and bind
 * entry points for that layout. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowNoticeBinding extends ViewDataBinding {
  /**
   * This field is typed to the library's CircularImageView, so the layout's view with this id must
   * be that widget for the cast in the implementation to succeed.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgtrain;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * The field name differs from its id: it is looked up under R.id.rb_rating.
   */
  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in this order. The four TextViews share a type, so any swap would compile
   * but assign the wrong view.
   */
  protected RowNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgProfile, ImageView imgtrain, LinearLayout llProfile, RatingBar rbRating,
      TextView tvCreatedDate, TextView tvDescription, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgtrain = imgtrain;
    this.llProfile = llProfile;
    this.rbRating = rbRating;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_notice by resource id and returns the binding built for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<RowNoticeBinding>inflateInternal(inflater, R.layout.row_notice, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<RowNoticeBinding>inflateInternal(inflater, R.layout.row_notice, null, false, component);
  }

  public static RowNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_notice layout, because the result is cast to this
    // type.
    return (RowNoticeBinding)bind(component, view, R.layout.row_notice);
  }
}
