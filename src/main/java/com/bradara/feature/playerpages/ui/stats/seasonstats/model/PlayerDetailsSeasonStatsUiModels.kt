package com.bradara.feature.playerpages.ui.stats.seasonstats.model

/**
 * Empty sealed base class; its subclasses must share this package and module.
 */
sealed class PlayerDetailsSeasonStatsUiModels
