/*
 * Shows the match list for one team and builds on BaseMatchesFragment. onCreate first fills teamId
 * and the other arguments through ClubMatchesFragmentBuilder. It then hides the toolbar and keeps
 * only the round headers. loadData later asks MatchService for that team's matches in the
 * inherited competition and the current season, and results arrive through the inherited callback.
 */
package com.bradara.android.core.ui.club;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseMatchesFragment;

@FragmentWithArgs
public class ClubMatchesFragment extends BaseMatchesFragment {

    @Nullable
    @Override
    public SponsorConfigDataModel getSponsorConfig() {
        // This screen returns no sponsor configuration.
        return null;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // The request needs a team id and an activity context. Loading stops when teamId is null
        // or empty, or when the fragment has no activity.
        if (TextUtils.isEmpty(teamId) || getActivity() == null) {
            return;
        }
        // The query covers one competition id, returns matches in ascending order and asks for at
        // most 50 of them.
        MatchQuery matchQuery = new MatchQuery.Builder()
                .competitionIds(new String[]{competition.getCompetitionId()})
                .teamId(teamId)
                .order(Order.ASC)
                .seasonYear(UefaCoreConfiguration.get().getCurrentSeason())
                .limit(50)
                .build();

        MatchService.loadMatches(getActivity(), true, matchQuery, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads scrollToNearestMatch, teamId and, if present, hasBottomNavigation from the
        // arguments bundle. It throws if a required key is absent, so loadData can rely on teamId
        // being set.
        ClubMatchesFragmentBuilder.injectArguments(this);

        showToolbar = false;
        showOnlyRoundHeader = true;
    }

    @Override
    public boolean shouldDisplayBroadcasters() {
        // Broadcaster details are left out of this list.
        return false;
    }

    /**
     * Only injectArguments sets this field, from the "teamId" key.
     */
    @Arg
    public String teamId;
}
