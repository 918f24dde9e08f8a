/*
 * Builds the concrete binding for row_logement_persentaiton. It walks the inflated view tree once
 * into a 59-slot array, then hands each slot, cast to its declared type, to the parent
 * constructor. A static table maps each view id to its slot, and slot 0 becomes dummyId. After
 * construction the object only tracks a dirty flag: invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it. The layout binds no variables or observed fields, so a rebind
 * changes no view. Every read and write of the flag is synchronized on the instance.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class RowLogementPersentaitonBindingImpl extends RowLogementPersentaitonBinding  {

    /**
     * Null, so mapBindings handles no included sub-layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index in the bindings array; each index from 1 to 58 appears exactly
     * once, and slot 0 has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.cardtop maps to 1, so bindings[1] is cast to CardView and becomes the
        // third constructor argument, cardtop.
        sViewsWithIds.put(R.id.cardtop, 1);
        sViewsWithIds.put(R.id.llhousing, 2);
        sViewsWithIds.put(R.id.imgInfinity, 3);
        sViewsWithIds.put(R.id.txthousing, 4);
        sViewsWithIds.put(R.id.llMenu, 5);
        sViewsWithIds.put(R.id.imgdotmenu, 6);
        sViewsWithIds.put(R.id.imgMenu, 7);
        sViewsWithIds.put(R.id.llHotel, 8);
        sViewsWithIds.put(R.id.imgfacebook, 9);
        sViewsWithIds.put(R.id.cardreview, 10);
        sViewsWithIds.put(R.id.changeLocation, 11);
        sViewsWithIds.put(R.id.txt_choose_location, 12);
        sViewsWithIds.put(R.id.llDetail, 13);
        // R.id.imgPoi maps to 14, and bindings[14] is the slot cast to RoundRectCornerImageView in
        // the constructor below.
        sViewsWithIds.put(R.id.imgPoi, 14);
        sViewsWithIds.put(R.id.txthotelname, 15);
        sViewsWithIds.put(R.id.llCount, 16);
        sViewsWithIds.put(R.id.txtAddress, 17);
        sViewsWithIds.put(R.id.imgcross, 18);
        sViewsWithIds.put(R.id.cardreviewTranspoert, 19);
        sViewsWithIds.put(R.id.imgtransport, 20);
        sViewsWithIds.put(R.id.txtTransport, 21);
        sViewsWithIds.put(R.id.imgdown, 22);
        sViewsWithIds.put(R.id.noteTitle, 23);
        sViewsWithIds.put(R.id.textfieldTitle, 24);
        sViewsWithIds.put(R.id.edtTitle, 25);
        sViewsWithIds.put(R.id.txtPlus, 26);
        sViewsWithIds.put(R.id.llDetailLogement, 27);
        sViewsWithIds.put(R.id.llArivingtimeLogement, 28);
        sViewsWithIds.put(R.id.textfieldArivingtimeLogement, 29);
        sViewsWithIds.put(R.id.edtArivingtimeLogement, 30);
        sViewsWithIds.put(R.id.llFieldPricePerNight, 31);
        sViewsWithIds.put(R.id.textfieldPricePerNight, 32);
        sViewsWithIds.put(R.id.edtPricePerNight, 33);
        sViewsWithIds.put(R.id.txtcheckout, 34);
        sViewsWithIds.put(R.id.switch1, 35);
        sViewsWithIds.put(R.id.llDetailRestaurant, 36);
        sViewsWithIds.put(R.id.textfieldArivingtimeRestaurant, 37);
        sViewsWithIds.put(R.id.edtArivingtimeRestaurant, 38);
        sViewsWithIds.put(R.id.textfieldEndTimeRestaurant, 39);
        sViewsWithIds.put(R.id.edtEndTimeRestaurant, 40);
        sViewsWithIds.put(R.id.textfieldAveragePriceReataurant, 41);
        sViewsWithIds.put(R.id.edtAveragePriceReataurant, 42);
        sViewsWithIds.put(R.id.llDetailTransport, 43);
        sViewsWithIds.put(R.id.textfieldArivingtimeTransport, 44);
        sViewsWithIds.put(R.id.edtArivingtimeTransport, 45);
        sViewsWithIds.put(R.id.textfieldEndTimeTransport, 46);
        sViewsWithIds.put(R.id.edtEndTimeTransport, 47);
        sViewsWithIds.put(R.id.textfieldAveragePriceTransport, 48);
        sViewsWithIds.put(R.id.edtAveragePriceTransport, 49);
        sViewsWithIds.put(R.id.txtDeatilTransport, 50);
        sViewsWithIds.put(R.id.textfieldDetailTransport, 51);
        sViewsWithIds.put(R.id.edtDetailTransport, 52);
        sViewsWithIds.put(R.id.txtStopDirection, 53);
        sViewsWithIds.put(R.id.llinfoNote, 54);
        sViewsWithIds.put(R.id.txtDeatil, 55);
        sViewsWithIds.put(R.id.textfieldDetail, 56);
        sViewsWithIds.put(R.id.edtDetail, 57);
        sViewsWithIds.put(R.id.rvPhotos, 58);
    }

    /**
     * 59 slots means the 58 mapped ids (1 through 58) plus slot 0; adding an id to the table
     * without raising this count would put its index past the end of the array.
     */
    public RowLogementPersentaitonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array can only come from mapBindings in the public constructor
     * above.
     */
    private RowLogementPersentaitonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange: no fields are observed. Each index follows sViewsWithIds;
        // for example, bindings[10] is cardreview because R.id.cardreview maps to 10. Arguments
        // must follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvera.globter.utility.RoundRectCornerImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the slot-0 view; setRootTag then tags the root with this binding,
        // which lets DataBindingUtil.getBinding find it later from the root view.
        this.dummyId.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with the
        // single bit, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, yet true is reported for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no binding expressions to evaluate, so no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
