/*
 * Binds the leaderboard layout through the data-binding runtime. The static tables say that the
 * root (slot 0) contains the sponsor, league-invite and loader layouts in slots 2, 3 and 5, that
 * the leaderboard body (slot 1) contains the list header in slot 4, and that eleven views found by
 * id fill slots 6 to 16. mapBindings fills a 17-entry array from them and the private constructor
 * casts each entry into a superclass field. Five dirty bits, one per included binding plus a
 * general one, track pending work; executeBindings clears them and runs the pending bindings of
 * the four includes.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghub.eurofantasy.BR;
import com.bradara.gaminghub.eurofantasy.R;

public class EurofantasyFragmentLeaderBoardBindingImpl extends EurofantasyFragmentLeaderBoardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots, 0 to 16; must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the parent slot; the three arrays are parallel, so slot 2 holds the sponsor
        // binding, slot 3 the league invite and slot 5 the loader.
        sIncludes.a(0, new int[]{2, 3, 5}, new int[]{com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_non_sticky_sponsor, com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_invite, com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_loader}, new String[]{"eurofantasy_item_non_sticky_sponsor", "eurofantasy_layout_league_invite", "eurofantasy_layout_loader"});
        sIncludes.a(1, new int[]{4}, new int[]{com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_leaderboard_list_header}, new String[]{"eurofantasy_layout_leaderboard_list_header"});
        // Ids map to slots 6 to 16; e.g. rv_leaderboard lands in bindings[15], which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.app_bar_bg, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imgBtn_add_member, 9);
        sViewsWithIds.put(R.id.imgBtn_settings, 10);
        sViewsWithIds.put(R.id.cl_dd, 11);
        sViewsWithIds.put(R.id.tv_dropdown, 12);
        sViewsWithIds.put(R.id.iBtn_left_arrow, 13);
        sViewsWithIds.put(R.id.iBtn_right_arrow, 14);
        sViewsWithIds.put(R.id.rv_leaderboard, 15);
        sViewsWithIds.put(R.id.fl_ad, 16);
    }
    /**
     * -1L sets all bits, so a new binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EurofantasyFragmentLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EurofantasyFragmentLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding, matching cases 0 to 3 of onFieldChange. Slot 1
        // becomes llLeaderboardBody, the view that holds the list-header include.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding) bindings[2]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueInviteBinding) bindings[3]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLoaderBinding) bindings[5]
            , (com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeaderboardListHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slots 0 and 1 are the views with no entry in sViewsWithIds; both get their tags reset
        // once mapped.
        this.clRoot.setTag(null);
        // Each of the four includes is registered as contained by this binding.
        setContainedBinding(this.inclBanner);
        setContainedBinding(this.inclLeagueInvite);
        setContainedBinding(this.inclLoader);
        setContainedBinding(this.llHeader);
        this.llLeaderboardBody.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the general bit 0x10 set; the include bits are not needed because
                // each include is invalidated below.
                mDirtyFlags = 0x10L;
        }
        inclBanner.invalidateAll();
        inclLeagueInvite.invalidateAll();
        llHeader.invalidateAll();
        inclLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set or any of the four includes still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclBanner.hasPendingBindings()) {
            return true;
        }
        if (inclLeagueInvite.hasPendingBindings()) {
            return true;
        }
        if (llHeader.hasPendingBindings()) {
            return true;
        }
        if (inclLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four includes after setting it here.
        super.setLifecycleOwner(lifecycleOwner);
        inclBanner.setLifecycleOwner(lifecycleOwner);
        inclLeagueInvite.setLifecycleOwner(lifecycleOwner);
        llHeader.setLifecycleOwner(lifecycleOwner);
        inclLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the include slots: 0 is the loader, 1 the league invite, 2
        // the list header, 3 the banner. E.g. a full change in the invite binding arrives as
        // localFieldId 1, sets bit 0x2, and hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
        switch (localFieldId) {
            case 0 :
                return onChangeInclLoader((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeInclLeagueInvite((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueInviteBinding) object, fieldId);
            case 2 :
                return onChangeLlHeader((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeaderboardListHeaderBinding) object, fieldId);
            case 3 :
                return onChangeInclBanner((com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclLoader(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLoaderBinding InclLoader, int fieldId) {
        // Only BR._all counts; a change of one named field returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclLeagueInvite(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueInviteBinding InclLeagueInvite, int fieldId) {
        // Sets bit 0x2 under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlHeader(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeaderboardListHeaderBinding LlHeader, int fieldId) {
        // Sets bit 0x4 for the list header under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclBanner(com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding InclBanner, int fieldId) {
        // Sets bit 0x8 for the banner under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing comes first, so a change signalled while the includes run sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending work of each include in the same order invalidateAll uses.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclBanner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclLeagueInvite);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inclLoader);
    }
    /* flag mapping
        flag 0 (0x1L): inclLoader
        flag 1 (0x2L): inclLeagueInvite
        flag 2 (0x4L): llHeader
        flag 3 (0x8L): inclBanner
        flag 4 (0x10L): null
    flag mapping end*/
}
