package com.bradara.ucl.di.openers

import com.bradara.android.core.component.data.GroupDataModel
import com.bradara.android.core.component.ui.compose.player.PlayerDetailParams
import com.bradara.android.core.component.ui.compose.player.PlayerNavigator
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.player.PlayerDetailFragmentBuilder
import com.bradara.android.core.ui.standings.AllStandingsFragmentBuilder
import com.bradara.android.core.ui.standings.StandingsDetailFragmentBuilder
import com.bradara.android.core.ui.statistics.StatisticsHubFragment
import com.bradara.android.core.ui.statistics.StatisticsHubFragmentBuilder
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.navigation.ClubDetailOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.StandingsOpener
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider

/** The standings open over the current screen (back returns to it): all groups' tables, or one group's details. */
class StandingsOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : StandingsOpener {
    override fun openAllStandings() {
        navigator.get().openFragment(AllStandingsFragmentBuilder().build(), true, true)
    }

    override fun openGroupDetails(group: GroupDataModel) {
        navigator.get().openFragment(StandingsDetailFragmentBuilder(group).build(), true, true)
    }
}

/** A club page opens over the current screen, in the app's current competition. */
class ClubDetailOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : ClubDetailOpener {
    override fun open(teamId: String) {
        navigator.get().openFragment(ClubDetailFragmentBuilder(teamId).build(), true, true)
    }
}

/** The statistics hub opens over the current screen on the page asked for (its clubs page for a team's page). */
class StatsHubOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : StatsHubOpener {
    override fun open(teamId: String?, tab: StatsHubTabType, phase: CompetitionPhaseModel?) {
        val page = when (tab) {
            StatsHubTabType.OVERVIEW -> StatisticsHubFragment.HubPage.OVERVIEW
            StatsHubTabType.TEAMS -> StatisticsHubFragment.HubPage.CLUBS
            StatsHubTabType.PLAYERS -> StatisticsHubFragment.HubPage.PLAYERS
        }
        val builder = StatisticsHubFragmentBuilder().startPage(page)
        CompetitionPhase.values().firstOrNull { it.name == phase?.name }?.let { builder.initialCompetitionPhase(it) }
        navigator.get().openFragment(builder.build(), true, true)
    }
}

/** A player's page is the core player page, opened over the current screen (it shows the app's current competition). */
class PlayerNavigatorImpl @Inject constructor(private val navigator: Provider<Navigator>) : PlayerNavigator {
    override fun openPlayerDetail(id: String, params: List<PlayerDetailParams>) {
        navigator.get().openFragment(PlayerDetailFragmentBuilder(id).build(), true, true)
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class ClubOpenersModule {
    @Binds
    abstract fun standingsOpener(impl: StandingsOpenerImpl): StandingsOpener

    @Binds
    abstract fun clubDetailOpener(impl: ClubDetailOpenerImpl): ClubDetailOpener

    @Binds
    abstract fun statsHubOpener(impl: StatsHubOpenerImpl): StatsHubOpener

    @Binds
    abstract fun playerNavigator(impl: PlayerNavigatorImpl): PlayerNavigator
}
