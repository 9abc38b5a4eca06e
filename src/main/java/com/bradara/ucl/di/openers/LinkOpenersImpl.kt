package com.bradara.ucl.di.openers

import android.content.Context
import android.os.Bundle
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragmentBuilder
import com.bradara.android.core.ui.article.CoreArticleDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.android.core.ui.player.PlayerDetailFragmentBuilder
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.navigation.MatchesOpener
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.navigation.YourTeamsUsage
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragmentBuilder
import com.bradara.feature.core.navigation.HospitalityHubArguments
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.MatchDetailOpener
import com.bradara.feature.core.navigation.MatchDetailOpenerArguments
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.navigation.PlayerDetailParams
import com.bradara.feature.core.navigation.TabUiModel
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.navigation.TeamDetailTab
import com.bradara.feature.core.navigation.TeamsHubOpener
import com.bradara.android.core.ui.clubs.ClubsFragmentBuilder
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelector
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.gaminghub.molcore.PLATFORM
import androidx.core.os.bundleOf
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/** Opens a match in the core match centre over the current screen, on the tab asked for where the centre has it. */
class MatchDetailOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : MatchDetailOpener {
    override fun open(arguments: MatchDetailOpenerArguments) {
        val builder = CoreMatchDetailFragmentBuilder(arguments.match)
        when (arguments.tab) {
            TabUiModel.Tab.TIMELINE -> CoreMatchDetailFragment.Tab.OVERVIEW
            TabUiModel.Tab.STATS -> CoreMatchDetailFragment.Tab.STATS
            TabUiModel.Tab.LINEUPS -> CoreMatchDetailFragment.Tab.LINEUPS
            TabUiModel.Tab.INFO -> CoreMatchDetailFragment.Tab.INFO
            // The core match centre has no standings tab: it opens on its first.
            TabUiModel.Tab.STANDINGS, null -> null
        }?.let { builder.startTab(it) }
        navigator.get().openFragment(builder.build(), backstack = true, animated = true)
    }
}

/**
 * Opens a game in the gaming hub ([GamingHostFragment]) over the current screen: the predictor and the more-or-less
 * game of a hospitality push with the id it names, a poll game for its competition.
 */
class GameOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : GameOpener {
    override fun openPredictor(id: String) = openGame("europredictor", bundleOf("id" to id))

    override fun openMoreOrLess(id: String) = openGame(PLATFORM.UCL.gameId, bundleOf("id" to id))

    override fun openPollGame(id: String, competitionId: String?) = openGame(id, bundleOf("competitionId" to competitionId))

    private fun openGame(gameId: String, data: Bundle) {
        val hub = GamingHostFragment().apply { arguments = bundleOf("gameId" to gameId, "data" to data) }
        navigator.get().openFragment(hub, backstack = true, animated = true)
    }
}

/** Opens the hospitality entry over the current screen: the screen that [HospitalityScreenSelector] picks for the user. */
class HospitalityHubOpenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val navigator: Provider<Navigator>,
) : HospitalityHubOpener {
    override fun open(arguments: HospitalityHubArguments) {
        navigator.get().openFragment(HospitalityScreenSelector.selectScreenToLoad(context), backstack = true, animated = true)
    }
}

/** The matches are the bottom bar's matches screen, of the app's one competition. */
class MatchesOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : MatchesOpener {
    override fun open(competitionId: String?) {
        navigator.get().openContentType(CoreContent.Type.MATCHES_DRAWS)
    }
}

/** Opens an article in the core article detail over the current screen. */
class ArticleDetailOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : ArticleDetailOpener {
    override fun open(params: ArticleDetailParams) {
        val coreParams = com.bradara.android.core.ui.article.ArticleDetailParams.Builder()
            .articleId(params.articleId)
            .fromDeepLink(params.openedFromLink)
            .build() ?: return
        navigator.get().openFragment(CoreArticleDetailFragmentBuilder(coreParams).build(), backstack = true, animated = true)
    }

    override fun openArticleByTag(tag: String, competitionId: String?) {
        val coreParams = com.bradara.android.core.ui.article.ArticleDetailParams.Builder().tag(tag).build() ?: return
        navigator.get().openFragment(CoreArticleDetailFragmentBuilder(coreParams).build(), backstack = true, animated = true)
    }
}

/** Opens the user's teams (the your-teams screen, as the app's own your-teams entry opens it) over the current screen. */
class YourTeamsOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : YourTeamsOpener {
    override fun open() {
        navigator.get().openFragment(YourTeamsFragmentBuilder(YourTeamsFragment.Usage.YOUR_TEAMS).build(), backstack = true, animated = true)
    }

    /** The app's your-teams screen is the same from a notification and shows the teams of every gender. */
    override fun open(usage: YourTeamsUsage, isSourceNotification: Boolean, gender: Gender) = open()
}

/** A team's page is its club page, opened over the current screen in the link's competition, on the tab asked for. */
class TeamDetailOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : TeamDetailOpener {
    override fun open(teamId: String, competitionId: String?, tab: TeamDetailTab) {
        val builder = ClubDetailFragmentBuilder(teamId).startTab(
            when (tab) {
                TeamDetailTab.OVERVIEW -> ClubDetailViewPagerAdapter.Tab.CLUB
                TeamDetailTab.MATCHES -> ClubDetailViewPagerAdapter.Tab.FIXTURES
                TeamDetailTab.STANDINGS -> ClubDetailViewPagerAdapter.Tab.TABLE
                TeamDetailTab.SQUAD -> ClubDetailViewPagerAdapter.Tab.SQUAD
                TeamDetailTab.STATISTICS -> ClubDetailViewPagerAdapter.Tab.STATISTICS
            }
        )
        competitionId?.let { builder.competitionId(it) }
        navigator.get().openFragment(builder.build(), backstack = true, animated = true)
    }
}

/** A player's page is the core player page, opened over the current screen (it shows the app's current competition). */
class CorePlayerDetailOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : PlayerDetailOpener {
    override fun open(params: List<PlayerDetailParams>, playerId: String) {
        navigator.get().openFragment(PlayerDetailFragmentBuilder(playerId).build(), backstack = true, animated = true)
    }
}

/**
 * The teams are the core's clubs grid (as the more menu's clubs item opens it, with its back button) over the current
 * screen: it shows the app's current competition.
 */
class TeamsHubOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : TeamsHubOpener {
    override fun open(competitionId: String?) {
        navigator.get().openFragment(ClubsFragmentBuilder(true).build(), backstack = true, animated = true)
    }
}
