/*
 * Binds the dialog_modify_number layout by finding every view once, handing them to the abstract
 * parent, and keeping one nested toolbar binding in step with this one. Static tables map the
 * include and each view id to a slot in an 11-entry array that mapBindings fills from the root,
 * and the private constructor casts each slot to its field type. The only state is the mDirtyFlags
 * long, guarded by synchronized(this). invalidateAll and field changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the toolbar's
 * pending bindings.
 */
package com.lorvera.globter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogModifyNumberBindingImpl extends DialogModifyNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the array size passed to mapBindings. Slot 0, the root, contains the
        // include, and the toolbar_signup binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_signup"},
            new int[] {1},
            new int[] {com.lorvera.globter.R.layout.toolbar_signup});
        // The views with ids take slots 2 to 10, so together with slots 0 and 1 all 11 entries are
        // filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline1, 2);
        sViewsWithIds.put(com.lorvera.globter.R.id.txt_title, 3);
        sViewsWithIds.put(com.lorvera.globter.R.id.guideline2, 4);
        sViewsWithIds.put(com.lorvera.globter.R.id.llAddPhone, 5);
        sViewsWithIds.put(com.lorvera.globter.R.id.country_flag_tv, 6);
        sViewsWithIds.put(com.lorvera.globter.R.id.etCountryCode, 7);
        sViewsWithIds.put(com.lorvera.globter.R.id.etPhoneNumber, 8);
        sViewsWithIds.put(com.lorvera.globter.R.id.view2, 9);
        sViewsWithIds.put(com.lorvera.globter.R.id.btnphone, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogModifyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array that the private
        // constructor reads. The size here must equal the slot count in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogModifyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, id 0, which onFieldChange treats as the toolbar
        // binding. Example: etCountryCode was put at slot 7, so bindings[7] is cast to
        // AppCompatEditText and becomes that field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.lorvera.globter.databinding.ToolbarSignupBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Links the toolbar binding to this one as its container, so rebinds it requests go
        // through this binding.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served mapBindings in locating it, and clearing it leaves room for
        // setRootTag to store this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only bit 1 (0x2), so it replaces any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the toolbar also rebinds fully on the next pass.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags. The toolbar is then asked separately,
            // so pending work in either one counts.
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
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar binding observes under the same
        // lifecycle as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only slot reserved in the constructor. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarSignupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ToolbarSignupBinding IncludeLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and reports a change. Other field ids return false and
        // leave the flags untouched.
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
            // The flags are cleared under the lock before any work. This binding has no
            // expressions of its own, so the only step left is running the toolbar's bindings.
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
