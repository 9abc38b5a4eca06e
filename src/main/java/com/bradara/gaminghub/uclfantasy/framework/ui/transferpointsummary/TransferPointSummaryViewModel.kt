/*
 * Loads the signed-in user's transfer history once when the view model is created, and turns it
 * into two screen feeds: a season card of totals and chip usage, and a list of transfers for each
 * matchday. fetchTransferPointSummary runs on the IO dispatcher, reads the store config and the
 * stored user, calls GetTransferSummary, and posts either both mapped results or a translated
 * error. The two mappers read only the summary and translations from store, and both accept a null
 * summary or history.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.transferpointsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHubConstant
import com.bradara.gaminghub.uclfantasy.business.data.PreferenceManager
import com.bradara.gaminghub.uclfantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.uclfantasy.business.interactor.gameplay.GetTransferSummary
import com.bradara.gaminghub.uclfantasy.business.utils.Resource
import com.bradara.gaminghub.uclfantasy.framework.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TransferPointSummaryViewModel @Inject constructor(
    private val getTransferSummary: GetTransferSummary,
    val store: Store,
    private val preferenceManager: PreferenceManager
) : ViewModel() {
    private val _cardSummary = MutableLiveData<CardUiModel>()
    private val _mdTransfers = MutableLiveData<List<MDTransferUiModel>>()
    /**
     * Errors are wrapped in Event, and a successful fetch posts null here to clear any earlier
     * error.
     */
    private val _error = MutableLiveData<Event<String>>()

    val cardSummary: LiveData<CardUiModel> get() = _cardSummary
    val error: LiveData<Event<String>> get() = _error
    val mdTransfers: LiveData<List<MDTransferUiModel>> get() = _mdTransfers

    init {
        // Loading starts as soon as the view model exists, and callers can call the public fetch
        // again to reload.
        fetchTransferPointSummary()
    }

    private fun mapToCardUiModel(summary: TransferSummary?): CardUiModel {
        // The totals add up every matchday in the history, and a null summary or history gives 0.
        val usedTransfers = summary?.summaryHistory?.sumOf { it.total } ?: 0
        val totalDeducted = summary?.summaryHistory?.sumOf { it.deducted } ?: 0

        // Only the first matchday with the flag counts, and its matchDay becomes -1 when the chip
        // was never used.
        val limitless = summary?.summaryHistory?.firstOrNull { it.limitless == 1 }
        val limitlessMatchDay = limitless?.matchDay ?: -1
        val limitlessUsed = limitless != null

        val wildcard = summary?.summaryHistory?.firstOrNull { it.wildcard == 1 }
        val wildcardMatchDay = wildcard?.matchDay ?: -1
        val wildcardUsed = wildcard != null

        return CardUiModel(
            usedTransfers,
            totalDeducted,
            wildcardUsed,
            wildcardMatchDay,
            limitlessUsed,
            limitlessMatchDay
        )
    }


    private fun mapToMDTransferUiModel(summary: TransferSummary?): List<MDTransferUiModel> {
        // Each history entry becomes one model, and a null summary or history gives an empty list.
        return summary?.summaryHistory?.map { day ->
            val matchDay = day.matchDay
            val deducted = day.deducted
            val total = day.total
            val transfersAllowed = day.transfersAllowed
            val isUnlimited = day.isUnlimited == 1
            // isLimited is taken from the wildcard flag, not from a separate field.
            val isLimited = day.wildcard == 1
            val isLimitless = day.limitless == 1


            val rawIns = day.playerIn

            val rawOuts = day.playerOut

            val playerIns = rawIns
            val playerOuts = rawOuts

            // zip keeps only as many pairs as the shorter of the in and out lists. Reversing
            // before mapIndexed counts the index from the last pair, so the last transfersAllowed
            // pairs are free and earlier ones cost -4. For example, with 5 pairs and 2 allowed,
            // pairs 4 and 3 are free and pairs 0 to 2 are charged. The second reverse restores the
            // original order.
            val orderedPairs = playerIns.zip(playerOuts)
                .reversed()
                .mapIndexed { index, (playerIn, playerOut) ->
                    val free = index < transfersAllowed
                    PlayerInOut(
                        playerInOut = playerIn,
                        playerOut = playerOut,
                        deducted = if (free) 0 else -4,
                        isFree = free,
                        freeTxt = store.getTranslation("trans_history_free") { "Free" },
                        pts = store.getTranslation("mPts")
                    )
                }
                .reversed()


            MDTransferUiModel(
                matchDay = matchDay,
                deducted = deducted,
                total = total,
                isUnlimited = isUnlimited,
                isLimited = isLimited,
                isLimitless = isLimitless,
                playerInOutTransfers = orderedPairs,
                mdText = store.getTranslation("ls_rd$matchDay"),
                wildCardText = store.getTranslation("wildcard") { "Wildcard" },
                limitlessText = store.getTranslation("limitless") { "Limitless" },
                unlimitedText = store.getTranslation("free_and_unlimited_transfers") { "Free and unlimited transfers" },
                inOutText = store.getTranslation("mPts"),
                deductedText = store.getTranslation("deducted") { "Deducted" },
                noTransferText = store.getTranslation("no_transfers_made") { "No transfers made" },
                isOngoingMdEnabled = store.tourFtMdId > day.matchDay
            )
        } ?: emptyList()
    }

    fun fetchTransferPointSummary() {
        // The work runs off the main thread, so every LiveData update uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Without a config or a stored user the fetch stops silently and posts no error.
            val config = store.config ?: return@launch
            val user = preferenceManager.user.first() ?: return@launch
            val platformId = config.platformIdAndroid.toString()
            val socialId = user.socialId
            val languageCode = FantasyGamingHubConstant.languageCode

            // Any result other than Success, including failures, posts the translated
            // "somethingWrong" message.
            when (val result = getTransferSummary("1", platformId, socialId, languageCode)) {
                is Resource.Success -> {
                    _error.postValue(null)
                    _cardSummary.postValue(mapToCardUiModel(result.data))
                    _mdTransfers.postValue(mapToMDTransferUiModel(result.data))
                }

                else -> _error.postValue(Event(store.getTranslation("somethingWrong")))
            }
        }
    }
}
