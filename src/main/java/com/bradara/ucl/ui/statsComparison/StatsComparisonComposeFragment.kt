/*
 * Compares the statistics of two teams in one competition and season. In onCreate, the first
 * team's statistics are requested through ClubStatsService and kept in Compose state. The view is
 * a NavHost with two destinations: a home route whose optional arguments carry the picked second
 * team, and a team selector. Each time the home route's id changes, Content starts a second
 * request and stores the result paired with that id. Rows follow the first team's statistics, and
 * each second value is looked up by statistic type. Every request is held in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.bradara.ucl.ui.statsComparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.ui.club.stats.ClubStatsService
import com.bradara.android.core.ui.club.stats.ClubStatsStatisticModel
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.common.datamodels.stats.StatsCompetitionPhase
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import com.bradara.feature.stats.comparison.presentation.screen.navigation.StatsComparisonHomeDestination
import com.bradara.feature.stats.comparison.presentation.screen.selector.team.StatsComparisonTeamSelectorContent
import com.bradara.feature.stats.comparison.presentation.screen.selector.team.StatsComparisonTeamSelectorViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The statistics comparison: the team it was opened for in the first slot, with its statistics in the competition
 * (its current season), beside the second slot that the user fills: its team selector (a navigation destination
 * beside the home) hands the picked team back in the home's route, and its statistics fill the second column.
 */
class StatsComparisonComposeFragment : Fragment() {

    /**
     * This starts as Loading and is replaced when the first team's response arrives. As Compose
     * state, each write recomposes Content.
     */
    private var statistics by mutableStateOf<ApiResponse<List<ClubStatsStatisticModel>>>(ApiResponse.Loading)
    /** The statistics of the team picked for the second slot, with that team's id; null until one is picked. */
    private var secondStatistics by mutableStateOf<Pair<String, ApiResponse<List<ClubStatsStatisticModel>>>?>(null)
    /**
     * Holds every request started by load, so that onDestroy can dispose of all of them at once.
     */
    private val loading = CompositeDisposable()

    /**
     * This is rebuilt from the arguments on every read. Every key except the logo URL must be
     * present or !! throws, and newInstance sets them all.
     */
    val teamArgs: StatsComparisonArgs.StatsComparisonTeamArgs
        get() = requireArguments().let {
            StatsComparisonArgs.StatsComparisonTeamArgs(
                it.getString(COMPETITION_ID)!!, it.getString(TEAM_ID)!!, it.getString(TEAM_NAME)!!,
                it.getString(LOGO_URL), it.getString(COUNTRY_NAME)!!, it.getBoolean(WOMEN_TEAM)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first team is loaded once per fragment creation.
        load(teamArgs.teamId) { statistics = it }
    }

    /** Loads the statistics of [teamId] in the competition's current season and hands them to [onResult]. */
    private fun load(teamId: String, onResult: (ApiResponse<List<ClubStatsStatisticModel>>) -> Unit) {
        // The arguments are read once, so the request and the lookup below use the same
        // competition.
        val args = teamArgs
        // An unset season is sent as an empty string.
        val season = UefaCoreConfiguration.get().currentSeason.orEmpty()
        // The request covers one competition, one season and the TOURNAMENT phase, and delivers on
        // the main thread, where the state is written. A success keeps the statistics of the first
        // entry for this competition, or an empty list when there is none. Any other response
        // becomes a Failure without a cause, and an error becomes a Failure that carries it.
        loading.add(ClubStatsService.getClubStats(
            requireContext(), listOf(args.competitionId), listOf(season), LanguageHelper.getLanguageCode(), teamId,
            listOf(StatsCompetitionPhase.TOURNAMENT.name)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            onResult(when (response) {
                is ApiResponse.Success -> ApiResponse.Success(response.data[args.competitionId]?.firstOrNull()?.statistics.orEmpty())
                else -> ApiResponse.Failure()
            })
        }, { onResult(ApiResponse.Failure(it)) }))
    }

