/*
 * Concrete binding for activity_main. It collects the root, the embedded toolbar binding and six
 * id-tagged views into an eight-slot array. It then hands them to the base class and drives the
 * toolbar binding through invalidation, pending checks, lifecycle owner and each binding pass. Bit
 * 0x1 records a change reported by the toolbar binding, and bit 0x2 records a full invalidate.
 * With no expressions of its own, a pass only clears the flags and runs the toolbar's pending
 * work.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array. The toolbar include sits inside root slot 0, and
        // its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_main_toolbar"},
            new int[] {1},
            new int[] {R.layout.app_main_toolbar});
        // Slot 0 is the root and slot 1 the include, so the mapped views take slots 2 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.txtHome, 3);
        sViewsWithIds.put(R.id.txtTravel, 4);
        sViewsWithIds.put(R.id.txtAdd, 5);
        sViewsWithIds.put(R.id.txtInterest, 6);
        sViewsWithIds.put(R.id.txtProfile, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 is one root, one include and six mapped ids. Adding a view id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map. For example, txtAdd was mapped to slot 5 and txtHome to
        // slot 3, which is why bindings[5] comes before bindings[3] here.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorvera.globter.databinding.AppMainToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the toolbar binding, so that binding is run from
        // executeBindings here.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there for later bind()
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used only by this call. The toolbar binding is invalidated too, so
                // its views are refreshed on the next pass.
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
        // Also pending when only the toolbar binding has work left, even if this binding's flags
        // are 0.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so both share it.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only one handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.AppMainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.AppMainToolbarBinding IncludeLayout, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids are ignored and return false.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
