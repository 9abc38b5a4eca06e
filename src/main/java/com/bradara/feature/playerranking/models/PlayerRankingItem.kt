package com.bradara.feature.playerranking.models

/**
 * Empty sealed interface; its implementations must share this package and module.
 */
sealed interface PlayerRankingItem { }
