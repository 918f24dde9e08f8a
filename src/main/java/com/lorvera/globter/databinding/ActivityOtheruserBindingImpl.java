/*
 * Concrete binding for activity_otheruser. One walk over the inflated tree fills a twenty-slot
 * array: the root in slot 0 and nineteen id-tagged views in slots 1 to 19. The constructor casts
 * those slots into the base class fields. No includes, variables or observed fields exist here.
 * The single dirty bit only records that a pass is pending, and each pass just clears it.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class ActivityOtheruserBindingImpl extends ActivityOtheruserBinding  {

    /**
     * Null because no other binding layouts are embedded.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this put order, starting at 1 because slot 0 is the root. For
        // example, rvHotals, the last entry, takes slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colapsinglayout, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.tvCountryVisit, 3);
        sViewsWithIds.put(R.id.txtCountryVisit, 4);
        sViewsWithIds.put(R.id.tvPlaceVisit, 5);
        sViewsWithIds.put(R.id.txtPlaceVisit, 6);
        sViewsWithIds.put(R.id.tvIncontournables, 7);
        sViewsWithIds.put(R.id.txtIncontournables, 8);
        sViewsWithIds.put(R.id.topAppBar, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.txttitle, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.txtdescription, 13);
        sViewsWithIds.put(R.id.txtCitiesdiscover, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.rvCountry, 16);
        sViewsWithIds.put(R.id.txtPublishedTrip, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.rvHotals, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOtheruserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 20 is one root plus the nineteen ids mapped above. Adding an id without raising
        // this count leaves the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOtheruserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The casts map slots to the base class's
        // alphabetical parameters. For example, nestedScrollView comes from slot 10 and rvCountry
        // from slot 16.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later bind()
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the binding's own flags are checked, because nothing is nested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports the value as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Clearing the bit is all a pass does, and afterwards
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
