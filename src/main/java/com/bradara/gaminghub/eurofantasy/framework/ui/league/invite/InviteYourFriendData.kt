/*
 * Carries a league's id, name, code and link together.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

data class InviteYourFriendData(
    val leagueId: String,
    val leagueName: String,
    val leagueCode: String,
    val leagueLink: String
)
