/*
 * UI events for the price filter: one carries the seek bar width for setup, one a chosen seek bar
 * value, one the affordable checkbox state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class PriceFilterEvent : UiEvent {

    data class InitializeUi(val seekBarWidth: Int) : PriceFilterEvent()

    data class SelectValueFromSeekBar(val value: Float) : PriceFilterEvent()

    data class UpdateAffordableCheckState(val isCheck: Boolean) : PriceFilterEvent()
}
