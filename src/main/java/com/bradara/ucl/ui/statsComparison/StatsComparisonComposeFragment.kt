package com.bradara.ucl.ui.statsComparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.ui.club.stats.ClubStatsService
import com.bradara.android.core.ui.club.stats.ClubStatsStatisticModel
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.common.datamodels.stats.StatsCompetitionPhase
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The statistics comparison: the team it was opened for in the first slot, with its statistics in the competition
 * (its current season), beside the second slot that the user fills.
 */
class StatsComparisonComposeFragment : Fragment() {

    private var statistics by mutableStateOf<ApiResponse<List<ClubStatsStatisticModel>>>(ApiResponse.Loading)
    private var loading: Disposable? = null

    val teamArgs: StatsComparisonArgs.StatsComparisonTeamArgs
        get() = requireArguments().let {
            StatsComparisonArgs.StatsComparisonTeamArgs(
                it.getString(COMPETITION_ID)!!, it.getString(TEAM_ID)!!, it.getString(TEAM_NAME)!!,
                it.getString(LOGO_URL), it.getString(COUNTRY_NAME)!!, it.getBoolean(WOMEN_TEAM)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = teamArgs
        val season = UefaCoreConfiguration.get().currentSeason.orEmpty()
        loading = ClubStatsService.getClubStats(
            requireContext(), listOf(args.competitionId), listOf(season), LanguageHelper.getLanguageCode(), args.teamId,
            listOf(StatsCompetitionPhase.TOURNAMENT.name)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            statistics = when (response) {
                is ApiResponse.Success -> ApiResponse.Success(response.data[args.competitionId]?.firstOrNull()?.statistics.orEmpty())
                else -> ApiResponse.Failure()
            }
        }, { statistics = ApiResponse.Failure(it) })
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { this@StatsComparisonComposeFragment.Content() }
        }

    @Composable
    fun Content() {
        val args = teamArgs
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.stats_comparison_compare))
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(args.teamName)
                    Text(args.countryName)
                }
                Text("-", Modifier.weight(1f))
            }
            when (val state = statistics) {
                is ApiResponse.Success -> state.data.forEach { stat ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(stat.formattedValue(), Modifier.weight(1f))
                        Text(stat.displayName.orEmpty(), Modifier.weight(2f))
                        Text("-", Modifier.weight(1f))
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

        /** The comparison screen for the team of [args]. */
        fun newInstance(args: StatsComparisonArgs.StatsComparisonTeamArgs) = StatsComparisonComposeFragment().apply {
            arguments = bundleOf(
                COMPETITION_ID to args.competitionId, TEAM_ID to args.teamId, TEAM_NAME to args.teamName,
                LOGO_URL to args.logoUrl, COUNTRY_NAME to args.countryName, WOMEN_TEAM to args.isWomenTeam
            )
        }
    }
}
