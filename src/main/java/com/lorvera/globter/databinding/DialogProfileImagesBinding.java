/*
 * Gives typed access to the three views of the dialog_profile_images layout: a close image, a
 * TabLayout and a ViewPager. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that do the work. The protected constructor stores each view a subclass supplies in a final
 * field.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogProfileImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossImage;

  /**
   * The TabLayout and the ViewPager are held as separate fields, and nothing here connects them,
   * so any link between them is made by the caller.
   */
  @NonNull
  public final TabLayout tabLayoutRing;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount sizes the base class's observable slots. The three views are assigned as
   * passed.
   */
  protected DialogProfileImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossImage, TabLayout tabLayoutRing, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImage = crossImage;
    this.tabLayoutRing = tabLayoutRing;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null or only lend layout parameters, and the caller
    // adds the view.
    return ViewDataBinding.<DialogProfileImagesBinding>inflateInternal(inflater, R.layout.dialog_profile_images, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view has to be placed by the caller.
    return ViewDataBinding.<DialogProfileImagesBinding>inflateInternal(inflater, R.layout.dialog_profile_images, null, false, component);
  }

  public static DialogProfileImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by the dialog_profile_images layout id, and the cast
    // expects view to be that layout's root.
    return (DialogProfileImagesBinding)bind(component, view, R.layout.dialog_profile_images);
  }
}
