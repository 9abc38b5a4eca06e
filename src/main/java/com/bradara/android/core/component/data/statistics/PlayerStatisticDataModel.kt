package com.bradara.android.core.component.data.statistics

import com.bradara.feature.stats.common.models.Type

/**
 * One statistic of a player: its type, its value as given and as shown, its name in the app's language and, where the
 * service gives one, its average per match.
 */
interface PlayerStatisticDataModel {
    val type: Type

    val value: Float

    val displayName: String?

    val formattedValue: String

    val averagePerMatch: Double?
}
