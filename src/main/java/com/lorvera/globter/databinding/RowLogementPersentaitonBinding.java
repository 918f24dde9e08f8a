/*
 * Gives callers typed, final references to the views of the row_logement_persentaiton layout, so
 * they can reach each view without looking it up. Instances come only from the static inflate and
 * bind methods. These pass the layout resource to ViewDataBinding, which produces the concrete
 * RowLogementPersentaitonBindingImpl. That subclass finds each view and passes it up through the
 * protected constructor. Every field is assigned once, in that constructor, so a reference always
 * belongs to the view tree the binding was built from.
 */
package com.lorvera.globter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.utility.RoundRectCornerImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so an instance exists only once a subclass has supplied the located views; callers use
 * inflate or bind, not new.
 */
public abstract class RowLogementPersentaitonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardreview;

  @NonNull
  public final CardView cardreviewTranspoert;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final LinearLayout changeLocation;

  /**
   * Filled by the subclass from slot 0 of the mapped view array, the one slot with no entry in its
   * id table, and typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout dummyId;

  @NonNull
  public final TextInputEditText edtArivingtimeLogement;

  @NonNull
  public final TextInputEditText edtArivingtimeRestaurant;

  @NonNull
  public final TextInputEditText edtArivingtimeTransport;

  @NonNull
  public final TextInputEditText edtAveragePriceReataurant;

  @NonNull
  public final TextInputEditText edtAveragePriceTransport;

  @NonNull
  public final TextInputEditText edtDetail;

  @NonNull
  public final TextInputEditText edtDetailTransport;

  @NonNull
  public final TextInputEditText edtEndTimeRestaurant;

  @NonNull
  public final TextInputEditText edtEndTimeTransport;

  @NonNull
  public final TextInputEditText edtPricePerNight;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final ImageView imgInfinity;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Typed as the project's RoundRectCornerImageView rather than ImageView, so the view in this
   * slot must be that class or the subclass's cast fails.
   */
  @NonNull
  public final RoundRectCornerImageView imgPoi;

  @NonNull
  public final ImageView imgcross;

  @NonNull
  public final ImageView imgdotmenu;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final ImageView imgfacebook;

  @NonNull
  public final ImageView imgtransport;

  @NonNull
  public final LinearLayout llArivingtimeLogement;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetailLogement;

  @NonNull
  public final LinearLayout llDetailRestaurant;

  @NonNull
  public final LinearLayout llDetailTransport;

  @NonNull
  public final LinearLayout llFieldPricePerNight;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llhousing;

  @NonNull
  public final LinearLayout llinfoNote;

  @NonNull
  public final LinearLayout noteTitle;

  /**
   * Exposed as a bare RecyclerView; nothing in this binding sets an adapter or layout manager, so
   * the caller has to supply them.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextInputLayout textfieldArivingtimeLogement;

  @NonNull
  public final TextInputLayout textfieldArivingtimeRestaurant;

  @NonNull
  public final TextInputLayout textfieldArivingtimeTransport;

  @NonNull
  public final TextInputLayout textfieldAveragePriceReataurant;

  @NonNull
  public final TextInputLayout textfieldAveragePriceTransport;

  @NonNull
  public final TextInputLayout textfieldDetail;

  @NonNull
  public final TextInputLayout textfieldDetailTransport;

  @NonNull
  public final TextInputLayout textfieldEndTimeRestaurant;

  @NonNull
  public final TextInputLayout textfieldEndTimeTransport;

  @NonNull
  public final TextInputLayout textfieldPricePerNight;

  @NonNull
  public final TextInputLayout textfieldTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChooseLocation;

  /**
   * Despite the txt prefix, this and txtDeatilTransport are LinearLayouts, so only container
   * methods apply to them, not TextView ones.
   */
  @NonNull
  public final LinearLayout txtDeatil;

  @NonNull
  public final LinearLayout txtDeatilTransport;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtStopDirection;

  @NonNull
  public final TextView txtTransport;

  @NonNull
  public final TextView txtcheckout;

  @NonNull
  public final TextView txthotelname;

  @NonNull
  public final TextView txthousing;

  /**
   * Parameters are positional: the subclass passes views in exactly this order, each cast from its
   * mapped array, so reordering them here alone would put views into the wrong fields or fail a
   * cast. _localFieldCount is the number of observed fields given to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected RowLogementPersentaitonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardreview, CardView cardreviewTranspoert, CardView cardtop,
      LinearLayout changeLocation, LinearLayout dummyId, TextInputEditText edtArivingtimeLogement,
      TextInputEditText edtArivingtimeRestaurant, TextInputEditText edtArivingtimeTransport,
      TextInputEditText edtAveragePriceReataurant, TextInputEditText edtAveragePriceTransport,
      TextInputEditText edtDetail, TextInputEditText edtDetailTransport,
      TextInputEditText edtEndTimeRestaurant, TextInputEditText edtEndTimeTransport,
      TextInputEditText edtPricePerNight, TextInputEditText edtTitle, ImageView imgInfinity,
      ImageView imgMenu, RoundRectCornerImageView imgPoi, ImageView imgcross, ImageView imgdotmenu,
      ImageView imgdown, ImageView imgfacebook, ImageView imgtransport,
      LinearLayout llArivingtimeLogement, LinearLayout llCount, LinearLayout llDetail,
      LinearLayout llDetailLogement, LinearLayout llDetailRestaurant,
      LinearLayout llDetailTransport, LinearLayout llFieldPricePerNight,
      LinearLayout llHotel, LinearLayout llMenu, LinearLayout llhousing, LinearLayout llinfoNote,
      LinearLayout noteTitle, RecyclerView rvPhotos, SwitchCompat switch1,
      TextInputLayout textfieldArivingtimeLogement, TextInputLayout textfieldArivingtimeRestaurant,
      TextInputLayout textfieldArivingtimeTransport,
      TextInputLayout textfieldAveragePriceReataurant,
      TextInputLayout textfieldAveragePriceTransport, TextInputLayout textfieldDetail,
      TextInputLayout textfieldDetailTransport, TextInputLayout textfieldEndTimeRestaurant,
      TextInputLayout textfieldEndTimeTransport, TextInputLayout textfieldPricePerNight,
      TextInputLayout textfieldTitle, TextView txtAddress, TextView txtChooseLocation,
      LinearLayout txtDeatil, LinearLayout txtDeatilTransport, TextView txtPlus,
      TextView txtStopDirection, TextView txtTransport, TextView txtcheckout, TextView txthotelname,
      TextView txthousing) {
    // Java requires the super call first; it hands the binding component, root view and field
    // count to ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardreview = cardreview;
    this.cardreviewTranspoert = cardreviewTranspoert;
    this.cardtop = cardtop;
    this.changeLocation = changeLocation;
    this.dummyId = dummyId;
    this.edtArivingtimeLogement = edtArivingtimeLogement;
    this.edtArivingtimeRestaurant = edtArivingtimeRestaurant;
    this.edtArivingtimeTransport = edtArivingtimeTransport;
    this.edtAveragePriceReataurant = edtAveragePriceReataurant;
    this.edtAveragePriceTransport = edtAveragePriceTransport;
    this.edtDetail = edtDetail;
    this.edtDetailTransport = edtDetailTransport;
    this.edtEndTimeRestaurant = edtEndTimeRestaurant;
    this.edtEndTimeTransport = edtEndTimeTransport;
    this.edtPricePerNight = edtPricePerNight;
    this.edtTitle = edtTitle;
    this.imgInfinity = imgInfinity;
    this.imgMenu = imgMenu;
    this.imgPoi = imgPoi;
    this.imgcross = imgcross;
    this.imgdotmenu = imgdotmenu;
    this.imgdown = imgdown;
    this.imgfacebook = imgfacebook;
    this.imgtransport = imgtransport;
    this.llArivingtimeLogement = llArivingtimeLogement;
    this.llCount = llCount;
    this.llDetail = llDetail;
    this.llDetailLogement = llDetailLogement;
    this.llDetailRestaurant = llDetailRestaurant;
    this.llDetailTransport = llDetailTransport;
    this.llFieldPricePerNight = llFieldPricePerNight;
    this.llHotel = llHotel;
    this.llMenu = llMenu;
    this.llhousing = llhousing;
    this.llinfoNote = llinfoNote;
    this.noteTitle = noteTitle;
    this.rvPhotos = rvPhotos;
    this.switch1 = switch1;
    this.textfieldArivingtimeLogement = textfieldArivingtimeLogement;
    this.textfieldArivingtimeRestaurant = textfieldArivingtimeRestaurant;
    this.textfieldArivingtimeTransport = textfieldArivingtimeTransport;
    this.textfieldAveragePriceReataurant = textfieldAveragePriceReataurant;
    this.textfieldAveragePriceTransport = textfieldAveragePriceTransport;
    this.textfieldDetail = textfieldDetail;
    this.textfieldDetailTransport = textfieldDetailTransport;
    this.textfieldEndTimeRestaurant = textfieldEndTimeRestaurant;
    this.textfieldEndTimeTransport = textfieldEndTimeTransport;
    this.textfieldPricePerNight = textfieldPricePerNight;
    this.textfieldTitle = textfieldTitle;
    this.txtAddress = txtAddress;
    this.txtChooseLocation = txtChooseLocation;
    this.txtDeatil = txtDeatil;
    this.txtDeatilTransport = txtDeatilTransport;
    this.txtPlus = txtPlus;
    this.txtStopDirection = txtStopDirection;
    this.txtTransport = txtTransport;
    this.txtcheckout = txtcheckout;
    this.txthotelname = txthotelname;
    this.txthousing = txthousing;
  }

  /**
   * Same as the four-argument overload, but uses the process-wide default component from
   * DataBindingUtil. root supplies layout parameters and, when attachToRoot is true, receives the
   * inflated row as a child.
   */
  @NonNull
  public static RowLogementPersentaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLogementPersentaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes inflateInternal inflate row_logement_persentaiton and return its
    // binding. The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<RowLogementPersentaitonBinding>inflateInternal(inflater, R.layout.row_logement_persentaiton, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent container; it delegates with the default component.
   */
  @NonNull
  public static RowLogementPersentaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLogementPersentaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false means the inflated tree stands alone: it gets no parent
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<RowLogementPersentaitonBinding>inflateInternal(inflater, R.layout.row_logement_persentaiton, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RowLogementPersentaitonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLogementPersentaitonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id and returns the base type, so the
    // cast narrows it. The cast assumes the view was inflated from row_logement_persentaiton.
    return (RowLogementPersentaitonBinding)bind(component, view, R.layout.row_logement_persentaiton);
  }
}
