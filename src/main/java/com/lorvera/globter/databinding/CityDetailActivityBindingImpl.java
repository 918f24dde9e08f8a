/*
 * Fills the eighteen fields of CityDetailActivityBinding from a mapped view tree and keeps the
 * included row binding, content, in step with this one. The static tables place the root, a
 * NestedScrollView, the included row and fifteen id-tagged views in slots 0 to 17. The private
 * constructor casts them, links content and marks everything dirty. A change reported by content
 * sets a dirty bit, and executeBindings clears the bits under the lock and then runs content's
 * bindings.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class CityDetailActivityBindingImpl extends CityDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots; the row layout is included inside the view at slot 1, the
        // NestedScrollView, and its binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"row_city_detail_activity"},
            new int[] {2},
            new int[] {R.layout.row_city_detail_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 17; the order here does not follow the constructor's parameter
        // order.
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
        sViewsWithIds.put(R.id.iv_bg_more, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.tv_ab_title, 15);
        sViewsWithIds.put(R.id.btnVisitFilter, 16);
        // Worked example: btnFilter is slot 17, and the private constructor casts bindings[17] as
        // its first argument, matching the base's first parameter btnFilter.
        sViewsWithIds.put(R.id.btnFilter, 17);
    }

    public CityDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eighteen-element array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CityDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included row; the casts follow the base
        // constructor's parameter order, so the slot numbers jump around.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.lorvera.globter.databinding.RowCityDetailActivityBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Links content so its pending work runs through this binding's executeBindings.
        setContainedBinding(this.content);
        // Clears the tags mapBindings read to find the scroll view and the root, the two views
        // placed without an id entry.
        this.nestedScrollView.setTag(null);
        this.rootview.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in content counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // content observes on the same lifecycle owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.lorvera.globter.databinding.RowCityDetailActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.lorvera.globter.databinding.RowCityDetailActivityBinding Content, int fieldId) {
        // Only field id 0 sets content's bit 0x1; other ids return false and request no rebind.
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
            // Cleared before content runs, so a change during that run marks the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
