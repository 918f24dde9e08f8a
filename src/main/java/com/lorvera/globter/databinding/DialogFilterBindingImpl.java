/*
 * Connects the filter dialog's inflated view tree to the parent binding's typed fields and keeps
 * one nested binding, for the included toolbar_dialog_down layout, in step with it. Construction
 * maps every view into a 23-slot array, hands the slots to the parent constructor, registers the
 * nested binding and schedules a first pass. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the nested one.
 * mDirtyFlags is the shared record of pending work, read and written under the object's lock.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    /**
     * Declares that the view in slot 1 holds one include of toolbar_dialog_down, and that its
     * binding goes in slot 2. mapBindings uses this to put a nested binding in that slot instead
     * of a view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 and 2
     * come from the include entry, so the ids start at 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 must match the array size passed to mapBindings below: root 0, include host 1,
        // nested binding 2, and ids 3 through 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_dialog_down"},
            new int[] {2},
            new int[] {com.lorvera.globter.R.layout.toolbar_dialog_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.txtlandname, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.view1, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.llFirstName, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.edtAddress, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtduration, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.view2, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.rlseekbar, 9);
        sViewsWithIds.put(com.lorvera.globter.R.id.rangeSeekbar, 10);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtv11, 11);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtbudgut, 12);
        sViewsWithIds.put(com.lorvera.globter.R.id.view3, 13);
        sViewsWithIds.put(com.lorvera.globter.R.id.llbudget, 14);
        sViewsWithIds.put(com.lorvera.globter.R.id.tabLayout, 15);
        sViewsWithIds.put(com.lorvera.globter.R.id.tabTotal, 16);
        sViewsWithIds.put(com.lorvera.globter.R.id.tabHours, 17);
        sViewsWithIds.put(com.lorvera.globter.R.id.tabWeek, 18);
        sViewsWithIds.put(com.lorvera.globter.R.id.tabHidden, 19);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtdes, 20);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnFilter, 21);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtresetfilter, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the filled array. The private constructor picks
        // slots by index, so any change to the tables above must keep these indexes in line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the nested toolbar binding is field 0. The
        // other arguments are slots cast to their view types in the parent's parameter order, so
        // slot 21, btnFilter in the table, comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.lorvera.globter.databinding.ToolbarDialogDownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Registers the nested binding so that its changes reach onFieldChange as local field 0
        // and its rebinds follow this one.
        setContainedBinding(this.includeLayout);
        // Clears the tag on the include host view, since the view is now held in a field.
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 rather than ORing it in; this bit stands for a
                // full rebind. The nested binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes with the same owner as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested toolbar binding, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarDialogDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarDialogDownBinding IncludeLayout, int fieldId) {
        // Field id 0 means the whole nested binding changed, so bit 0 is set and true tells the
        // caller a rebind is needed. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested pass runs. A change that
            // arrives during that pass then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested toolbar binding's pending work as part of this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
