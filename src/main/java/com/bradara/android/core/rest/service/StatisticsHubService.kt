package com.bradara.android.core.rest.service

import android.content.Context
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel
import io.reactivex.Single

/** The statistics hub's loaders of [StatisticsService] under the name the history overview calls them by. */
object StatisticsHubService {

    /** The players ranked by the [type] (of the season and phase; all-time when null) as one inner card. */
    fun loadStatistics(
        context: Context, season: String?, phase: CompetitionPhase?, type: Statistic.Type,
        titleInfo: StatisitcsCardTitleInfo, playerCardConfig: StatisticsInnerCardConfig
    ): Single<ResponseWrapper<StatisticsItemCardViewModel>> =
        StatisticsService.loadPlayerStatisticsForType(context, season, phase, type, titleInfo, playerCardConfig)
}
