package com.bradara.android.core.history.ui.component.view.viewmodel

import com.bradara.android.core.ui.matchdetail.statistics.StatisticsRow

/** The statistics card of a past match's overview: both teams' values, one row per statistic. */
class HistoryMatchDetailOverviewStatisticsViewModel(private val rows: List<StatisticsRow>) {
    fun listSegmentStatistics(): List<StatisticsRow> = rows
}
