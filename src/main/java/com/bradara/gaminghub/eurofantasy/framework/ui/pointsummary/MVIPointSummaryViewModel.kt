/*
 * FetchPointSummary launches a fetch in viewModelScope. The fetch needs the store's config and the
 * first user value from PreferenceManager, then sets isLoading and calls GetPointSummary. In one
 * setState it stores either the total card and the match day rows or the error flag with the
 * translated message, and in both cases it clears isLoading. Both mappers read summaryHistory, and
 * a missing summary or history gives zeros and no rows.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.summary.PointSummary
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetPointSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The signed-in user's points summary: the gameplay service's points per match day, turned into the
 * total card and one row per match day. Without the config or a user nothing is fetched.
 */
@HiltViewModel
class MVIPointSummaryViewModel @Inject constructor(
    private val getPointSummary: GetPointSummary,
    private val preferenceManager: PreferenceManager,
    private val store: Store,
    gameState: GameState
) : BaseViewModel<PointSummaryUiEvent, PointSummaryUiState, PointSummaryUiEffect>() {

    /**
     * Not loading, no error, a zero card and no rows until the first fetch completes.
     */
    override fun createInitialState(): PointSummaryUiState = PointSummaryUiState()

    override fun handleEvent(event: PointSummaryUiEvent) {
        when (event) {
            PointSummaryUiEvent.FetchPointSummary -> fetchPointSummary()
        }
    }

    private fun fetchPointSummary() {
        viewModelScope.launch {
            // Without a config or a user the coroutine ends before isLoading is set, so the state
            // stays exactly as it was: no progress and no error.
            val config = store.config ?: return@launch
            val user = preferenceManager.user.first() ?: return@launch
            setState { copy(isLoading = true) }
            val response = getPointSummary(
                competitionClientId = config.competitionClientId?.toString() ?: "3",
                platformId = config.platformIdAndroid.toString(),
                socialId = user.socialId,
                languageCode = FantasyGamingHubConstant.languageCode
            )
            // Any response other than Resource.Success takes the error branch. The trailing copy
            // clears isLoading after either branch. On success isError is reset but errorMessage
            // keeps any earlier text.
            setState {
                if (response is Resource.Success) {
                    copy(
                        isError = false,
                        totalPointsCard = toTotalPointsCard(response.data),
                        matchDayPoints = toMatchDayPoints(response.data)
                    )
                } else {
                    copy(isError = true, errorMessage = store.getTranslation("somethingWrong"))
                }.copy(isLoading = false)
            }
        }
    }

    /** The match days' points and deductions added up, and the overall points after the latest match day. */
    private fun toTotalPointsCard(summary: PointSummary?): TotalPointsCardUiModel {
        // Example: match days 1 and 2 with 40 and 55 points, 0 and 4 deducted, and overall 40 and
        // 91 give a card of 95, 4 and 91. The overall figure is taken from the highest match day
        // number, not from the last entry in the list.
        val history = summary?.summaryHistory.orEmpty()
        return TotalPointsCardUiModel(
            mdPts = history.sumOf { it.mdPoints },
            deductedPts = history.sumOf { it.deducted },
            overAllPts = history.maxByOrNull { it.matchDay }?.overallPoints ?: 0
        )
    }

    /** One row per match day, the latest first, with the match day's name from the translations. */
    private fun toMatchDayPoints(summary: PointSummary?): List<MatchPtsUiModel> =
        summary?.summaryHistory.orEmpty().sortedByDescending { it.matchDay }.map {
            // The average is rounded to no decimals with the US locale, so 47.6 becomes "48".
            // Match day 5 looks up the key "ls_rd5" and falls back to "Matchday 5".
            MatchPtsUiModel(
                md = it.matchDay,
                avgMdPts = String.format(Locale.US, "%.0f", it.avgMdPoints),
                totMdPts = it.mdPoints,
                deductedPts = it.deducted,
                overallPts = it.overallPoints,
                mdString = store.getTranslation("ls_rd${it.matchDay}") { "Matchday ${it.matchDay}" }
            )
        }
}
