/*
 * Binds the dialog_notification layout by locating its views in one pass and passing them to the
 * abstract parent, while tracking one nested toolbar binding. Static tables assign slots in a
 * 21-entry array: slot 0 is the root, slot 1 is llTop, which holds the include, slot 2 is the
 * toolbar binding, and slots 3 to 20 are the views with ids. The private constructor casts each
 * slot into a field. The mDirtyFlags long, guarded by synchronized(this), is set by invalidateAll
 * and field changes, read by hasPendingBindings, and cleared by executeBindings before the
 * toolbar's bindings run.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNotificationBindingImpl extends DialogNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the include sits inside slot 1, not the root, so toolbar_dialog_down_yellow takes
        // slot 2 of the 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_dialog_down_yellow"},
            new int[] {2},
            new int[] {com.lorvera.globter.R.layout.toolbar_dialog_down_yellow});
        // Eighteen view ids fill slots 3 to 20, which with slots 0, 1 and 2 accounts for all 21
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline1, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.clTop, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline2, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline3, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.Rlfirst, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.imgRight1, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.view1, 9);
        sViewsWithIds.put(com.lorvera.globter.R.id.view2, 10);
        sViewsWithIds.put(com.lorvera.globter.R.id.RlSecond, 11);
        sViewsWithIds.put(com.lorvera.globter.R.id.imgRight2, 12);
        sViewsWithIds.put(com.lorvera.globter.R.id.view3, 13);
        sViewsWithIds.put(com.lorvera.globter.R.id.view4, 14);
        sViewsWithIds.put(com.lorvera.globter.R.id.RlThird, 15);
        sViewsWithIds.put(com.lorvera.globter.R.id.imgRight3, 16);
        sViewsWithIds.put(com.lorvera.globter.R.id.view5, 17);
        sViewsWithIds.put(com.lorvera.globter.R.id.view6, 18);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtdescription, 19);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnphone, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 must match the slot tables, or mapBindings would place views out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the toolbar binding. Example: RlSecond was
        // mapped to slot 11, so bindings[11] is cast to RelativeLayout and becomes the first view
        // argument.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.lorvera.globter.databinding.ToolbarDialogDownYellowBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.includeLayout);
        // llTop has no entry in sViewsWithIds, so it is found through its tag. Clearing the tag
        // leaves the plain view.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared for the same reason, and setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 outright, dropping any earlier bits before the toolbar is
                // invalidated.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true if any local bit is set. Otherwise the result falls to whether the
            // toolbar still has work.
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
        // No variables are kept, and any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the slot reserved in the constructor, is handled. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarDialogDownYellowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ToolbarDialogDownYellowBinding IncludeLayout, int fieldId) {
        // fieldId 0 sets bit 0 (0x1) and returns true. Any other field id changes nothing and
        // returns false.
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
            // The flags are reset under the lock first. The toolbar's bindings are then the only
            // work this pass performs.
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
