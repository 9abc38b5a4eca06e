/*
 * Serves as one click handler for three kinds of view, with kind choosing which handler receives
 * the three stored objects, the callback and the clicked view. Kind 0 forwards a tab, its
 * TabLayout and a list of views to the tab click handler. Kind 1 forwards a tracker, event
 * parameters and a sponsor. Any other kind forwards a pitch filter popup helper with a toggler
 * value and an event name.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.EventName;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue;
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.SponsorCardViewHolderKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.pitchfilter.FragmentAwarePitchFilterPopupHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Function1 callback;

    /**
     * Fixes kind to 0, so instances built this way always go to ExtsKt.onTabClick.
     */
    public FilterClickListener(TabLayout.Tab tab, TabLayout tabLayout, List views, Function1 callback) {
        this.kind = 0;
        this.first = tab;
        this.second = tabLayout;
        this.third = views;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExtsKt.onTabClick((TabLayout.Tab) this.first, (TabLayout) this.second, (List) this.third, this.callback, view);
                return;
            case 1:
                Track analyticsTracker = (Track) this.first;
                Bundle eventParams = (Bundle) this.second;
                Sponsor sponsor = (Sponsor) this.third;
                SponsorCardViewHolderKt.onSponsorClick(analyticsTracker, eventParams, this.callback, sponsor, view);
                return;
            // Any kind other than 0 or 1 lands here, so first, second and third must be a
            // FragmentAwarePitchFilterPopupHelper, a TogglerValue and an EventName, or the casts
            // throw.
            default:
                FragmentAwarePitchFilterPopupHelper.onFilterClick((FragmentAwarePitchFilterPopupHelper) this.first, (TogglerValue) this.second, this.callback, (EventName) this.third, view);
                return;
        }
    }

    /**
     * Takes the callback before third, unlike the field order. kind decides what first, second and
     * third must hold when onClick casts them.
     */
    public FilterClickListener(Object first, Object second, Function1 callback, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
    }
}
