/*
 * Concrete binding for the add-trip dialog. mapBindings fills a 17-slot array. Slot 0 is the root,
 * named bottomSheet, slot 1 is the included search toolbar binding, and slots 2 to 16 are the
 * views with ids. The private constructor casts and passes them to the parent. Two dirty bits
 * drive updates: bit 0 is set when the toolbar reports field 0, and bit 1 is set by invalidateAll.
 * Invalidation, the pending check, the lifecycle owner and execution are all passed on to the
 * toolbar binding. This means a rebind of this dialog also refreshes the toolbar.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class DialogAddTripBindingImpl extends DialogAddTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size is 15 views with ids in slots 2 to 16, plus the root and the toolbar, which
        // makes 17. The include belongs to the root in slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_metarial_design_search"},
            new int[] {1},
            new int[] {R.layout.toolbar_metarial_design_search});
        // Slot numbers follow the order of the views in the layout. For example, rlRoundBg is 3
        // because it comes right after llSelectedCategory, which is 2, and it holds the category
        // icon (4) and text (5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectedCategory, 2);
        sViewsWithIds.put(R.id.rlRoundBg, 3);
        sViewsWithIds.put(R.id.imgCategory, 4);
        sViewsWithIds.put(R.id.txtCategory, 5);
        sViewsWithIds.put(R.id.rvCountry, 6);
        sViewsWithIds.put(R.id.llTransport, 7);
        sViewsWithIds.put(R.id.rvTransport, 8);
        sViewsWithIds.put(R.id.nvSuggestion, 9);
        sViewsWithIds.put(R.id.txtEmptytitle, 10);
        sViewsWithIds.put(R.id.llSuggestion, 11);
        sViewsWithIds.put(R.id.rvSuggestions, 12);
        sViewsWithIds.put(R.id.txtEmptySuggestion, 13);
        sViewsWithIds.put(R.id.llOtherPlace, 14);
        sViewsWithIds.put(R.id.rvOtherPlace, 15);
        sViewsWithIds.put(R.id.txtEmptyGoogleSearch, 16);
    }

    public DialogAddTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAddTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. bindings[14], llOtherPlace,
        // is the fourth argument and bindings[2] is the fifth. The 1 declares one observed field,
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvera.globter.databinding.ToolbarMetarialDesignSearchBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // The toolbar binding now sends its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.includeLayout);
        // Clears the marker tag on the root. setRootTag then makes DataBindingUtil.getBinding on
        // the root return this object.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate flag. The toolbar is invalidated right after, and
                // requestRebind schedules one pass for both.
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
        // This binding reports pending work even when only the toolbar binding is dirty.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables. The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sets the same owner on the toolbar binding, so both follow one lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is observed, and other ids return
                // false.
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarMetarialDesignSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarMetarialDesignSearchBinding IncludeLayout, int fieldId) {
        // A change of field 0 on the toolbar sets bit 0 and returns true so that a rebind is
        // requested.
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
        // Flags are cleared under the lock, and the toolbar's pending bindings then run inside
        // this same pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
