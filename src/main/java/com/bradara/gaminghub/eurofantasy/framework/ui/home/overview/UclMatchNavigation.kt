/*
 * Opens the match detail screen for a match by navigating through the parent HomeFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment

/**
 * Does nothing when the parent is not a HomeFragment, and requireParentFragment throws if there is
 * no parent. The match id is passed as a string along with mdId and the optional score.
 */
fun OverviewFragment.navigateToUclMatch(mdId: Int, match: Match, score: Score?) {
    (requireParentFragment() as? HomeFragment)?.let { homeFragment ->
        homeFragment.fantasyNavigate(
            MatchDetailComposeFragment.newInstance(mdId, match.mId.toString(), score),
            "MatchDetailComposeFragment"
        )
    }
}
