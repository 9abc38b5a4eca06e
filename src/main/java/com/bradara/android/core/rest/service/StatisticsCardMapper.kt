package com.bradara.android.core.rest.service

import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.TeamStatistics
import com.bradara.android.core.rest.service.mapper.StatisticsMapper
import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig

/**
 * Makes one inner card of a statistics card of the ranked entries of the [type]: 0 of team entries, under the
 * section title that [titleInfo] holds for the type.
 */
class StatisticsCardMapper(
    private val mapping: Int,
    private val type: Statistic.Type,
    private val titleInfo: StatisitcsCardTitleInfo,
    private val config: StatisticsInnerCardConfig?
) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        0 -> StatisticsMapper.mapTeamStatsToViewModels(
            (value as List<*>).filterIsInstance<TeamStatistics>(), type, titleInfo.getSectionTitleForType(type), config
        )
        else -> throw IllegalArgumentException("No statistics card mapping $mapping")
    }
}
