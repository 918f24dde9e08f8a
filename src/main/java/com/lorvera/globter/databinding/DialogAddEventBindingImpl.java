/*
 * Concrete binding for the add-event dialog layout. mapBindings fills a 24-slot array: slot 0 is
 * the root LinearLayout, slot 1 is the included signup toolbar binding, and slots 2 to 23 hold the
 * views with ids listed in sViewsWithIds. The private constructor casts each slot and passes it to
 * the parent, which stores it as a field. After that the class only tracks dirty bits. Bit 0 is
 * set when the toolbar reports field 0, and bit 1 is set by invalidateAll. Every lifecycle call is
 * passed on to the toolbar binding.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class DialogAddEventBindingImpl extends DialogAddEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 24 comes from 22 views with ids (slots 2 to 23), plus the root and the
        // toolbar. The root in slot 0 holds the toolbar_signup include, which is bound into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_signup"},
            new int[] {1},
            new int[] {R.layout.toolbar_signup});
        // Slots follow the order of the views in the layout. For example, each row has its layout,
        // icon, text and forward icon in four consecutive slots, such as 4, 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewNotch, 2);
        sViewsWithIds.put(R.id.lldetail, 3);
        sViewsWithIds.put(R.id.rlAccommodation, 4);
        sViewsWithIds.put(R.id.imgaccommodation, 5);
        sViewsWithIds.put(R.id.txtaccommodation, 6);
        sViewsWithIds.put(R.id.imgforwordaccommodation, 7);
        sViewsWithIds.put(R.id.rlRestaurant, 8);
        sViewsWithIds.put(R.id.imgrestaurant, 9);
        sViewsWithIds.put(R.id.txtrestaurant, 10);
        sViewsWithIds.put(R.id.imgforwordrestaurant, 11);
        sViewsWithIds.put(R.id.rlMonument, 12);
        sViewsWithIds.put(R.id.imgmonument, 13);
        sViewsWithIds.put(R.id.txtmonument, 14);
        sViewsWithIds.put(R.id.imgforwordmonument, 15);
        sViewsWithIds.put(R.id.rlActivity, 16);
        sViewsWithIds.put(R.id.imgactivity, 17);
        sViewsWithIds.put(R.id.txtactivity, 18);
        sViewsWithIds.put(R.id.imgforwordactivity, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.imgfacebook, 21);
        sViewsWithIds.put(R.id.txtfollowfacebbok, 22);
        sViewsWithIds.put(R.id.imgforworddelete, 23);
    }

    public DialogAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The root, bindings[0], is
        // passed as the seventeenth view and is stored as topLayout. The 1 is the single observed
        // field, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.lorvera.globter.databinding.ToolbarSignupBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            );
        // Registers this as the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeLayout);
        // Clears the marker tag that located the root. setRootTag then stores this binding on the
        // root view.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is invalid. The toolbar binding is invalidated as well,
                // so it redraws on the next scheduled pass.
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
        // Pending while either this binding or the toolbar binding has dirty state.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. The value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes under the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, and any other id reports no change.
                return onChangeIncludeLayout((com.lorvera.globter.databinding.ToolbarSignupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.globter.databinding.ToolbarSignupBinding IncludeLayout, int fieldId) {
        // Only field 0 of the toolbar binding marks this binding dirty, through bit 0.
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
        // Own flags are cleared first, and then the toolbar binding's pending work runs in the
        // same pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
