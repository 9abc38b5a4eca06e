package com.bradara.feature.playerpages.ui.overview.model

/**
 * Empty sealed base class; its subclasses must share this package and module.
 */
sealed class PlayerDetailsOverviewUiModel
