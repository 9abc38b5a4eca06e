package com.bradara.android.core.ui.club.stats

import com.bradara.feature.stats.common.models.Type

/**
 * One statistic of a team in a phase: its value, its name in the app's language and, where the service gives one,
 * its average per match.
 */
data class ClubStatsStatisticModel(
    val type: Type,
    val value: Float,
    val displayName: String?,
    private val averagePerMatch: Double? = null
) {
    /** The value as shown: whole numbers without decimals, percentages with their sign. */
    fun formattedValue(): String {
        val number = if (value % 1f == 0f) value.toInt().toString() else String.format("%.1f", value)
        return if (type.isPercentage) "$number%" else number
    }

    /** The average per match, if the service gave one. */
    fun secondaryValue(): Double? = averagePerMatch
}
