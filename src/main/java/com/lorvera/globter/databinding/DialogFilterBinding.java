/*
 * Holds direct references to the filter dialog's views and provides the static entry points that
 * inflate or bind R.layout.dialog_filter. A subclass passes each view to the protected
 * constructor, which stores it in a public final field, and the included toolbar is kept as a
 * binding object of its own. The inflate and bind overloads each call inflateInternal or bind with
 * the layout id, filling in the default component when none is given.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final AppCompatEditText edtAddress;

  /**
   * Binding of the included toolbar layout; its views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final ToolbarDialogDownBinding includeLayout;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llbudget;

  @NonNull
  public final CrystalSeekbar rangeSeekbar;

  @NonNull
  public final RelativeLayout rlseekbar;

  @NonNull
  public final TabItem tabHidden;

  @NonNull
  public final TabItem tabHours;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabTotal;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView txtbudgut;

  @NonNull
  public final TextView txtdes;

  @NonNull
  public final TextView txtduration;

  @NonNull
  public final TextView txtlandname;

  @NonNull
  public final TextView txtresetfilter;

  @NonNull
  public final TextView txtv11;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters are ordered by the names' character codes, so llTop comes before llbudget and
   * txtbudgut before txtdes. A subclass must pass views in exactly this order; swapping two views
   * of the same type still compiles but stores each one in the other's field.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFilter, AppCompatEditText edtAddress, ToolbarDialogDownBinding includeLayout,
      LinearLayout llFirstName, LinearLayout llTop, LinearLayout llbudget,
      CrystalSeekbar rangeSeekbar, RelativeLayout rlseekbar, TabItem tabHidden, TabItem tabHours,
      TabLayout tabLayout, TabItem tabTotal, TabItem tabWeek, TextView txtbudgut, TextView txtdes,
      TextView txtduration, TextView txtlandname, TextView txtresetfilter, TextView txtv11,
      View view1, View view2, View view3) {
    // Each field is final, so the assignments below are the only writes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.edtAddress = edtAddress;
    this.includeLayout = includeLayout;
    this.llFirstName = llFirstName;
    this.llTop = llTop;
    this.llbudget = llbudget;
    this.rangeSeekbar = rangeSeekbar;
    this.rlseekbar = rlseekbar;
    this.tabHidden = tabHidden;
    this.tabHours = tabHours;
    this.tabLayout = tabLayout;
    this.tabTotal = tabTotal;
    this.tabWeek = tabWeek;
    this.txtbudgut = txtbudgut;
    this.txtdes = txtdes;
    this.txtduration = txtduration;
    this.txtlandname = txtlandname;
    this.txtresetfilter = txtresetfilter;
    this.txtv11 = txtv11;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot true adds the new
    // tree to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it, typed as this class.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached and its root gets no parent
    // layout params.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from dialog_filter; the id lets bind pick the matching
    // binding class.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
