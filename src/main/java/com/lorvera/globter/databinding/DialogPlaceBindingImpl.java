/*
 * Binds the dialog_place layout by finding its views once and handing them to the abstract parent,
 * while keeping one nested toolbar binding in step. The static tables fill an 11-entry array: slot
 * 0 is the root, slot 1 is llTop holding the include, slot 2 is the toolbar binding, and slots 3
 * to 10 are the views with ids. The private constructor casts each slot to its field. The
 * mDirtyFlags long, guarded by synchronized(this), is set by invalidateAll and field changes, read
 * by hasPendingBindings, and cleared by executeBindings before the toolbar rebinds.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPlaceBindingImpl extends DialogPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 1, so toolbar_dialog_down is placed in slot 2 of the 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_dialog_down"},
            new int[] {2},
            new int[] {com.lorvera.globter.R.layout.toolbar_dialog_down});
        // Eight view ids take slots 3 to 10, which completes the 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.imgAccommodations, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtBeach, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.rlEmptyText, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtEmptytitle, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.rvtravel, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.rvinterest, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnfilter, 9);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must match the slot tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, id 0, is reserved for the toolbar. Example: btnfilter was
        // mapped to slot 9, so bindings[9] is cast to ExtendedFloatingActionButton and is the
        // first view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvera.globter.databinding.ToolbarDialogDownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers this binding as the toolbar binding's container, so rebinds it requests go
        // through this one.
        setContainedBinding(this.includeLayout);
        // llTop is located by tag rather than by id, and clearing that tag afterwards leaves the
        // view as a plain view.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared too, so setRootTag can record this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2 instead of adding to them, then the toolbar
                // is fully invalidated.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true when a local bit is set. Otherwise the answer depends on the
            // toolbar's own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Changes from any other slot id return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarDialogDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ToolbarDialogDownBinding IncludeLayout, int fieldId) {
        // fieldId 0 sets bit 0 (0x1) and returns true. Other field ids return false without
        // touching the flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work begins. The toolbar's bindings are
            // the only thing run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
