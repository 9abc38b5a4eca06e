package com.bradara.feature.common.datamodels.competition

import androidx.annotation.DrawableRes

/**
 * One competition (or one phase of it, when [phase] is set) that a screen's competition switcher offers.
 */
data class CompetitionSwitcherItem(
    val competitionId: String,
    val competitionName: String,
    @DrawableRes val competitionIcon: Int,
    val phase: String? = null
) {
    override fun toString(): String = competitionName
}
