/*
 * Carries typed, final references to the views of the row_trip_information layout, together with
 * static factories that inflate it or map an existing root onto it. Each factory ends in a
 * base-class call that receives this layout id, and a subclass constructor then passes every view
 * to the protected constructor here. No variables are declared, so callers fill the views
 * themselves, e.g. setting text on the TextViews or an adapter on rvNotePhotos.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;

public abstract class RowTripInformationBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in alphabetical order of name, from cardNoteTop to
   * viewBlank, not in layout order.
   */
  @NonNull
  public final CardView cardNoteTop;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final ImageView imgInfinity;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTransTime;

  @NonNull
  public final ImageView imgtime;

  @NonNull
  public final ImageView imgtrain;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagImg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeInfo;

  @NonNull
  public final LinearLayout lldeatil;

  @NonNull
  public final LinearLayout llimage;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final RelativeLayout rlEndtime;

  @NonNull
  public final RelativeLayout rlRootview;

  /**
   * Only the RecyclerView reference is held. It shows no items until the owner attaches a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvNotePhotos;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAdddress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteActivity;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRentDescription;

  @NonNull
  public final TextView tvTittleActivity;

  @NonNull
  public final TextView txtArivaltime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtTransport;

  @NonNull
  public final TextView txtTransportAriTime;

  @NonNull
  public final TextView txtTransportEndTime;

  /**
   * view, view1 and viewBlank are plain View references, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBlank;

  /**
   * Protected, so instances come only from a subclass. With this many parameters, mostly in runs
   * of the same type, an argument placed one slot off still compiles and binds the wrong view to a
   * field, so callers must keep the exact order.
   */
  protected RowTripInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNoteTop, CardView cardtop, ImageView imgInfinity, ImageView imgNote,
      ImageView imgTransTime, ImageView imgtime, ImageView imgtrain, ImageView ivLocation,
      ImageView ivMainImage, LinearLayout llCount, LinearLayout llDescription, LinearLayout llTag,
      LinearLayout llTagImg, LinearLayout llTime, LinearLayout llTimeInfo, LinearLayout lldeatil,
      LinearLayout llimage, LinearLayout llinfo, RelativeLayout rlEndtime, RelativeLayout rlRootview,
      RecyclerView rvNotePhotos, TextView tvActivity, TextView tvAdddress, TextView tvNote,
      TextView tvNoteActivity, TextView tvNoteTitle, TextView tvNotes, TextView tvRentDescription,
      TextView tvTittleActivity, TextView txtArivaltime, TextView txtEndTime,
      TextView txtTransport, TextView txtTransportAriTime, TextView txtTransportEndTime,
      View view, View view1, View viewBlank) {
    // _localFieldCount sizes the base class's table of observed objects; the value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoteTop = cardNoteTop;
    this.cardtop = cardtop;
    this.imgInfinity = imgInfinity;
    this.imgNote = imgNote;
    this.imgTransTime = imgTransTime;
    this.imgtime = imgtime;
    this.imgtrain = imgtrain;
    this.ivLocation = ivLocation;
    this.ivMainImage = ivMainImage;
    this.llCount = llCount;
    this.llDescription = llDescription;
    this.llTag = llTag;
    this.llTagImg = llTagImg;
    this.llTime = llTime;
    this.llTimeInfo = llTimeInfo;
    this.lldeatil = lldeatil;
    this.llimage = llimage;
    this.llinfo = llinfo;
    this.rlEndtime = rlEndtime;
    this.rlRootview = rlRootview;
    this.rvNotePhotos = rvNotePhotos;
    this.tvActivity = tvActivity;
    this.tvAdddress = tvAdddress;
    this.tvNote = tvNote;
    this.tvNoteActivity = tvNoteActivity;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNotes = tvNotes;
    this.tvRentDescription = tvRentDescription;
    this.tvTittleActivity = tvTittleActivity;
    this.txtArivaltime = txtArivaltime;
    this.txtEndTime = txtEndTime;
    this.txtTransport = txtTransport;
    this.txtTransportAriTime = txtTransportAriTime;
    this.txtTransportEndTime = txtTransportEndTime;
    this.view = view;
    this.view1 = view1;
    this.viewBlank = viewBlank;
  }

  /**
   * With a parent given, the layout's root takes its layout params from root. With attachToRoot
   * false, the view is returned unattached for the caller to add.
   */
  @NonNull
  public static RowTripInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTripInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as is and may be null; the overloads that are not deprecated pass the
    // default component here.
    return ViewDataBinding.<RowTripInformationBinding>inflateInternal(inflater, R.layout.row_trip_information, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so root-level layout_ attributes are not applied until the caller adds
   * the view to a parent with params.
   */
  @NonNull
  public static RowTripInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTripInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTripInformationBinding>inflateInternal(inflater, R.layout.row_trip_information, null, false, component);
  }

  /**
   * view must be the root of an already inflated row_trip_information layout; the default
   * component is used.
   */
  public static RowTripInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding, so it is cast to this type; the layout id
    // passed in selects this layout's binding.
    return (RowTripInformationBinding)bind(component, view, R.layout.row_trip_information);
  }
}
