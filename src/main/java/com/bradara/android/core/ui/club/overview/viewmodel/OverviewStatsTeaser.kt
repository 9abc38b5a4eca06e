package com.bradara.android.core.ui.club.overview.viewmodel

import com.bradara.android.core.rest.model.feeditem.BaseTeaser
import com.bradara.android.core.ui.club.stats.ClubStats

/** The club overview's key statistics (those of the statistics tab's key section) of one phase. */
class OverviewStatsTeaser(val keyStats: ClubStats.KeyStats) : BaseTeaser()
