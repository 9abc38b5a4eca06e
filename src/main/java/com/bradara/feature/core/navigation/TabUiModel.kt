package com.bradara.feature.core.navigation

/** A tab of the match centre, as a link names it. */
class TabUiModel {
    enum class Tab { TIMELINE, STATS, LINEUPS, INFO, STANDINGS }
}
