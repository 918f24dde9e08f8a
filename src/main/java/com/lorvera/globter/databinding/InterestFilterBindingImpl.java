/*
 * Fills InterestFilterBinding by walking the inflated view tree once into a 14-slot array and
 * casting each slot to its field, then tracks rebinds with a dirty-flag word. The layout has no
 * variables, so the only thing that can become dirty is the included toolbar binding. Changes it
 * reports arrive through onFieldChange and set a flag. executeBindings then clears the flags and
 * forwards the rebind to the include. Every read and write of mDirtyFlags in these methods happens
 * while holding this object's lock.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class InterestFilterBindingImpl extends InterestFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 the included toolbar binding, and 2 to 13 the views
        // with ids, giving the count of 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 0 contains an include of toolbar_dialog_down whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dialog_down"},
            new int[] {1},
            new int[] {R.layout.toolbar_dialog_down});
        // Maps each view id to the array slot mapBindings stores that view in, e.g. R.id.btnFilter
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etlocation, 2);
        sViewsWithIds.put(R.id.rlLogements, 3);
        sViewsWithIds.put(R.id.imgAccSelected, 4);
        sViewsWithIds.put(R.id.rlRestaurants, 5);
        sViewsWithIds.put(R.id.imgRedSelected, 6);
        sViewsWithIds.put(R.id.rlMonuments, 7);
        sViewsWithIds.put(R.id.imgAMouSelected, 8);
        sViewsWithIds.put(R.id.rlActivity, 9);
        sViewsWithIds.put(R.id.imgActSelected, 10);
        sViewsWithIds.put(R.id.switch1, 11);
        sViewsWithIds.put(R.id.btnFilter, 12);
        sViewsWithIds.put(R.id.txtresetfilter, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InterestFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InterestFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included binding. Arguments follow the superclass
        // parameter order, not slot order, so btnFilter comes from slot 12 while etlocation comes
        // from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.lorvera.globter.databinding.ToolbarDialogDownBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Registers includeLayout as local field 0, which is how its change notifications reach
        // onFieldChange.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls can find it.
        setRootTag(root);
        // Schedules the first binding pass now that every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with flag 1, which maps to no variable
                // and marks a full pass as pending.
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
        // A pending rebind inside the include counts as pending here too.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so both bindings follow one lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarDialogDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarDialogDownBinding IncludeLayout, int fieldId) {
        // Only fieldId 0 marks the include dirty with bit 0; returning true asks for a rebind,
        // while any other id is ignored.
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
            // Flags are cleared before the rebind, so changes reported during it mark the binding
            // dirty again.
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
