package com.bradara.feature.core.navigation

/** Opens one of the games by its id. */
interface GameOpener {
    fun openPredictor(id: String)

    fun openMoreOrLess(id: String)

    /** Opens the poll game [id] for the competition [competitionId] (the app's when null). */
    fun openPollGame(id: String, competitionId: String?)
}
