/*
 * Drives a price filter popup by reading saved filter options, an affordable budget and toggle
 * availability from saved state, and keeping the selected price and its "up to" text in UI state.
 * Events arrive through handleEvent, and each one launches a coroutine that builds display text
 * with getUptoText before setting state. In affordable mode the text colour depends on a
 * count-only query of matching local players. InitializeUi stores the min, max and step size that
 * the later events read back from the current state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.NewPriceFilter
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayerCount
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.roundToMultiplier
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PriceFilterPopupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val store: Store,
    private val getLocalPlayerCount: GetLocalPlayerCount,
    private val playerPagingQueryBuilder: PlayerPagingQueryBuilder,
    private val playerViewTextFormatter: PlayerViewTextFormatter,
) : BaseViewModel<PriceFilterEvent, PriceFilterUiState, UiEffect>() {
    /**
     * Nullable: when absent, the affordable query gets null options and the initial selection
     * falls back to the maximum price.
     */
    val filterOptions = savedStateHandle.get<FilterOptions>("filter_option")
    /**
     * Defaults to 0.0 when missing, so ticking the affordable box then moves the value to the
     * rounded result of zero.
     */
    private val affordableBudget = savedStateHandle.get<Double>("affordable_budget") ?: 0.0
    private val isAffordableToggleAvailable = savedStateHandle.get<Boolean>("is_affordable_toggle_available") ?: false

    override fun createInitialState(): PriceFilterUiState {
        return PriceFilterUiState()
    }

    override fun handleEvent(event: PriceFilterEvent) {
        when (event) {
            is PriceFilterEvent.InitializeUi -> initializeUi(event)
            is PriceFilterEvent.SelectValueFromSeekBar -> {
                // A coroutine is needed because getUptoText suspends. Moving the seek bar always
                // clears the affordable check, so this text never triggers a player count.
                viewModelScope.launch {
                    val upToText = getUptoText(event.value, false)
                    setState {
                        copy(
                            upToText = upToText,
                            isAffordableChecked = false,
                            currValue = roundToMultiplier(event.value, currentState.stepSize)
                        )
                    }
                }
            }

            is PriceFilterEvent.UpdateAffordableCheckState -> {
                viewModelScope.launch {
                    // Checking jumps the value to the affordable budget, and unchecking keeps the
                    // current value; both are snapped to the step size stored by initialization.
                    val value = if (event.isCheck) roundToMultiplier(affordableBudget.toFloat(), currentState.stepSize)
                    else
                        roundToMultiplier(currentState.currValue, currentState.stepSize)
                    val upToText = getUptoText(value, event.isCheck)
                    setState {
                        copy(
                            upToText = upToText,
                            isAffordableChecked = event.isCheck,
                            currValue = roundToMultiplier(value, currentState.stepSize)
                        )
                    }
                }
            }
        }
    }

    // In affordable mode the text is shown in the injured colour when no player fits the chosen price.
    private suspend fun getUptoText(value: Float, isAffordableChecked: Boolean): UpToText {
        // Affordable mode copies the saved options, clears the plain min and max price and sets
        // the affordable range from the seek bar minimum up to the given value. Otherwise this is
        // null and is not used.
        val isAffordableEnabled = if (isAffordableChecked) filterOptions?.copy(
            newValueMin = null,
            newValueMax = null,
            affordableMin = currentState.minValue.toFloat(),
            affordableMax = value,
            isAffordableEnabled = true
        ) else null

        if (isAffordableChecked) {
            // Asks only for a count, with an empty search text, so the player list itself is not
            // loaded here.
            val query = playerPagingQueryBuilder.buildQuery(
                searchQuery = "",
                options = isAffordableEnabled,
                countOnly = true
            )
            val playerCount = getLocalPlayerCount(query)
            // A null or zero count means no player fits the budget range, which selects the
            // injured colour.
            return if (playerCount != null && playerCount != 0) {
                UpToText(
                    R.color.eurofantasy_primary01,
                    playerViewTextFormatter.formatCurrencyValueString(value)
                )
            } else {
                UpToText(
                    R.color.eurofantasy_status_injured,
                    playerViewTextFormatter.formatCurrencyValueString(value)
                )
            }
        } else {
            // Outside affordable mode the primary colour is always used and no query runs.
            return UpToText(
                R.color.eurofantasy_primary01,
                playerViewTextFormatter.formatCurrencyValueString(value)
            )
        }
    }

    private fun initializeUi(evt: PriceFilterEvent.InitializeUi) {
        viewModelScope.launch {
            val constraints = store.constraints
            // Without store constraints the range is 4 to 13 in steps of 0.5.
            val newPriceFilter = constraints?.newPriceFilter ?: NewPriceFilter(4f, 13f, 0.5f)
            // toInt truncates, so a bound such as 4.5 becomes 4 for the labels and the stored
            // range.
            val minValue = newPriceFilter.min.toInt()
            val maxValue = newPriceFilter.max.toInt()
            val stepSize = newPriceFilter.stepSize
            // One label per whole price from min to max inclusive; with the fallback 4..13 that
            // gives 10 labels, each a tenth of the seek bar width.
            val labelWidth = evt.seekBarWidth / ((maxValue - minValue) + 1)
            val timeLabels = (minValue..maxValue).map {
                SeekbarLabel(
                    width = labelWidth,
                    label = it.toFloat().scaleTo()
                )
            }

            val isAffordableChecked = filterOptions?.isAffordableEnabled ?: false
            // Restores the saved affordable maximum or the saved plain maximum depending on the
            // mode, and falls back to the range maximum when that value is missing.
            val selectedValue =
                if (isAffordableChecked) filterOptions?.affordableMax ?: maxValue.toFloat() else filterOptions?.newValueMax ?: maxValue.toFloat()
            val upToText = getUptoText(selectedValue, isAffordableChecked)

            // These min, max and step values are what later seek bar and checkbox events read
            // through currentState.
            this@PriceFilterPopupViewModel.setState {
                copy(
                    minValue = minValue,
                    maxValue = maxValue,
                    stepSize = stepSize,
                    priceSeekbarValues = timeLabels,
                    upToText = upToText,
                    isAffordableChecked = isAffordableChecked,
                    isAffordableToggleAvailable = isAffordableToggleAvailable,
                    currValue = roundToMultiplier(selectedValue, stepSize)
                )
            }
        }
    }

    companion object {
        private const val TAG: String = "PriceFilterPopupViewMod"
    }
}
