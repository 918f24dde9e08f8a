/*
 * Connects the like dialog's views to the parent's fields and keeps the nested toolbar_dialog_down
 * binding in step with this one. The constructor maps views into a 10-slot array, passes them to
 * the parent, registers the nested binding and requests a first pass. The invalidate,
 * pending-check, lifecycle and execute methods act on this binding's mDirtyFlags under the
 * object's lock and then forward to the nested binding.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogLikeBindingImpl extends DialogLikeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 2 are the root, the include host and the nested binding, so these ids fill slots
     * 3 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root 0, host 1, nested binding 2, and ids 3 through 9. The include entry puts
        // the toolbar binding found inside slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_dialog_down"},
            new int[] {2},
            new int[] {com.lorvera.globter.R.layout.toolbar_dialog_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline1, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.imgLike, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtSuper, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.txthotelname, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnAdd, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.tvBtn, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline2, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 must equal the IncludedLayouts size above. Otherwise the slot indexes used
        // below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the nested toolbar binding is field 0.
        // Slots follow the parent's parameter order, so slot 7, btnAdd in the table, comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvera.globter.databinding.ToolbarDialogDownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the nested binding so its changes arrive through onFieldChange as local field
        // 0.
        setContainedBinding(this.includeLayout);
        // Clears the include host's tag, since the view is now held in llTop.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // Requests the first binding pass so that both this binding and the nested one start out
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and replaces any earlier flags. The nested
                // binding gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the nested toolbar binding still hold work.
     */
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
        // Gives the nested binding the same lifecycle owner as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes from local field 0 to the toolbar handler. Other ids are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarDialogDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarDialogDownBinding IncludeLayout, int fieldId) {
        // A whole-binding change (field id 0) sets bit 0 and asks for a rebind. Other ids change
        // nothing.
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
            // Clears the flags before running the nested pass, so changes raised during it are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Applies the nested toolbar binding's pending work within this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
