/*
 * Locates the sixteen named views of the row layout plus its root LinearLayout and hands them to
 * the abstract binding's constructor. A static table maps each view id to a slot, and mapBindings
 * uses it to fill an array while walking the hierarchy. The constructor then picks slots out in
 * the parent's parameter order. A single dirty flag, guarded by this object's lock, records
 * whether a rebind is pending. Because the layout has no variables or expressions, executeBindings
 * only clears that flag.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class RowUnmissablePlacesBindingImpl extends RowUnmissablePlacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 16 in layout order.
        // mapBindings writes each view found with one of these ids into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardtop, 1);
        sViewsWithIds.put(R.id.imgFirst, 2);
        sViewsWithIds.put(R.id.llHousingFirst, 3);
        sViewsWithIds.put(R.id.imgInfinityFirst, 4);
        sViewsWithIds.put(R.id.txtTitleFirst, 5);
        sViewsWithIds.put(R.id.txtHotelNameFirst, 6);
        sViewsWithIds.put(R.id.tvFirstAddress, 7);
        sViewsWithIds.put(R.id.txtUnitFirst, 8);
        sViewsWithIds.put(R.id.cardSecond, 9);
        sViewsWithIds.put(R.id.imgSecond, 10);
        sViewsWithIds.put(R.id.llHousingSecond, 11);
        sViewsWithIds.put(R.id.imgInfinitySecond, 12);
        sViewsWithIds.put(R.id.txtTitleSecond, 13);
        sViewsWithIds.put(R.id.txtHotelNameSecond, 14);
        sViewsWithIds.put(R.id.tvSecondAddress, 15);
        sViewsWithIds.put(R.id.txtUnitSecond, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowUnmissablePlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the 16 mapped ids. A smaller size would leave no room for slot
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowUnmissablePlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match the parent's parameter order. For example,
        // cardSecond comes from slot 9 and cardtop from slot 1, as set in the table above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields upward, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views. Clearing the flag makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
