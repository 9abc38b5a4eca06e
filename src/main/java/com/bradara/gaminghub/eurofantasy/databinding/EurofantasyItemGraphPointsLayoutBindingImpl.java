/*
 * Builds the graph points binding from an inflated view. Nine ids map to slots 1 to 9, and the
 * root takes slot 0. mapBindings fills a ten-slot array, and the private constructor casts each
 * slot to the type its base parameter expects. The layout declares no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do no binding work. The dirty flag
 * only tells hasPendingBindings whether a rebind is still due.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public class EurofantasyItemGraphPointsLayoutBindingImpl extends EurofantasyItemGraphPointsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl, 1);
        sViewsWithIds.put(R.id.guidelinePositive, 2);
        sViewsWithIds.put(R.id.fl_bar, 3);
        sViewsWithIds.put(R.id.txt_point, 4);
        sViewsWithIds.put(R.id.img_zero_points, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.fl_bar_negative, 7);
        sViewsWithIds.put(R.id.txt_point_negative, 8);
        // Nine named views plus the root give the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.txt_md, 9);
    }

    public EurofantasyItemGraphPointsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EurofantasyItemGraphPointsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view and the parameter's type. For example, slot 6
        // is the divider, passed third as a plain View, and slot 9 is txtMd, passed eighth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's lookup tag through its field, then setRootTag records this binding on
        // that root.
        this.cardPositionRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point, and this call
        // replaces them with 1 and requests a rebind.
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
            // Any variable id is accepted and nothing is kept, because the layout declares none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock marks the rebind as done, and nothing else is
            // applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
