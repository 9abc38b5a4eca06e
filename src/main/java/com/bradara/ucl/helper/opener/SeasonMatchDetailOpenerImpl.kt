/*
 * Sets a click listener on the given view that opens the match-detail fragment for a non-fixture
 * match. The competition is looked up once, when the listener is set. Each click builds a new
 * fragment from the match, the optional start tab and the bottom-navigation flag, adds it to the
 * view's base activity, and then passes the click on to the optional child listener.
 */
package com.bradara.ucl.helper.opener

import android.view.View
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.CompetitionHelper
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.MatchDetailOpener
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.ucl.ui.matchdetail.MatchDetailFragmentBuilder

object SeasonMatchDetailOpenerImpl : MatchDetailOpener {

    override fun handleMatchDetailOpening(view: View?, matchWrapper: MatchWrapper?, childClickListener: View.OnClickListener?, defaultTab: CoreMatchDetailFragment.Tab?, hasBottomNavigation: Boolean) {
        // Fixtures and null matches leave the view's existing click listener as it was.
        if (matchWrapper != null && !matchWrapper.isFixture) {
            val config = UefaCoreConfiguration.get()
            val competition = CompetitionHelper.getCompetition(config.supportedCompetitionList, matchWrapper.competitionId)
            view?.setOnClickListener { btnView: View? ->
                ContextHelper.getBaseActivity(btnView)?.also { baseActivity ->
                    val detailFragment = MatchDetailFragmentBuilder(matchWrapper)
                    defaultTab?.let {
                        detailFragment.startTab(it)
                    }
                    detailFragment.hasBottomNavigation(hasBottomNavigation)
                    baseActivity.addContentFragment(detailFragment.build(), competition)
                    childClickListener?.onClick(btnView)
                }
            }
        }
    }
}
