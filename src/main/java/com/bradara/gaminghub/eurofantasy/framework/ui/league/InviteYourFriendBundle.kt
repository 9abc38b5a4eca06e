package com.bradara.gaminghub.eurofantasy.framework.ui.league

/** What the invite sheet shares: the private league's code and its link (the league's share load). */
data class InviteYourFriendBundle(
    val leagueCode: String?,
    val leagueLink: String?,
)
