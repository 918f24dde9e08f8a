/*
 * Constructs the row_trip_detail_activity binding by mapping the inflated tree once into a 22-slot
 * array. It then keeps a single dirty flag, though no variables or observed fields exist. The
 * static id table gives each view a slot, and the private constructor casts each slot into the
 * parent's fields and records the root. invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test that flag.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.globter.R;

public class RowTripDetailActivityBindingImpl extends RowTripDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 21 here, and slot 0 is the root ConstraintLayout. For example,
     * R.id.rb_rating maps to 14, and bindings[14] is passed as rbRating.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.rvHotalCity, 2);
        sViewsWithIds.put(R.id.tvTravelerName, 3);
        sViewsWithIds.put(R.id.tvSmallDes, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.tvPublishDate, 6);
        sViewsWithIds.put(R.id.llProfile, 7);
        sViewsWithIds.put(R.id.imgProfile, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.tvDays, 11);
        sViewsWithIds.put(R.id.tvAssessments, 12);
        sViewsWithIds.put(R.id.txtrating, 13);
        sViewsWithIds.put(R.id.rb_rating, 14);
        sViewsWithIds.put(R.id.llbudget, 15);
        sViewsWithIds.put(R.id.rowtabLayout, 16);
        sViewsWithIds.put(R.id.tabTotal, 17);
        sViewsWithIds.put(R.id.tabHours, 18);
        sViewsWithIds.put(R.id.tabWeek, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.fragment_container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowTripDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21. If the table gains an id with a higher slot, this size must
        // grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowTripDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[21] comes first
        // because fragmentContainer is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RatingBar) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // With the root's tag cleared, setRootTag attaches this binding to the root so lookups by
        // view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to track separately.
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
        // Accepts any id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and views keep whatever the layout and
            // callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
