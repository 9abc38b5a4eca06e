package com.bradara.ucl.helper.opener

import android.view.View
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.CompetitionHelper
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.MatchDetailOpener
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragmentBuilder

/**
 * Opens a match in the core library's match centre (`CoreMatchDetailFragment`), as [SeasonMatchDetailOpenerImpl] opens it
 * in the app's `MatchDetailFragment`. The app sets it at start while `MatchDetailOpenerRouter` can't be built (the app's
 * fragment waits on its Eidos live blog, the router on the history match centre).
 */
object CoreMatchDetailOpenerImpl : MatchDetailOpener {

    override fun handleMatchDetailOpening(view: View?, matchWrapper: MatchWrapper?, childClickListener: View.OnClickListener?, defaultTab: CoreMatchDetailFragment.Tab?, hasBottomNavigation: Boolean) {
        if (matchWrapper != null && !matchWrapper.isFixture) {
            val competition = CompetitionHelper.getCompetition(UefaCoreConfiguration.get().supportedCompetitionList, matchWrapper.competitionId)
            view?.setOnClickListener { btnView: View? ->
                ContextHelper.getBaseActivity(btnView)?.also { baseActivity ->
                    val detailFragment = CoreMatchDetailFragmentBuilder(matchWrapper)
                    defaultTab?.let { detailFragment.startTab(it) }
                    detailFragment.hasBottomNavigation(hasBottomNavigation)
                    baseActivity.addContentFragment(detailFragment.build(), competition)
                    childClickListener?.onClick(btnView)
                }
            }
        }
    }
}
