/*
 * Maps the fantasy layout's tree into a two-slot array, with slot 0 the root ConstraintLayout and
 * slot 1 the fragment container located through sViewsWithIds, and passes both to the superclass
 * constructor. Its flag handling matches the editorial binding: invalidateAll sets bit 0 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without changing
 * any view.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EurofantasyFragmentFantasyBindingImpl extends EurofantasyFragmentFantasyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is located by its id and lands in slot 1; the count of 2 passed to
        // mapBindings covers it and the root.
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.fl_fragment_container, 1);
    }

    public EurofantasyFragmentFantasyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EurofantasyFragmentFantasyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Only the root's tag is cleared; the container was placed by id, not by a tag.
        this.clFantasyRoot.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
