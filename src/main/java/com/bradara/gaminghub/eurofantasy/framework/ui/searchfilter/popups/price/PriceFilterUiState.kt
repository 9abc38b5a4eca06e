/*
 * Holds the price filter popup's display state: the seekbar range, step and current value, the
 * seekbar labels, the up-to text and the affordable toggle flags.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

data class PriceFilterUiState(
    val minValue: Int = 4,
    val maxValue: Int = 13,
    val stepSize: Float = 0.5f,
    val priceSeekbarValues: List<SeekbarLabel> = emptyList(),
    val upToText: UpToText? = null,
    val isAffordableChecked: Boolean = false,
    val isAffordableToggleAvailable: Boolean = false,
    val currValue: Float = 13f
) : UiState
