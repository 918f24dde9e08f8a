/*
 * Binds the code-entry dialog's views: a static table gives each id-bearing view a slot in the
 * array that mapBindings fills from the inflated root, and the private constructor hands those
 * slots to the parent. The included signup toolbar is a nested binding and the one observed field,
 * so invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * it. mDirtyFlags is guarded by the instance lock and records what must be rebound between
 * requestRebind and executeBindings.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class DialogCodeVerificationBindingImpl extends DialogCodeVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 the included toolbar, 2 to 7 the six code fields and
        // 8 the phone button.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside view 0, the root, and its binding goes into slot 1, inflated as
        // the toolbar_signup layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_signup"},
            new int[] {1},
            new int[] {R.layout.toolbar_signup});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings writes that view into, so otpEdt1 ends up in
        // bindings[2] and btnphone in bindings[8].
        sViewsWithIds.put(R.id.otpEdt1, 2);
        sViewsWithIds.put(R.id.otpEdt2, 3);
        sViewsWithIds.put(R.id.otpEdt3, 4);
        sViewsWithIds.put(R.id.otpEdt4, 5);
        sViewsWithIds.put(R.id.otpEdt5, 6);
        sViewsWithIds.put(R.id.otpEdt6, 7);
        sViewsWithIds.put(R.id.btnphone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCodeVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed every slot index used above; 8 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCodeVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the toolbar. Arguments follow the parent
        // constructor's order, not slot order, so slot 8 (btnphone) is passed first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvera.globter.databinding.ToolbarSignupBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        // Registers the toolbar binding as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full invalidation. It replaces the flags rather than ORing them,
                // so a pending toolbar bit is dropped; the toolbar's own invalidateAll below
                // covers that.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock and then asks the toolbar, so true means
            // either one still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the toolbar's observers follow the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarSignupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarSignupBinding IncludeLayout, int fieldId) {
        // Only a change reported with field id 0 sets bit 0 and returns true, which asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // a bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
