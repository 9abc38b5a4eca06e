package com.bradara.feature.core.navigation

/** Opens the matches and draws of a competition (null: the current one). */
interface MatchesOpener {
    fun open(competitionId: String?)
}
