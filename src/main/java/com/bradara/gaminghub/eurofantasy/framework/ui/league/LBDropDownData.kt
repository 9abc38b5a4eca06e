package com.bradara.gaminghub.eurofantasy.framework.ui.league

/**
 * One choice of the standings' drop-down: the overall table, a phase or a match day.
 *
 * @property label the text of the choice
 * @property mdLabel the heading of the points column for this choice
 * @property matchDayTrackingKey the match day as the screen tracking names it
 */
data class LBDropDownData(
    val label: String,
    val mdLabel: String,
    val mdId: Int,
    val phaseId: Int = 0,
    val isOverall: Boolean = false,
    val isPhase: Boolean = false,
    val isMd: Boolean = false,
    val matchDayTrackingKey: String? = null,
)
