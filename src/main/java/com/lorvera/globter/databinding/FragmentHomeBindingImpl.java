/*
 * Concrete binding for the home layout. A static table assigns each view id a slot, and the public
 * constructor has mapBindings fill a 30-slot array from the root view. The private constructor
 * casts each slot to its view type and hands them to FragmentHomeBinding. No data expressions are
 * bound, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it. invalidateAll runs at the end of construction and schedules a first pass through
 * requestRebind.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 29 and index the bindings array read in the private constructor.
        // Slot 0 is not listed; it is read as the root ConstraintLayout. Adding a view needs an id
        // entry here, a cast below and a larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.txthello, 3);
        sViewsWithIds.put(R.id.txtfeelingtravel, 4);
        sViewsWithIds.put(R.id.llsearch, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.searvoc, 7);
        sViewsWithIds.put(R.id.lltabbar, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tabTotal, 10);
        sViewsWithIds.put(R.id.tabHours, 11);
        sViewsWithIds.put(R.id.tabWeek, 12);
        sViewsWithIds.put(R.id.rvHotals, 13);
        sViewsWithIds.put(R.id.txtlandname, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.rlCountry, 16);
        sViewsWithIds.put(R.id.rvCountry, 17);
        sViewsWithIds.put(R.id.txttriptype, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.rvtriptype, 20);
        sViewsWithIds.put(R.id.txtunmissableplaces, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.rlViewpager, 23);
        sViewsWithIds.put(R.id.viewpager, 24);
        sViewsWithIds.put(R.id.tabLayoutRing, 25);
        sViewsWithIds.put(R.id.txtsmallbudgets, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.rvbugets, 28);
        sViewsWithIds.put(R.id.guideline1, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 gives room for slots 0 through 29, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in sViewsWithIds; for example, rvHotals is
        // slot 13 and rvbugets is slot 28. Both have the same type, so mixing them up would not be
        // caught at compile time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView) bindings[13]
            , (com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (com.lorvera.globter.extras.FollowUseWrapHeightViewPager) bindings[24]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was left on the root layout, then setRootTag links the passed root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with a single bit and then asks requestRebind to schedule
        // executeBindings. With no bound expressions, one bit is enough.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so a write made on another
        // thread is seen here. A non-zero value means a rebind is still queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored; the method returns true for any id and value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 was given to the base class), so change events
        // never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it back to 0. It is guarded by this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
