/*
 * Gives the share-team sheet a data-binding form, with the ConstraintLayout root in slot 0 and
 * five id-only views in slots 1 to 5. There are no variables, includes or expressions, so one
 * dirty bit marks a pending rebind and executing bindings only clears it.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public class EurofantasyBottomSheetShareTeamBindingImpl extends EurofantasyBottomSheetShareTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This sheet has no included layouts.
        sIncludes = null;
        // The numbering puts the title and close icon first and the three buttons after, in
        // reverse of the argument order used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_share_to_apps, 3);
        sViewsWithIds.put(R.id.btn_share_on_instagram, 4);
        sViewsWithIds.put(R.id.btn_save_to_local, 5);
    }
    /**
     * Slot 0 root container; its only use is clearing the tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public EurofantasyBottomSheetShareTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EurofantasyBottomSheetShareTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0). Slots 5, 4 and 3 give the save-to-local, Instagram and
        // share-to-apps buttons, then slot 2 the close icon and slot 1 the title.
        super((Object) bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that let mapBindings identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, once every field is assigned, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is queued, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // One bit and no children: nonzero means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, changes never call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
