package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

/**
 * Scroll state of the chart card.
 */
data class MdByMdChartScrollState(
    val index: Int = 0,
    val offset: Int = 0,
    val isScrolled: Boolean = false
)
