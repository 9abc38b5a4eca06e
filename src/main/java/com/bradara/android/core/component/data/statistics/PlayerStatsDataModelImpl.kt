/*
 * Converts an API PlayerStatistic into a parcelable PlayerStatsDataModelImpl. The team and player
 * are mapped through their own factories. Each raw statistic becomes a
 * PlayerStatisticDataModelImpl, and any whose name has no matching Type is dropped. The original
 * playerId is kept as given, even when player mapping yields null.
 */
package com.bradara.android.core.component.data.statistics

import android.os.Parcelable
import com.bradara.android.core.api.compstats.model.PlayerStatistic
import com.bradara.android.core.component.data.PlayerDataModel
import com.bradara.android.core.component.data.PlayerDataModelImpl
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.common.datamodels.general.TeamDataModel
import com.bradara.feature.common.datamodels.general.Validator
import com.bradara.feature.match.ui.data.legacy.TeamDataModelImpl
import com.bradara.feature.stats.common.models.Type
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PlayerStatsDataModelImpl(
    val team: TeamDataModel?,
    override val player: PlayerDataModel?,
    val playerId: String,
    override val statistics: List<PlayerStatisticDataModel>?
) : PlayerStatsDataModel, Parcelable {
    companion object {

        /**
         * A pure mapping with no shared state. The statistics list it produces is never null, but
         * it is empty when every entry has an unknown type.
         */
        fun fromPlayerStatistic(playerStatistic: PlayerStatistic): PlayerStatsDataModelImpl {

            val team: TeamDataModel? =
                TeamDataModelImpl.fromTeam(playerStatistic.team, null, null)
            val player: PlayerDataModel? =
                PlayerDataModelImpl.fromPlayer(playerStatistic.player)
            val listOfStatistics = playerStatistic.statistics.mapNotNull { statisticModel ->
                // Statistics of an unknown type are skipped
                val _statisticType: Type? = try {
                    // Type.valueOf matches the exact constant name and throws
                    // IllegalArgumentException otherwise. Returning null here lets mapNotNull drop
                    // that one entry instead of failing the whole conversion.
                    Type.valueOf(statisticModel.name)
                } catch (e: IllegalArgumentException) {
                    null
                }

                // A null type yields null from let, which is what removes the entry from
                // listOfStatistics.
                _statisticType?.let { type ->
                    PlayerStatisticDataModelImpl(
                        type = type,
                        value= statisticModel.value,
                        displayName = LanguageHelper.getLocalized(
                            statisticModel.translations?.name?.let {
                                // Translations are turned into a Language-keyed map only when
                                // present. Absent translations pass null straight to getLocalized.
                                Validator.buildValidEnumMap(it, Language::class.java)
                            }
                        ),
                        seasonAverage = statisticModel.seasonAverage?.value?.toDoubleOrNull(),
                        perMatchAverage = statisticModel.averagePerMatch?.average?.toDoubleOrNull(),
                        perMatchTotal = statisticModel.averagePerMatch?.total?.toDoubleOrNull()
                    )
                }
            }

            return PlayerStatsDataModelImpl(team, player, playerStatistic.playerId, listOfStatistics)
        }
    }
}
