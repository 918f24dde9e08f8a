/*
 * Builds the concrete detail_activity binding and drives the included row_detail_activity binding
 * alongside it. mapBindings fills nineteen slots from two tables. The include table places the
 * child binding at slot 2, inside the view at slot 1, and the id table places sixteen views at
 * slots 3 to 18. The private constructor hands these slots to the base class, registers the child,
 * clears lookup tags and schedules a first pass. A dirty mask tracks a full refresh (0x2) and
 * child changes (0x1); executeBindings clears it and runs the child's pending bindings.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class DetailActivityBindingImpl extends DetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout and slot 1 the NestedScrollView holding the include;
        // both are found by binding tags, and the rest by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"row_detail_activity"},
            new int[] {2},
            new int[] {R.layout.row_detail_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_appbarlayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.imagePlaceholder, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.constraintBack, 10);
        sViewsWithIds.put(R.id.iv_bg_back, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.constraintMenu, 13);
        sViewsWithIds.put(R.id.iv_bg_more, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.tv_ab_title, 16);
        sViewsWithIds.put(R.id.btnVisitFilter, 17);
        sViewsWithIds.put(R.id.btnFilter, 18);
    }

    public DetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the IncludedLayouts size and cover every index
        // used in the tables, 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is indexed by layout position while the arguments follow field order, hence
        // btnFilter from slot 18 and btnVisitFilter from 17. Using an index whose view has a
        // different type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.lorvera.globter.databinding.RowDetailActivityBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Makes this binding the child's parent so the child's change notices come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.content);
        // Only the two tag-located views need their tags cleared; the others were found by id.
        this.nestedScrollView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 means a full refresh and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included layout would keep stale values after a full refresh.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, since executeBindings drives it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes under the same lifecycle as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.lorvera.globter.databinding.RowDetailActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.lorvera.globter.databinding.RowDetailActivityBinding Content, int fieldId) {
        // Only the whole-object notice, field id 0, sets bit 0x1 and asks for a rebind; other ids
        // return false.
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
            // Cleared under the lock before running, so a change that arrives mid-pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass consists only of running the
        // child's bindings.
        executeBindingsOn(content);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are not stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
