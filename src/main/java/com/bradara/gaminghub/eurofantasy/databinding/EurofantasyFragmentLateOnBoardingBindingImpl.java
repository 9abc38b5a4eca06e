/*
 * Binds the late on-boarding layout through the data-binding runtime. At class load two tables
 * record which slots hold included layouts and which ids map to which slots. The public
 * constructor has mapBindings fill a 14-entry array from the view tree, and the private one casts
 * each entry into a superclass field. A long of dirty bits records which of the two included
 * bindings changed and whether a full rebind is due; executeBindings clears them and pushes
 * pending work down to the includes. The layout declares no variables of its own.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghub.eurofantasy.BR;
import com.bradara.gaminghub.eurofantasy.R;

public class EurofantasyFragmentLateOnBoardingBindingImpl extends EurofantasyFragmentLateOnBoardingBinding {

    /**
     * Slot 0, the root, contains the sponsor layout whose binding goes in slot 3; slot 1, the
     * header, contains the toolbar layout whose binding goes in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots, 0 through 13, and must match the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.a(0, new int[]{3}, new int[]{com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_non_sticky_sponsor}, new String[]{"eurofantasy_item_non_sticky_sponsor"});
        sIncludes.a(1, new int[]{2}, new int[]{com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fantasy_toolbar}, new String[]{"eurofantasy_layout_fantasy_toolbar"});
        // Views found by id take slots 4 to 13; slots 0 to 3 are the root, the header and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pg_create_team_progress, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.iv_warning, 6);
        sViewsWithIds.put(R.id.tv_label1, 7);
        sViewsWithIds.put(R.id.tv_label2, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.rv_players, 10);
        sViewsWithIds.put(R.id.ll_bottom_controls, 11);
        sViewsWithIds.put(R.id.btn_create_team_anyway, 12);
        sViewsWithIds.put(R.id.btn_go_to_pick_team, 13);
    }
    /**
     * Starts with every bit set so that a new binding counts as pending; the bits are listed in
     * the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public EurofantasyFragmentLateOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EurofantasyFragmentLateOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two included bindings handled in
        // onFieldChange. Slot numbers follow the tables above, e.g. bindings[12] is the view with
        // id btn_create_team_anyway.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFantasyToolbarBinding) bindings[2]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are reset to null once they are
        // mapped.
        this.clHeader.setTag(null);
        this.clRoot.setTag(null);
        setContainedBinding(this.incToolbar);
        setContainedBinding(this.inlSponsorBanner);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the general bit 0x4 stays set; the included
                // bindings are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        incToolbar.invalidateAll();
        inlSponsorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the included bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        if (inlSponsorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
        inlSponsorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the sponsor banner and 1 the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInlSponsorBanner((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding) object, fieldId);
            case 1 :
                return onChangeIncToolbar((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFantasyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInlSponsorBanner(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding InlSponsorBanner, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0x1; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFantasyToolbarBinding IncToolbar, int fieldId) {
        // Same rule for the toolbar, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change signalled during that run
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(incToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inlSponsorBanner);
    }
    /* flag mapping
        flag 0 (0x1L): inlSponsorBanner
        flag 1 (0x2L): incToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
