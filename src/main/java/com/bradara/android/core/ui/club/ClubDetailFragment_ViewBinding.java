/*
 * Connects the views of a club detail screen to the fields of a ClubDetailFragment, and later
 * disconnects them. The constructor looks up seven views by id inside the given root view and
 * stores each one in the matching field of the target. unbind sets all seven fields to null and
 * drops its reference to the fragment. The root view must already contain every one of these ids,
 * and unbind may run only once for each binding.
 */
package com.bradara.android.core.ui.club;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

public class ClubDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the fragment. unbind sets it to null, which also marks the
     * binding as cleared.
     */
    public ClubDetailFragment target;

    @UiThread
    public ClubDetailFragment_ViewBinding(ClubDetailFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing or the view has another class.
        // The quoted field name appears in the error message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingView = Utils.findRequiredViewAsType(source, R.id.collapsing_view, "field 'collapsingView'", ViewGroup.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.headerClubLogo = Utils.findRequiredViewAsType(source, R.id.club_detail_header_club_logo, "field 'headerClubLogo'", ImageView.class);
        target.headerRoundHeader = Utils.findRequiredViewAsType(source, R.id.club_detail_header_round_header, "field 'headerRoundHeader'", TextView.class);
        target.headerRound = Utils.findRequiredViewAsType(source, R.id.club_detail_header_round, "field 'headerRound'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerCustomStateSaving.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubDetailFragment target = this.target;
        // On a second call target is already null, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null means the fragment no longer holds references to these views.
        target.appBarLayout = null;
        target.collapsingView = null;
        target.collapsingToolbarLayout = null;
        target.headerClubLogo = null;
        target.headerRoundHeader = null;
        target.headerRound = null;
        target.viewPager = null;
    }
}
