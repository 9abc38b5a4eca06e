/*
 * Sends a match-detail open request to one of two openers by season. When the match's season year
 * equals the current season year for its competition, or no current season year can be read, the
 * season opener handles it; otherwise the history opener does. Nothing happens when the view or
 * its context is null.
 */
package com.bradara.ucl.helper.opener

import android.view.View
import com.bradara.android.core.helper.MatchDetailOpener
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.contentprovider.season.SeasonProvider
import com.bradara.android.core.history.ui.helper.HistoryMatchDetailOpener
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment

class MatchDetailOpenerRouter : MatchDetailOpener {

    override fun handleMatchDetailOpening(view: View?, matchWrapper: MatchWrapper?, childClickListener: View.OnClickListener?, defaultTab: CoreMatchDetailFragment.Tab?, hasBottomNavigation: Boolean) {
        view?.context?.let {
            val season = SeasonProvider.getCurrentSeason(it, matchWrapper?.competitionId.orEmpty())?.seasonYear?.toIntOrNull()
            // A null season, from a missing season or a non-numeric year, also picks the season
            // opener.
            if (season == null || matchWrapper?.seasonYear == season) {
                SeasonMatchDetailOpenerImpl.handleMatchDetailOpening(view, matchWrapper, childClickListener, defaultTab, hasBottomNavigation)
            } else {
                HistoryMatchDetailOpener.get().handleMatchDetailOpening(view, matchWrapper, childClickListener, defaultTab, hasBottomNavigation)
            }
        }
    }
}
