/*
 * Connects the player-profile bottom sheet's view tree to its binding object. A static table
 * assigns each of 44 slots a view, and the constructor resolves those slots from the inflated root
 * and hands them to the superclass. It also registers two included sub-layouts as child bindings.
 * A single long bit set tracks pending work: bits 0 and 1 are raised by changes in the two
 * includes, and bit 2 by a full invalidation. The layout binds no variables or expressions of its
 * own, so executing bindings only clears the bits and forwards execution to both includes, and
 * invalidation and pending checks cover the children too.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.BR;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Slot 0 is the MotionLayout root and slots 1 and 2 are the containers of the two includes. Slots
 * 3 and 4 are the includes themselves, and 5 to 43 are plain views located by id.
 */
public class EurofantasyBottomSheetPlayerProfileLayoutBindingImpl extends EurofantasyBottomSheetPlayerProfileLayoutBinding  {

    /**
     * Describes, for each container slot, which included layout sits inside it and which slot its
     * binding takes; mapBindings reads it when the binding is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to slots for views that carry an id but no binding expression, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the slot count passed to mapBindings, so every index used below fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Container slot 1, the LinearLayoutCompat inside the nested scroll, holds the
        // player-status popup layout, whose binding goes to slot 3.
        sIncludes.a(1,
            new int[] {3},
            new int[] {R.layout.eurofantasy_layout_player_status_in_popup},
            new String[] {"eurofantasy_layout_player_status_in_popup"});
        // Container slot 2, the overview card, holds the profile header layout in slot 4; this is
        // the binding later stored as incShortPlayerStats, not the status layout.
        sIncludes.a(2,
            new int[] {4},
            new int[] {R.layout.eurofantasy_layout_profile_header},
            new String[] {"eurofantasy_layout_profile_header"});
        // Slots 5 to 43 follow one another without gaps; a view added here needs an index below 44
        // or a larger count in both the include table and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_player_image, 5);
        sViewsWithIds.put(R.id.tv_player_first_name, 6);
        sViewsWithIds.put(R.id.tv_player_last_name, 7);
        sViewsWithIds.put(R.id.iv_player_team_image, 8);
        sViewsWithIds.put(R.id.tv_player_upcoming_match, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.rv_player_profile_btns, 12);
        sViewsWithIds.put(R.id.cl_domestic_form, 13);
        sViewsWithIds.put(R.id.tv_domestic_form_label, 14);
        sViewsWithIds.put(R.id.tv_view_details, 15);
        sViewsWithIds.put(R.id.ratingBar_domestic_form, 16);
        sViewsWithIds.put(R.id.iv_domestic_form_info, 17);
        sViewsWithIds.put(R.id.txtView_point_per_match_label, 18);
        sViewsWithIds.put(R.id.card_stats_per_matches, 19);
        sViewsWithIds.put(R.id.rv_points, 20);
        sViewsWithIds.put(R.id.ll_fixture_layout, 21);
        sViewsWithIds.put(R.id.txt_team_a, 22);
        sViewsWithIds.put(R.id.iv_a_team_logo, 23);
        sViewsWithIds.put(R.id.fl_match_states, 24);
        sViewsWithIds.put(R.id.tv_live, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_match_minute_or_cancel_status, 27);
        sViewsWithIds.put(R.id.iv_b_team_logo, 28);
        sViewsWithIds.put(R.id.txt_team_b, 29);
        sViewsWithIds.put(R.id.iv_arrow, 30);
        sViewsWithIds.put(R.id.view_divider, 31);
        sViewsWithIds.put(R.id.rv_stats, 32);
        sViewsWithIds.put(R.id.cl_domestic_form_details, 33);
        sViewsWithIds.put(R.id.tv_domestic_form_label_expanded, 34);
        sViewsWithIds.put(R.id.ratingBar_domestic_form_detail, 35);
        sViewsWithIds.put(R.id.iv_domestic_form_info_expanded, 36);
        sViewsWithIds.put(R.id.card_domestic_form_details, 37);
        sViewsWithIds.put(R.id.rv_domestic_form_events, 38);
        sViewsWithIds.put(R.id.txtView_stats_name, 39);
        sViewsWithIds.put(R.id.card_overall_stats, 40);
        sViewsWithIds.put(R.id.rv_overall_stats, 41);
        sViewsWithIds.put(R.id.txtView_how_to_score, 42);
        sViewsWithIds.put(R.id.progress_loader, 43);
    }

    /**
     * Bit set of pending work; starting at all ones marks everything stale until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public EurofantasyBottomSheetPlayerProfileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 44 entries indexed by
        // slot, with the included layouts already bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private EurofantasyBottomSheetPlayerProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots for the includes, matching local ids 0 and 1 in
        // onFieldChange. Each cast must agree with the view type at that slot, or construction
        // fails with a ClassCastException.
        super((Object) bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutProfileHeaderBinding) bindings[4]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPlayerStatusInPopupBinding) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[43]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (View) bindings[31]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so these views are
        // left untagged afterwards.
        this.clRootPlayerProfile.setTag(null);
        // Marks this binding as the container of each include, so a rebind request from either
        // child is routed through this binding.
        setContainedBinding(this.incShortPlayerStats);
        setContainedBinding(this.inclPlayerStatus);
        this.llNestedScrollLayout.setTag(null);
        this.playerOverview.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is set, because it touches both includes and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so include bits 0 and 1 are dropped; the children are
                // invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        inclPlayerStatus.invalidateAll();
        incShortPlayerStats.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each include is asked outside it; the result
        // is true as soon as any of the three has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclPlayerStatus.hasPendingBindings()) {
            return true;
        }
        if (incShortPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports success for every id and value, and nothing is
        // marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the status include and 1 the header include, matching the two field slots
        // reserved in the constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclPlayerStatus((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPlayerStatusInPopupBinding) object, fieldId);
            case 1 :
                return onChangeIncShortPlayerStats((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclPlayerStatus(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPlayerStatusInPopupBinding InclPlayerStatus, int fieldId) {
        // Only a whole-object change (BR._all) of the include counts; a change to a single
        // property of it is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncShortPlayerStats(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutProfileHeaderBinding IncShortPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps earlier bits: after a status change (0x1) and a header change
                    // (0x2), the flags read 0x3 until executeBindings clears them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the includes observe lifecycle-aware data on the same
        // schedule as this binding.
        inclPlayerStatus.setLifecycleOwner(lifecycleOwner);
        incShortPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change raised during their execution sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Status include first, then header; this binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(inclPlayerStatus);
        executeBindingsOn(incShortPlayerStats);
    }
    /* flag mapping
        flag 0 (0x1L): inclPlayerStatus
        flag 1 (0x2L): incShortPlayerStats
        flag 2 (0x4L): null
    flag mapping end*/
}
