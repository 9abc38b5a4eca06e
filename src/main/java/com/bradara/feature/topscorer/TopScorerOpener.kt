package com.bradara.feature.topscorer

/** Opens the top scorers of a competition (null: the current one). */
interface TopScorerOpener {
    fun open(competitionId: String?)
}
