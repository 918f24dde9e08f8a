/*
 * Finds the fifteen id-bearing views of fragment_profile plus its root in one pass, and keeps an
 * empty binding state since variables are ignored and no field is observed. The static table gives
 * each id a slot from 1 to 15. mapBindings fills a sixteen-slot array with the root
 * NestedScrollView at slot 0, and the private constructor casts the slots into the parent's
 * fields. The dirty flag is set by invalidateAll and cleared by executeBindings, with
 * requestRebind scheduling the step in between.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index a cast reads below; for example, rvHotals is slot
        // 12 and is passed as the third argument.
        sViewsWithIds.put(R.id.tvCountryVisit, 1);
        sViewsWithIds.put(R.id.txtCountryVisit, 2);
        sViewsWithIds.put(R.id.tvPlaceVisit, 3);
        sViewsWithIds.put(R.id.txtPlaceVisit, 4);
        sViewsWithIds.put(R.id.tvIncontournables, 5);
        sViewsWithIds.put(R.id.txtIncontournables, 6);
        sViewsWithIds.put(R.id.txttitle, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.txtdescription, 9);
        sViewsWithIds.put(R.id.txtPublishedTrip, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.rvHotals, 12);
        sViewsWithIds.put(R.id.txtCitiesdiscover, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.rvCountry, 15);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root slot plus the fifteen ids mapped above; a smaller size would leave
        // the highest slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // No private root field is kept here, because the root is reached through the inherited
        // nestedScrollView field (slot 0). Its tag is cleared before setRootTag records this
        // binding on root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
