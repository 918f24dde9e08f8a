/*
 * Finds the views of information_fragment once and keeps no bound data, since setVariable drops
 * every variable and onFieldChange never requests a rebind. The static table numbers sixteen ids 1
 * to 16, and mapBindings fills a seventeen-slot array with the root LinearLayout at 0. The private
 * constructor casts each slot into the parent's fields in their alphabetical order. A dirty flag
 * links the calls: it starts all set, invalidateAll sets one bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class InformationFragmentBindingImpl extends InformationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtEmptytitle, 1);
        sViewsWithIds.put(R.id.txttitle, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.txtdescription, 4);
        sViewsWithIds.put(R.id.txtWeatherforecast, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.txtWeatherforecastdetail, 7);
        sViewsWithIds.put(R.id.txthelthcovid, 8);
        // view4 takes slot 9 and view3 slot 15, so view numbering does not follow slot order, and
        // the constructor's casts must use these slot numbers.
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.txthelthcoviddetail, 10);
        sViewsWithIds.put(R.id.txtinfopractices, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.txtinfopracticesdetail, 13);
        sViewsWithIds.put(R.id.txtCitiesdiscover, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.rvCity, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen covers root slot 0 plus the sixteen table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rvCity, the first argument, reads slot 16, the highest index, which the
        // array size of 17 above keeps in bounds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root stays private because it has no id in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // There is nothing to write to views, so binding only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
