/*
 * Immutable value pairing a league's name with its code for display.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

/**
 * Both fields have defaults, so it can be built without arguments.
 */
data class LeagueCodeCardUiModel(
    val leagueName: String = "FantasyFootball",
    val leagueCode: String = "Xj832D"
)
