/*
 * Builds IntrestDetailActivityBinding from an inflated view tree. mapBindings walks the tree into
 * a 22-slot array using the include and id tables set up in the static block, and the private
 * constructor casts each slot into the matching superclass field. The layout declares no
 * variables, so rebinding is driven only by the included row binding in content, whose change
 * notices set bit 0 of mDirtyFlags through onFieldChange. invalidateAll, setLifecycleOwner and
 * executeBindings each forward to content, so the nested layout follows the outer one. Flag
 * updates are made under this object's lock.
 */
package com.lorvera.globter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.R;

public class IntrestDetailActivityBindingImpl extends IntrestDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root ConstraintLayout, 1 a NestedScrollView, 2 the included row binding,
        // and 3 to 21 the views with ids, for 22 in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"row_intrest_detail_activity"},
            new int[] {2},
            new int[] {R.layout.row_intrest_detail_activity});
        // Each entry sends a view id to its slot, e.g. R.id.btnfilter to 21, which the constructor
        // casts to ExtendedFloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_appbarlayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.imagePlaceholder, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.frameView, 8);
        sViewsWithIds.put(R.id.txtbtn, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.constraintBack, 12);
        sViewsWithIds.put(R.id.iv_bg_back, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.iv_bg_more, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.constraintHeart, 17);
        sViewsWithIds.put(R.id.ivLike, 18);
        sViewsWithIds.put(R.id.ivHeart, 19);
        sViewsWithIds.put(R.id.tv_ab_title, 20);
        sViewsWithIds.put(R.id.btnfilter, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public IntrestDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IntrestDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the included binding. Arguments are in superclass
        // parameter order, so clTopLayout comes from slot 0 and content from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.lorvera.globter.databinding.RowIntrestDetailActivityBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Makes content local field 0, so its notifications are routed to onFieldChange.
        setContainedBinding(this.content);
        // Resets the view tags to null once the root and scroll view have been placed in their
        // slots.
        this.clTopLayout.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which maps to no variable, discarding any earlier bits;
                // content is then invalidated as well.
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
        // Pending work in the nested binding also makes this binding pending.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to accept, the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.lorvera.globter.databinding.RowIntrestDetailActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.lorvera.globter.databinding.RowIntrestDetailActivityBinding Content, int fieldId) {
        // fieldId 0 marks content dirty via bit 0 and requests a rebind; any other field id
        // changes nothing.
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
            // Resetting the flags first lets changes made during the rebind mark this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Runs content's pending bindings, since this layout has none of its own to evaluate.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
