/*
 * Concrete row_place binding that resolves all seven ids plus the root in one mapBindings pass and
 * keeps a one-bit dirty state. The private constructor casts each slot to its view type and passes
 * the results in the parent's parameter order, not slot order, so the pairing of cast and index is
 * what keeps each field on the right view. The root LinearLayout stays private in mboundView0.
 * executeBindings writes nothing to the views and only resets the flag.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class RowPlaceBindingImpl extends RowPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.rb_rating is slot 6 and R.id.llProgressbar slot 7, which the
        // constructor casts to RatingBar and LinearLayout.
        sViewsWithIds.put(R.id.cardtop, 1);
        sViewsWithIds.put(R.id.imgTravel, 2);
        sViewsWithIds.put(R.id.txthotelname, 3);
        sViewsWithIds.put(R.id.txtpackage, 4);
        sViewsWithIds.put(R.id.txtrating, 5);
        sViewsWithIds.put(R.id.rb_rating, 6);
        sViewsWithIds.put(R.id.llProgressbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root in slot 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent order cardtop, imgTravel, llProgressbar, rbRating,
        // txthotelname, txtpackage, txtrating, so llProgressbar reads slot 7 before rbRating reads
        // slot 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial all-ones value, reports work pending.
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
            // Resetting to 0 is the only effect of a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
