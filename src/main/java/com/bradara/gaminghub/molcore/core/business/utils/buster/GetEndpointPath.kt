package com.bradara.gaminghub.molcore.core.business.utils.buster

/** The paths of the game API whose cached answers can be busted. */
object GetEndpointPath {
    const val MOL_GAME = "mol_game"
    const val LEADERBOARD_OVERVIEW = "leaderboard_overview"
}
