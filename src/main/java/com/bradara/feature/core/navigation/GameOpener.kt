package com.bradara.feature.core.navigation

/** Opens one of the games by its id. */
interface GameOpener {
    fun openPredictor(id: String)

    fun openMoreOrLess(id: String)
}
