package com.bradara.feature.playerranking.ui.card.data

/**
 * Two-value enum for rank direction, with no value for an unchanged rank.
 */
enum class RankIndicator {
    UP,
    DOWN,
}