    override fun onDestroy() {
        // Disposing before super stops pending requests from writing state after the fragment is
        // gone.
        loading.dispose()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = StatsComparisonHomeDestination.routePattern) {
                    // All four home arguments are optional nullable strings, so the start
                    // destination opens without them, and Content reads that as no second team
                    // picked.
                    composable(StatsComparisonHomeDestination.routePattern, arguments = listOf(
                        StatsComparisonHomeDestination.POSITION, StatsComparisonHomeDestination.ID,
                        StatsComparisonHomeDestination.TITLE, StatsComparisonHomeDestination.SUBTITLE
                    ).map { navArgument(it) { type = NavType.StringType; nullable = true } }) { entry ->
                        Content(navController, entry.arguments)
                    }
                    composable(TEAM_SELECTOR) {
                        // The view model is created for the selector's back stack entry, with the
                        // application context rather than the fragment's, and for the SECOND slot.
                        val viewModel = viewModel {
                            StatsComparisonTeamSelectorViewModel(
                                requireContext().applicationContext, teamArgs.competitionId, StatsComparisonItemPosition.SECOND
                            )
                        }
                        // The selector content is a composable value invoked in place with the
                        // current composer, and it is given the nav controller.
                        StatsComparisonTeamSelectorContent(viewModel, navController).invoke(currentComposer, 0)
                    }
                }
            }
        }

    /** The home: both slots and the statistics side by side; [route] holds the team picked for the second slot. */
    @Composable
    fun Content(navController: NavController, route: Bundle?) {
        val args = teamArgs
        // This stays null until the route carries a picked team.
        val secondTeamId = route?.getString(StatsComparisonHomeDestination.ID)
        // The effect is keyed on the picked id, so it runs again only when the pick changes. The
        // check skips a request when the stored result already belongs to that id.
        LaunchedEffect(secondTeamId) {
            if (secondTeamId != null && secondStatistics?.first != secondTeamId) {
                // The result is stored with its id, so Content can tell which pick it answers.
                load(secondTeamId) { secondStatistics = secondTeamId to it }
            }
        }
        // Only a Success stored for the current id is used; otherwise this is null. With team B
        // picked and team A's result stored, every second cell shows a dash.
        val second = (secondStatistics?.takeIf { it.first == secondTeamId }?.second as? ApiResponse.Success)?.data
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.stats_comparison_compare))
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(args.teamName)
                    Text(args.countryName)
                }
                // With no second team, the slot is a link that opens the selector.
                if (secondTeamId == null) {
                    Text(
                        stringResource(R.string.stats_comparison_choose_team),
                        Modifier.weight(1f).clickable { navController.navigate(TEAM_SELECTOR) }
                    )
                } else {
                    Column(Modifier.weight(1f)) {
                        // The picked team's title and subtitle come from the route, and are empty
                        // when absent.
                        Text(route?.getString(StatsComparisonHomeDestination.TITLE).orEmpty())
                        Text(route?.getString(StatsComparisonHomeDestination.SUBTITLE).orEmpty())
                    }
                }
            }
            // Rows exist only once the first team's statistics succeed; while loading or after a
            // failure, nothing shows below the team names.
            when (val state = statistics) {
                is ApiResponse.Success -> state.data.forEach { stat ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(stat.formattedValue(), Modifier.weight(1f))
                        Text(stat.displayName.orEmpty(), Modifier.weight(2f))
                        // The second value is matched by statistic type, not by position, so a
                        // type the second team lacks shows a dash.
                        Text(second?.firstOrNull { it.type == stat.type }?.formattedValue() ?: "-", Modifier.weight(1f))
                    }
                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val COMPETITION_ID = "competitionId"
        private const val TEAM_ID = "teamId"
        private const val TEAM_NAME = "teamName"
        private const val LOGO_URL = "logoUrl"
        private const val COUNTRY_NAME = "countryName"
        private const val WOMEN_TEAM = "isWomenTeam"
        /**
         * Route of the team selector destination that sits beside the home.
         */
        private const val TEAM_SELECTOR = "teamSelector"

        /** The comparison screen for the team of [args]. */
        fun newInstance(args: StatsComparisonArgs.StatsComparisonTeamArgs) = StatsComparisonComposeFragment().apply {
            // Every field is stored under its own key, and teamArgs reads them back.
            arguments = bundleOf(
                COMPETITION_ID to args.competitionId, TEAM_ID to args.teamId, TEAM_NAME to args.teamName,
                LOGO_URL to args.logoUrl, COUNTRY_NAME to args.countryName, WOMEN_TEAM to args.isWomenTeam
            )
        }
    }
}
