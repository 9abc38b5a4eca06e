/*
 * Ties an inflated view tree with four included sub-layouts to typed fields and forwards every
 * data-binding step to those includes. The public constructor has mapBindings fill a 32-slot
 * array, guided by sIncludes and sViewsWithIds, and the private one casts each slot into the
 * superclass fields, registers the includes as contained and ends with invalidateAll. mDirtyFlags,
 * locked on this, starts as all ones, so work is pending before the first pass. onFieldChange and
 * invalidateAll set bits, hasPendingBindings reads them and asks each include, and executeBindings
 * clears them and runs the includes. All four include fields must be set before invalidateAll or
 * setLifecycleOwner is called.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bradara.gaminghub.eurofantasy.BR;

public class EurofantasyFragmentCreatePlayerFilterBindingImpl extends EurofantasyFragmentCreatePlayerFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the slot count, one per index 0 to 31 used in these tables and in the constructor,
        // and the same count is handed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The numbers given here, 7 under index 1 and 4, 5 and 6 under index 2, are the same slots
        // the constructor casts to the header and drop-down binding types, so both places must
        // change together.
        sIncludes.a(1, 
            new int[] {7},
            new int[] {com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_filter_header},
            new String[] {"eurofantasy_layout_transfer_filter_header"});
        sIncludes.a(2, 
            new int[] {4, 5, 6},
            new int[] {com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view, com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view, com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view},
            new String[] {"eurofantasy_layout_custom_filter_drop_down_view", "eurofantasy_layout_custom_filter_drop_down_view", "eurofantasy_layout_custom_filter_drop_down_view"});
        // Keys are view ids and values are slots in the bindings array; each value must equal the
        // index the constructor reads for that view's field, e.g. btn_review_transfer at 31
        // becomes the MaterialButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.incl_player_list_placeholder, 3);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.appbar, 8);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.iv_header_background, 10);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.cl_collapsable_body, 11);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.rv_chosen_players, 12);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.toolbar, 13);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.toolbar_body, 14);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.iBtn_recommendation, 15);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.iBtn_search, 16);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.grp_search_edt, 17);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.edt_search, 18);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_search_back, 19);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.ll_player_list, 20);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.rv_players_name, 21);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.hsv_player_stats, 22);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.rv_players_stats, 23);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_no_result_placeholder_text, 24);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.cl_bottom_controls, 25);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_label_players, 26);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_player_selected_count, 27);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.iv_divider, 28);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_label_remaining_budget, 29);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.tv_remaining_budget, 30);
        sViewsWithIds.put(com.bradara.gaminghub.eurofantasy.R.id.btn_review_transfer, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 0 is the root CoordinatorLayout and slot 1 is the ConstraintLayout that sIncludes lists
     * as holding slot 7; in the code shown they are used only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills the 32-slot array before the private constructor casts each
     * slot; the same static tables serve every instance.
     */
    public EurofantasyFragmentCreatePlayerFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private EurofantasyFragmentCreatePlayerFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, one per included binding, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[4]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[6]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[5]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            );
        // Marks each include as contained by this binding, so its rebinds are carried out through
        // this binding's passes.
        setContainedBinding(this.inclDdPosition);
        setContainedBinding(this.inclDdPrice);
        setContainedBinding(this.inclDdTeam);
        setContainedBinding(this.inclFilterHeader);
        // Clearing these tags removes the markers mapBindings read to place views in slots,
        // leaving the tag property free for other use.
        this.llDropDowns.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come last: it calls invalidateAll on every include field, so all of them have to be
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the bit not tied to any include; a full invalidation sets only
                // it here and lets each include mark itself below.
                mDirtyFlags = 0x10L;
        }
        inclDdPosition.invalidateAll();
        inclDdTeam.invalidateAll();
        inclDdPrice.invalidateAll();
        inclFilterHeader.invalidateAll();
        // Schedules a pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each include is asked outside it; the first one
        // with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclDdPosition.hasPendingBindings()) {
            return true;
        }
        if (inclDdTeam.hasPendingBindings()) {
            return true;
        }
        if (inclDdPrice.hasPendingBindings()) {
            return true;
        }
        if (inclFilterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps every include observing with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        inclDdPosition.setLifecycleOwner(lifecycleOwner);
        inclDdTeam.setLifecycleOwner(lifecycleOwner);
        inclDdPrice.setLifecycleOwner(lifecycleOwner);
        inclFilterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that changed: 0 position, 1 team, 2 header, 3 price, and
        // the bit set matches that id; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclDdPosition((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
            case 1 :
                return onChangeInclDdTeam((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
            case 2 :
                return onChangeInclFilterHeader((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding) object, fieldId);
            case 3 :
                return onChangeInclDdPrice((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclDdPosition(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdPosition, int fieldId) {
        // Only a whole-object change, BR._all, marks the include dirty; a single-property change
        // returns false and leaves the flags as they were. For example, case 0 with BR._all turns
        // 0x0 into 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeInclDdTeam(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) for the team include, reached from localFieldId 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeInclDdPrice(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8), reached from localFieldId 3; the bit follows the case number,
                    // not the order of these methods.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeInclFilterHeader(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding InclFilterHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4), reached from localFieldId 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their pass
            // sets a fresh bit and stays pending; the flag values are not consulted, and every
            // pass runs all four includes.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this pass, in the order
        // position, team, price, header.
        executeBindingsOn(inclDdPosition);
        executeBindingsOn(inclDdTeam);
        executeBindingsOn(inclDdPrice);
        executeBindingsOn(inclFilterHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclDdPosition
        flag 1 (0x2L): inclDdTeam
        flag 2 (0x4L): inclFilterHeader
        flag 3 (0x8L): inclDdPrice
        flag 4 (0x10L): null
    flag mapping end*/
}
