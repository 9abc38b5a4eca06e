/*
 * Models league home screen events as a sealed set of UiEvent subtypes. Events with no payload are
 * data objects, and the rest are data classes, so two events with equal payloads compare equal.
 * Because the hierarchy is sealed, a `when` over LeagueHomeUiEvent can be exhaustive, and adding a
 * subtype makes every such `when` handle it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.JoinLeagueDeeplinkDataPayload
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeagueItem
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class LeagueHomeUiEvent : UiEvent {
    /**
     * The flag travels with the fetch so one event type covers both pull-to-refresh and plain
     * loads.
     */
    data class FetchOverviewData(val isPullToRefresh: Boolean) : LeagueHomeUiEvent()
    data object InvokePullToRefresh : LeagueHomeUiEvent()

    data class InviteFriendClick(val leagueItem: PrivateLeagueItem) : LeagueHomeUiEvent()

    data class CreateLeague(val leagueName: String) : LeagueHomeUiEvent()

    /**
     * The same code-based event is used whether isThroughDeeplink is true or false.
     */
    data class JoinLeague(
        val leagueCode: String,
        val isThroughDeeplink: Boolean,
    ) : LeagueHomeUiEvent()

    data class JoinLeagueDeeplinkReceived(val deeplink: JoinLeagueDeeplinkDataPayload) :
        LeagueHomeUiEvent()

    data object SponsorBannerClick : LeagueHomeUiEvent()
    data object RefreshPrivateLeague : LeagueHomeUiEvent()

    /**
     * These four events carry the whole PrivateLeagueItem, not just an id.
     */
    data class DeletePreviousLeague(val privateLeague: PrivateLeagueItem) : LeagueHomeUiEvent()
    data class RejoinPreviousLeague(val privateLeague: PrivateLeagueItem) : LeagueHomeUiEvent()

    data class ReactivatePreviousLeague(val privateLeague: PrivateLeagueItem) : LeagueHomeUiEvent()

    data class IgnorePreviousLeague(val privateLeague: PrivateLeagueItem) : LeagueHomeUiEvent()

    data object RefreshPublicLeague : LeagueHomeUiEvent()
    data class JoinFavClubLeague(val teamId: String) : LeagueHomeUiEvent()
    data object JoinNeutralClubLeague : LeagueHomeUiEvent()

    data object JoinLeagueButtonClick : LeagueHomeUiEvent()
    data object CreateLeagueButtonClick : LeagueHomeUiEvent()

    data class ViewPrivateLeagueClick(val leagueItem: PrivateLeagueItem) : LeagueHomeUiEvent()
    data class ViewPublicLeagueClick(val leagueItem: PublicLeagueItem) : LeagueHomeUiEvent()

    data class LeagueSettingButtonClick(val league: PrivateLeagueItem) : LeagueHomeUiEvent()

    /**
     * Only the outcome is carried, with no error detail.
     */
    data class OnRefreshBurstEventResult(val isSuccess: Boolean) : LeagueHomeUiEvent()

    data object PrivateLeagueCopiedEvent : LeagueHomeUiEvent()
}
