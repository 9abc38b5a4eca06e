/*
 * The callbacks the overview's card holders call when tapped: each card passes what the next
 * screen needs, such as a player's id with its match day and row position, a league with its
 * position, an article's id or a sponsor's link. The screen that implements it does the opening,
 * so the holders only gather the values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card

/** What the overview's cards hand to their screen: their buttons, players, leagues and links. */
interface OverviewClickListener {
    /**
     * The holders pass the player id as text, the match day as index, isPlayerEmpty false and
     * isTrackSchedule true.
     */
    fun onPlayerClick(playerId: String, index: Int, position: Int, userScenarioCode: String?, isPlayerEmpty: Boolean, isTrackSchedule: Boolean)
    /**
     * matchDayId is null for the season's points, which the season card sends with isSeasonPoints
     * true.
     */
    fun onViewPoints(matchDayId: Int?, userScenarioCode: String, itemPosition: Int, isSeasonPoints: Boolean, isLivePointCalculation: Boolean, isTransferReverted: Boolean)
    fun onViewLeaguesClick(position: Int)
    fun onCreateLeagueClick(position: Int)
    fun onJoinLeagueClick(position: Int)
    fun onCreateOrJoinLeagueClick(position: Int)
    fun onViewArticleClick(id: String)
    fun onEnableNotificationClick(position: Int)
    fun onCloseNotificationMessageCardClick(position: Int)
    fun onDismissibleCardButtonClick(dismissibleCard: Card.DismissibleCard)
    fun onCloseDismissibleCardClick(dismissibleCard: Card.DismissibleCard)
    fun onViewMoreArticlesClick()
    fun onUCLMatchClick()
    fun onViewMatchDetail(matchDayId: Int, matchId: String)
    fun onUCLSettingsClick()
    fun onUCLRulesClick()
    fun onStatsPage()
    fun onViewPreviousWinner(gameDayId: Int)
    fun onViewPointSummary()
    fun onSponsorClick(link: String)
    fun onLogin()
    fun onReactivateLeague(gamerCardLeague: GamerCardLeague, position: Int)
    fun onViewLeagueClick(gamerCardLeague: GamerCardLeague, isPublic: Boolean, position: Int)
}
