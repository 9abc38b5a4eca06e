package com.bradara.android.core.ui.club.stats

import androidx.lifecycle.ViewModelProvider
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.feature.common.datamodels.stats.StatsCompetitionPhase
import com.bradara.feature.stats.common.models.TeamStatsTypeGroup
import com.bradara.feature.stats.common.models.Type
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The club statistics: for the team of the club page, the statistics view model loads the team's
 * statistics of each phase from the local server and shows those of the phase the team played, by section.
 */
@RunWith(RobolectricTestRunner::class)
class ClubStatsViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theStatisticsOfTheClubAreThoseOfThePhaseItPlayed() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            val clubModel = ViewModelProvider(activity)[ClubDetailFragmentViewModel::class.java]
            runUntil { clubModel.uiState.value is UIState.Success<*> }
            val clubState = (clubModel.uiState.value as UIState.Success<ClubDetailState>).data

            val model = ViewModelProvider(activity)[ClubStatsViewModel::class.java]
            model.initialize(clubState, CompetitionTheme.Factory(page.themeProvider, page.uiResource))
            runUntil { model.uiStateFlow.value is UIState.Success<*> }

            val state = (model.uiStateFlow.value as UIState.Success<ClubStatsState>).data
            assertEquals("1", state.competitionId)
            // the team played only tournament matches: the qualifying phase has no statistics and is left out
            assertEquals(listOf(StatsCompetitionPhase.TOURNAMENT), state.availablePhases.map { it.phase })
            assertEquals(false, state.isEmpty)
            // two matches counted from the server's events: a 1-2 defeat and a 2-1 win
            val key = state.clubStats.clubKeyStats!!
            assertEquals(TeamStatsTypeGroup.Key.titleRes, key.title)
            val values = key.aggregatedStats.associate { it.type to it.formattedValue() }
            assertEquals("2", values[Type.matches_appearance])
            assertEquals("1", values[Type.matches_win])
            assertEquals("0", values[Type.matches_draw])
            assertEquals("1", values[Type.matches_loss])
            assertEquals("3", values[Type.goals])
            assertEquals("3", values[Type.goals_conceded])
            assertEquals(listOf(0.5f, 0f, 0.5f), key.radialDataItems.map { it.percent })
            assertEquals(listOf("1", "0"), state.clubStats.disciplinaryStats!!.items.filter { it.showCardColor }.map { it.valueDisplayString })
            // the matches' figures: totals, the saves of the shots on target that were no goal, rates over both matches
            assertEquals("49%", values[Type.ball_possession])
            assertEquals("84%", values[Type.passes_accuracy])
            assertEquals("7", values[Type.saves])
            assertEquals(listOf("3", "22", "9", "9", "3"), state.clubStats.attackingStats!!.items.map { it.valueDisplayString })
            // the goalscorers: the team's players with their goals, top scorer first
            assertEquals(listOf("Ivo Karst" to "2", "Remy Doss" to "1"), state.clubStats.goalScorersStats!!.players.map { it.title to it.rightSubtitle })
            // each statistic shown under its name, none under its raw type
            val names = listOfNotNull(state.clubStats.attackingStats, state.clubStats.distributionStats, state.clubStats.defendingStats,
                state.clubStats.goalkeepingStats, state.clubStats.disciplinaryStats).flatMap { it.items }.map { it.displayName }
            assertTrue(names.toString(), names.isNotEmpty() && names.none { name -> Statistic.Type.entries.any { it.name == name } })
        }
    }
}
