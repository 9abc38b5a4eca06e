/*
 * Loads the signed-in user's transfer history and turns it into screen state. A
 * FetchTransferHistory event starts a coroutine that reads the config from Store and the user from
 * PreferenceManager, then calls GetTransferSummary. On success the summary is mapped into one card
 * of season totals and a list of per-match-day transfer models. Other results set an error flag
 * with a translated message. The loading flag is raised before the call and cleared after either
 * outcome.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetTransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
internal class MVITransferHistoryViewModel @Inject constructor(
    private val getTransferSummary: GetTransferSummary,
    private val preferenceManager: PreferenceManager,
    internal val store: Store
) : BaseViewModel<
        TransferSummaryUiEvent,
        TransferSummaryUiState,
        TransferSummaryUiEffect
        >() {

    private fun fetchTransferPointSummary() {
        viewModelScope.launch {
            // If the config or the user is missing, the coroutine returns before any state change,
            // so no loading indicator or error is ever shown.
            val config = store.config ?: return@launch
            // first() suspends until the user flow emits once and takes that value.
            val user = preferenceManager.user.first() ?: return@launch

            setState {
                copy(isLoading = true)
            }
            when (
                val response = getTransferSummary(
                    competitionClientId = store.config?.competitionClientId?.toString() ?: "3",
                    platformId = config.platformIdAndroid.toString(),
                    socialId = user.socialId,
                    languageCode = FantasyGamingHubConstant.languageCode
                )
            ) {
                is Resource.Success -> {
                    val summary = response.data
                    setState {
                        copy(
                            isError = false,
                            cardUiModel = mapToCardUiModel(summary),
                            uiModels = mapToMDTransferUiModel(summary)
                        )
                    }
                }

                else -> {
                    // copy keeps the earlier cardUiModel and uiModels, so data from a previous
                    // successful fetch stays in the state alongside the error.
                    setState {
                        copy(
                            isError = true,
                            errorMessage = store.getTranslation("somethingWrong")
                        )
                    }
                }
            }
            // Runs after both branches, so loading is cleared whether the fetch succeeded or not.
            setState {
                copy(isLoading = false)
            }
        }
    }

    // Sums deducted and total over every match day, so deductions of 4 and 8 give 12. The wildcard
    // and limitless rounds are the first match day with that flag equal to 1, or -1 when there is
    // none. A null summary gives zeros and -1.
    internal fun mapToCardUiModel(summary: TransferSummary?): CardUiModel {
        val deductedPoints = summary?.summaryHistory?.sumOf { it.deducted } ?: 0
        val totalPoints = summary?.summaryHistory?.sumOf { it.total } ?: 0
        val wildcardData = summary?.summaryHistory?.find { it.wildcard == 1 }
        val limitlessData = summary?.summaryHistory?.find { it.limitless == 1 }

        return CardUiModel(
            deductedPoints = deductedPoints,
            totalPoints = totalPoints,
            isWildcardActive = wildcardData != null,
            wildCardRound = wildcardData?.matchDay ?: -1,
            isLimitLessActive = limitlessData != null,
            limitLessRound = limitlessData?.matchDay ?: -1,
        )
    }

    internal fun mapToMDTransferUiModel(summary: TransferSummary?): List<MDTransferUiModel> {
        // zip pairs players in and out by position and stops at the shorter list, so unmatched
        // players are dropped. The free flag and points set inside zip are placeholders that
        // mapIndexed replaces. With transfersAllowed 2 and three pairs, indexes 0 and 1 are free
        // and index 2 costs -4. A null summary gives an empty list.
        return summary?.summaryHistory?.map { summaryItem ->
            val playerInOutList = summaryItem.playerIn.zip(summaryItem.playerOut) { pIn, pOut ->
                PlayerInOut(
                    playerIn = pIn,
                    playerOut = pOut,
                    pointsDeducted = 0,
                    isFree = true,
                    freeLabel = store.getTranslation("trans_history_free") { "Free" },
                    ptsLabel = store.getTranslation("mPts")
                )
            }.mapIndexed { index, pio ->
                // Transfers beyond the allowed count cost 4 points each
                val isFree = (index + 1) <= summaryItem.transfersAllowed
                pio.copy(isFree = isFree, pointsDeducted = if (isFree) 0 else -4 )
            }
            // The match-day label key is built from the number, so match day 5 looks up "ls_rd5".
            // The free-transfer flag is true only when store.tourFtMdId is greater than this match
            // day.
            MDTransferUiModel(
                matchDay = summaryItem.matchDay,
                deducted = summaryItem.deducted,
                total = summaryItem.total,
                isUnlimitedTransfers = summaryItem.isUnlimited == 1,
                isWildcard = summaryItem.wildcard == 1,
                isLimitless = summaryItem.limitless == 1,
                playerTransfers = playerInOutList,
                matchdayLabel = store.getTranslation("ls_rd${summaryItem.matchDay}"),
                wildCardText = store.getTranslation("wildcard") { "Wildcard" },
                limitlessText = store.getTranslation("limitless") { "Limitless" },
                unlimitedText = store.getTranslation("free_and_unlimited_transfers") { "Unlimited free transfers" },
                mPtsText = store.getTranslation("mPts"),
                deductedText = store.getTranslation("deducted") { "Deducted"  },
                noTransferMadeText = store.getTranslation("no_transfers_made") { "No transfers made" },
                isFreeTransferEligibleForCurrentRound = store.tourFtMdId > summaryItem.matchDay
            )
        } ?: emptyList()
    }

    override fun createInitialState(): TransferSummaryUiState {
        return TransferSummaryUiState()
    }

    override fun handleEvent(event: TransferSummaryUiEvent) {
        when (event) {
            // This is the only event that does anything; every other event is ignored.
            TransferSummaryUiEvent.FetchTransferHistory -> {
                fetchTransferPointSummary()
            }

            else -> { }
        }
    }
}
