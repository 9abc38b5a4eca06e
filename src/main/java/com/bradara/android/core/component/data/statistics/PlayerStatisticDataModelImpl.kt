/*
 * Holds one parcelable player statistic (type, raw value, localized display name and optional
 * season and per-match figures) and exposes a formatted value and a per-match average through
 * PlayerStatisticDataModel.
 */
package com.bradara.android.core.component.data.statistics

import android.os.Parcelable
import com.bradara.feature.stats.common.models.Type
import com.bradara.android.core.ui.club.stats.ClubStatsStatisticModel
import kotlinx.parcelize.Parcelize

@Parcelize
internal class PlayerStatisticDataModelImpl(
    override val type: Type,
    override val value: Float,
    override val displayName: String?,
    val seasonAverage: Double?,
    val perMatchAverage: Double?,
    val perMatchTotal: Double?
) : PlayerStatisticDataModel, Parcelable {
    /**
     * Builds a new ClubStatsStatisticModel from type, value and displayName on every read and
     * formats that, so nothing is cached here.
     */
    override val formattedValue: String
        get() = ClubStatsStatisticModel(type, value, displayName).formattedValue()

    /**
     * The interface's average maps to perMatchAverage, not to perMatchTotal.
     */
    override val averagePerMatch: Double?
        get() = this.perMatchAverage

}
