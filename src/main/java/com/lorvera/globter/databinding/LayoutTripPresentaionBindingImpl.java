/*
 * Binds layout_trip_presentaion, which declares no variables and observes nothing. The constructor
 * maps the inflated tree into 33 slots using the id table below, casts each slot into the matching
 * parent field, tags the root with this binding and marks it dirty. Since there are no
 * expressions, executing bindings only clears the single dirty flag under this object's lock.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class LayoutTripPresentaionBindingImpl extends LayoutTripPresentaionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to an index in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids run from 1 to 32 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.txtTripName, 3);
        sViewsWithIds.put(R.id.llParisLove, 4);
        sViewsWithIds.put(R.id.textfieldParisLove, 5);
        sViewsWithIds.put(R.id.edtTravelerName, 6);
        sViewsWithIds.put(R.id.txtBlanket, 7);
        sViewsWithIds.put(R.id.relImage, 8);
        sViewsWithIds.put(R.id.imageViewBanner, 9);
        sViewsWithIds.put(R.id.imagePlaceholder, 10);
        sViewsWithIds.put(R.id.txtInformation, 11);
        sViewsWithIds.put(R.id.llResume, 12);
        sViewsWithIds.put(R.id.textfieldResume, 13);
        sViewsWithIds.put(R.id.edtResume, 14);
        sViewsWithIds.put(R.id.llDescription, 15);
        sViewsWithIds.put(R.id.textfieldDescription, 16);
        sViewsWithIds.put(R.id.edtDescription, 17);
        sViewsWithIds.put(R.id.llTripChecklist, 18);
        sViewsWithIds.put(R.id.textfieldTripChecklist, 19);
        sViewsWithIds.put(R.id.edtAdviceDescription, 20);
        sViewsWithIds.put(R.id.llPersonBudget, 21);
        sViewsWithIds.put(R.id.textfieldPersonBudget, 22);
        sViewsWithIds.put(R.id.edtPersonBudget, 23);
        sViewsWithIds.put(R.id.txtGallery, 24);
        sViewsWithIds.put(R.id.rvGalleryPhoto, 25);
        sViewsWithIds.put(R.id.txtConnection, 26);
        sViewsWithIds.put(R.id.rlactivenotification, 27);
        sViewsWithIds.put(R.id.imgAccSelected, 28);
        sViewsWithIds.put(R.id.txtactivenotification, 29);
        sViewsWithIds.put(R.id.btnAdd, 30);
        sViewsWithIds.put(R.id.txtButton, 31);
        sViewsWithIds.put(R.id.guideline1, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutTripPresentaionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least the highest slot index plus one, here 32 + 1 = 33, to cover
        // the root and all 32 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutTripPresentaionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in field order, not in sequence: btnAdd comes first but reads slot
        // 30, and edtAdviceDescription reads slot 20. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Switch) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout, kept in a private field rather than a public one.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass; with no expressions, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only defined flag, replacing the all-ones start value that the
                // field initializer gave it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending, which is also the case right after
            // construction until the scheduled pass runs.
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
        // Nothing is observed here, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flag under the lock is all that finishing a pass
            // requires.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
