/*
 * Maps the detail row's views onto RowIntrestDetailActivityBinding's typed fields. A static table
 * assigns each view id an array slot, mapBindings fills the array from the inflated tree, and the
 * private constructor hands the slots to the superclass in its parameter order. Without variables
 * or observed fields, the dirty flag only records that a rebind is pending, and executeBindings
 * only clears it.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class RowIntrestDetailActivityBindingImpl extends RowIntrestDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-two ids take slots 1 to 22 and the root LinearLayout takes slot 0, which gives
        // the 23 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llhousing, 1);
        sViewsWithIds.put(R.id.imgInfinity, 2);
        sViewsWithIds.put(R.id.txthousing, 3);
        sViewsWithIds.put(R.id.llessential, 4);
        sViewsWithIds.put(R.id.llRecommended, 5);
        sViewsWithIds.put(R.id.tvHotelName, 6);
        sViewsWithIds.put(R.id.tvHotelAddtress, 7);
        sViewsWithIds.put(R.id.tvSeeOnTheMap, 8);
        sViewsWithIds.put(R.id.tvHotelSmallDes, 9);
        sViewsWithIds.put(R.id.rvHotalCity, 10);
        sViewsWithIds.put(R.id.viewInfo, 11);
        sViewsWithIds.put(R.id.txtlandname, 12);
        sViewsWithIds.put(R.id.tvInformation, 13);
        sViewsWithIds.put(R.id.viewMoney, 14);
        sViewsWithIds.put(R.id.tvTarifMoney, 15);
        sViewsWithIds.put(R.id.tvRate, 16);
        sViewsWithIds.put(R.id.viewLiens, 17);
        sViewsWithIds.put(R.id.tvConnection, 18);
        sViewsWithIds.put(R.id.imgShareNet, 19);
        sViewsWithIds.put(R.id.imgShareFacebbok, 20);
        sViewsWithIds.put(R.id.imgShareInsta, 21);
        sViewsWithIds.put(R.id.imgSharetwiter, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowIntrestDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before the private constructor runs, because every superclass
        // field is final and taken from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RowIntrestDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, slot 20
        // (imgShareFacebbok) is the second argument, ahead of slots 21 and 19. Many arguments
        // share a type, so a misplaced slot would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root. setRootTag then records this
        // binding on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so 0x1 is enough as the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so the value is not kept and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives values, so a rebind only resets the flags and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
