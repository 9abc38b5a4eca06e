package com.bradara.feature.core.configuration

import com.bradara.feature.common.datamodels.competition.Competition

/**
 * Tells the screens which competition the app shows now (the one the competition switcher last picked).
 */
interface CompetitionSwitcher {
    fun currentCompetition(): Competition
}
