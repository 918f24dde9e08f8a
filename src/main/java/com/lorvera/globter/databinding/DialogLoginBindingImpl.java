/*
 * Wires the login dialog's views into the parent's fifteen fields and tracks only whether a rebind
 * is pending. It has no includes, no observed fields and no variables. A binding pass therefore
 * just clears mDirtyFlags under the object's lock.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root takes slot 0, so these fifteen ids fill slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.viewNotch, 1);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline1, 2);
        sViewsWithIds.put(com.lorvera.globter.R.id.txt_title, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.llAddPhone, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.country_flag_tv, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.etCountryCode, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.etPhoneNumber, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.view1, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnphone, 9);
        sViewsWithIds.put(com.lorvera.globter.R.id.rlOr, 10);
        sViewsWithIds.put(com.lorvera.globter.R.id.txtOr, 11);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnfollow, 12);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnfacebook, 13);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline6, 14);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline5, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: the root at slot 0 plus ids 1 through 15. It must stay equal to
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. Slots are passed in the parent's order, not in slot
        // order; for example, slot 13 (btnfacebook) goes first and slot 1 (viewNotch) goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, since the root is now held in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the single flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it leaves hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is only ever this binding's own flags, since it has no nested bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
