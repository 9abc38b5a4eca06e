/*
 * Callbacks that the league list UI raises for club, sponsor and league actions. Most pass the
 * private or public league item that was acted on, so the handler needs no lookup of its own.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues

import com.bradara.gaminghub.uclfantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.pub.PublicLeagueItem

interface ClickListener {
    fun onJoinClubClick(clubId: String)

    fun onSponsorClick(sponsor: String)

    fun onJoinClubCloseClick()

    fun onCreateLeagueClick()

    fun onDeletePrevLeague(league: PrivateLeagueItem)

    fun onJoinLeagueClick()

    fun onManageLeagueClick(league: PrivateLeagueItem)

    fun onPrivateLeagueClick(league: PrivateLeagueItem)

    fun onPublicLeagueClick(league: PublicLeagueItem)

    fun onReactivateLeague(league: PrivateLeagueItem)

    fun onRejoinLeague(league: PrivateLeagueItem)

    fun onDeletePrevMemberLeague(league: PrivateLeagueItem)

    /**
     * Gets share text the caller has already built, together with the league it is about.
     */
    fun onShareLeagueClick(league: PrivateLeagueItem, shareText: String)
}
