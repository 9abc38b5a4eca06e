/*
 * Connects the transfer search and filter screen's inflated view tree to typed fields and keeps
 * six nested included-layout bindings up to date. The static tables tell mapBindings which slots
 * of a 37-entry array each view fills, and the constructor passes those slots to the superclass
 * and registers the six includes. A change reported by an include sets that include's bit in
 * mDirtyFlags and asks for a rebind. executeBindings then clears the bits and runs any pending
 * work inside each include, because the screen itself binds no expressions.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghub.eurofantasy.BR;
import com.bradara.gaminghub.eurofantasy.R;

public class EurofantasyFragmentTransferSearchFilterBindingImpl extends EurofantasyFragmentTransferSearchFilterBinding {

    /**
     * Describes which layouts are included, and at which slots, so mapBindings can build their
     * nested bindings while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 37-slot array passed to mapBindings. Each a(...) call is keyed by
        // the slot of the containing view and lists the slots, layout ids and layout names of the
        // includes inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 holds a single include, which lands in slot 4.
        sIncludes.a(
            1, new int[] {4}, new int[] {R.layout.eurofantasy_item_new_filter_no_trans_out_player_selected}, new String[] {"eurofantasy_item_new_filter_no_trans_out_player_selected"});
        // The view in slot 2 holds two includes, in slots 8 and 9, in the same order as the layout
        // ids beside them.
        sIncludes.a(2, new int[] {8, 9},
            new int[] {R.layout.eurofantasy_layout_filter_transfer_out_player, R.layout.eurofantasy_layout_transfer_filter_header
                }, new String[] {"eurofantasy_layout_filter_transfer_out_player", "eurofantasy_layout_transfer_filter_header"});
        // The view in slot 3 holds three includes of the same drop-down layout, in slots 5, 6 and
        // 7. They are told apart only by their slots, which the constructor passes to the
        // superclass in the order 5, 7, 6.
        sIncludes.a(3, new int[] {5, 6, 7},
            new int[] {R.layout.eurofantasy_layout_custom_filter_drop_down_view, R.layout.eurofantasy_layout_custom_filter_drop_down_view, R.layout.eurofantasy_layout_custom_filter_drop_down_view}, new String[] {"eurofantasy_layout_custom_filter_drop_down_view", "eurofantasy_layout_custom_filter_drop_down_view", "eurofantasy_layout_custom_filter_drop_down_view"});
        // Views found by resource id rather than by a binding tag. Each maps an id to a fixed slot
        // from 10 to 36, so moving a slot here means changing the matching index in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.iv_header_background, 12);
        sViewsWithIds.put(R.id.ll_rv_transfers_and_indicator, 13);
        sViewsWithIds.put(R.id.rv_trans_in_out_players, 14);
        sViewsWithIds.put(R.id.tab_view, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_body, 17);
        sViewsWithIds.put(R.id.iBtn_recommendation, 18);
        sViewsWithIds.put(R.id.iBtn_search, 19);
        sViewsWithIds.put(R.id.grp_search_edt, 20);
        sViewsWithIds.put(R.id.edt_search, 21);
        sViewsWithIds.put(R.id.tv_search_back, 22);
        sViewsWithIds.put(R.id.tv_no_result_placeholder_text, 23);
        sViewsWithIds.put(R.id.ll_player_list, 24);
        sViewsWithIds.put(R.id.rv_players_name, 25);
        sViewsWithIds.put(R.id.hsv_player_stats, 26);
        sViewsWithIds.put(R.id.rv_players_stats, 27);
        sViewsWithIds.put(R.id.cl_bottom_controls, 28);
        sViewsWithIds.put(R.id.tv_label_transfers, 29);
        sViewsWithIds.put(R.id.tv_transfers, 30);
        sViewsWithIds.put(R.id.iv_divider, 31);
        sViewsWithIds.put(R.id.tv_label_remaining_budget, 32);
        sViewsWithIds.put(R.id.tv_remaining_budget, 33);
        sViewsWithIds.put(R.id.btn_wildcard, 34);
        sViewsWithIds.put(R.id.btn_limitless, 35);
        sViewsWithIds.put(R.id.btn_review_transfer, 36);
    }

    /**
     * Bit set of pending work, laid out as in the flag mapping at the end of the class. It starts
     * as all ones, and the constructor's call to invalidateAll replaces that with the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the root view first, so the private constructor gets every view
     * already found. The count 37 must cover the highest slot used, which is 36.
     */
    public EurofantasyFragmentTransferSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EurofantasyFragmentTransferSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields, which are the six includes numbered 0 to 5
        // in onFieldChange. The arguments are cast slot by slot, so their order must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[5]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[7]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) bindings[6]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding) bindings[9]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding) bindings[4]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFilterTransferOutPlayerBinding) bindings[8]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these four views, so those tags
        // are not mistaken for app data.
        this.clBody.setTag(null);
        this.clCollapsableBody.setTag(null);
        this.coordinatorLayoutRoot.setTag(null);
        // Registering each include links it to this binding, which lets its changes reach
        // onFieldChange and lets executeBindingsOn run its pending bindings.
        setContainedBinding(this.inclDdPosition);
        setContainedBinding(this.inclDdPrice);
        setContainedBinding(this.inclDdTeam);
        setContainedBinding(this.inclFilterHeader);
        setContainedBinding(this.inclNoTransOutPlaceholder);
        setContainedBinding(this.inclTransOutPlayer);
        this.llDropDowns.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the includes bind before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change notifications that arrive from other threads.
        synchronized(this) {
                // Setting only the invalidate-all bit, not OR-ing it in, is enough because every
                // own bit gets cleared at the next execute anyway.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, since it tracks its own dirty state, which this
        // binding's flags do not cover.
        inclNoTransOutPlaceholder.invalidateAll();
        inclDdPosition.invalidateAll();
        inclDdTeam.invalidateAll();
        inclDdPrice.invalidateAll();
        inclTransOutPlayer.invalidateAll();
        inclFilterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first under the lock. The includes are checked after the
            // lock is released, in the same fixed order, and the method stops at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclNoTransOutPlaceholder.hasPendingBindings()) {
            return true;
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
        if (inclTransOutPlayer.hasPendingBindings()) {
            return true;
        }
        if (inclFilterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id, because the class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include, so LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        inclNoTransOutPlaceholder.setLifecycleOwner(lifecycleOwner);
        inclDdPosition.setLifecycleOwner(lifecycleOwner);
        inclDdTeam.setLifecycleOwner(lifecycleOwner);
        inclDdPrice.setLifecycleOwner(lifecycleOwner);
        inclTransOutPlayer.setLifecycleOwner(lifecycleOwner);
        inclFilterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which include sent the change. Note that ids 0 to 5 do not
        // follow the order the includes appear in the layout. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclDdPosition((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
            case 1 :
                return onChangeInclDdTeam((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
            case 2 :
                return onChangeInclTransOutPlayer((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFilterTransferOutPlayerBinding) object, fieldId);
            case 3 :
                return onChangeInclFilterHeader((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding) object, fieldId);
            case 4 :
                return onChangeInclDdPrice((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding) object, fieldId);
            case 5 :
                return onChangeInclNoTransOutPlaceholder((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclDdPosition(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdPosition, int fieldId) {
        // Only a whole-binding invalidation (BR._all) marks this include dirty. Other field ids
        // return false and leave the flags alone. For example, an _all notice from inclDdPrice ORs
        // in 0x10, so the flags become 0x10 if they were 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclDdTeam(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclTransOutPlayer(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFilterTransferOutPlayerBinding InclTransOutPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclFilterHeader(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBinding InclFilterHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclDdPrice(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBinding InclDdPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclNoTransOutPlaceholder(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding InclNoTransOutPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the includes run, so a change that arrives during execution
        // sets its bit again and causes a later pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No own expressions are bound, so the only work is running each include's pending
        // bindings, in the same order used by invalidateAll.
        executeBindingsOn(inclNoTransOutPlaceholder);
        executeBindingsOn(inclDdPosition);
        executeBindingsOn(inclDdTeam);
        executeBindingsOn(inclDdPrice);
        executeBindingsOn(inclTransOutPlayer);
        executeBindingsOn(inclFilterHeader);
    }
    /* flag mapping
        flag 0 (0x1L): inclDdPosition
        flag 1 (0x2L): inclDdTeam
        flag 2 (0x4L): inclTransOutPlayer
        flag 3 (0x8L): inclFilterHeader
        flag 4 (0x10L): inclDdPrice
        flag 5 (0x20L): inclNoTransOutPlaceholder
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
