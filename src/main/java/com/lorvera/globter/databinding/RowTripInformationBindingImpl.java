/*
 * Locates the 37 identified views of a trip information row once and hands them to
 * RowTripInformationBinding, whose fields they fill. The static table maps each view id to a slot
 * from 1 to 37, mapBindings walks the root and fills a 38-slot array with the root
 * ConstraintLayout at 0, and the private constructor casts each slot into the type the parent
 * expects. The views include two cards, seven images, nine linear and two relative layouts, a
 * RecyclerView, thirteen text views and three plain views. No variables are bound, so the dirty
 * flag is the only state: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * hasPendingBindings reads it.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class RowTripInformationBindingImpl extends RowTripInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids in the layout; example: R.id.tvNote is stored under
        // 20, so bindings[20] is cast to TextView and passed as the parent's tvNote view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRootview, 1);
        sViewsWithIds.put(R.id.llTime, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.llTimeInfo, 4);
        sViewsWithIds.put(R.id.txtArivaltime, 5);
        sViewsWithIds.put(R.id.imgtime, 6);
        sViewsWithIds.put(R.id.txtEndTime, 7);
        sViewsWithIds.put(R.id.lldeatil, 8);
        sViewsWithIds.put(R.id.cardtop, 9);
        sViewsWithIds.put(R.id.llimage, 10);
        sViewsWithIds.put(R.id.ivMainImage, 11);
        sViewsWithIds.put(R.id.llTag, 12);
        sViewsWithIds.put(R.id.imgInfinity, 13);
        sViewsWithIds.put(R.id.tvActivity, 14);
        sViewsWithIds.put(R.id.tvTittleActivity, 15);
        sViewsWithIds.put(R.id.llCount, 16);
        sViewsWithIds.put(R.id.ivLocation, 17);
        sViewsWithIds.put(R.id.tvAdddress, 18);
        sViewsWithIds.put(R.id.tvRentDescription, 19);
        sViewsWithIds.put(R.id.tvNote, 20);
        // The note card takes slot 21 and the main card slot 9; the constructor passes 21 before 9
        // because it follows the parent's parameter order.
        sViewsWithIds.put(R.id.cardNoteTop, 21);
        sViewsWithIds.put(R.id.llTagImg, 22);
        sViewsWithIds.put(R.id.imgNote, 23);
        sViewsWithIds.put(R.id.tvNoteActivity, 24);
        sViewsWithIds.put(R.id.tvNoteTitle, 25);
        sViewsWithIds.put(R.id.llDescription, 26);
        sViewsWithIds.put(R.id.tvNotes, 27);
        // Slot 28 is the only RecyclerView; its adapter and layout manager are not set here.
        sViewsWithIds.put(R.id.rvNotePhotos, 28);
        sViewsWithIds.put(R.id.llinfo, 29);
        sViewsWithIds.put(R.id.viewBlank, 30);
        sViewsWithIds.put(R.id.imgtrain, 31);
        sViewsWithIds.put(R.id.txtTransport, 32);
        sViewsWithIds.put(R.id.txtTransportAriTime, 33);
        sViewsWithIds.put(R.id.rlEndtime, 34);
        sViewsWithIds.put(R.id.imgTransTime, 35);
        sViewsWithIds.put(R.id.txtTransportEndTime, 36);
        // Slot 37 is the highest, so mapBindings below needs 38 entries.
        sViewsWithIds.put(R.id.view1, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A view added to the layout needs a new slot in the table, a count raised by one and a
     * matching argument in the private constructor.
     */
    public RowTripInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private RowTripInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; a slot holding a different widget would
        // throw ClassCastException here. The order is the parent's parameters, sorted by type then
        // name, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, then setRootTag records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing the flag to 1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock so a concurrent executeBindings cannot clear the flag
                // halfway through.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No value is kept; any id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, as no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
