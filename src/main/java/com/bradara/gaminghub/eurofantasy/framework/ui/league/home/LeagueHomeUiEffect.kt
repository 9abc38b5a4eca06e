package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.text.SpannableString
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup.CreateOrJoinLeagueDataModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

/**
 * Represents one-time actions emitted during league home screen.
 */
sealed class LeagueHomeUiEffect : UiEffect {

    /** Triggers opening the sponsor screen. */
    data object NavigateToSponsorPage : LeagueHomeUiEffect()

    /** Navigates to standings for a specific league. */
    data class NavigateToLeagueStanding(val bundle: LeagueInfoBundle) : LeagueHomeUiEffect()

    /** Navigates to settings for a specific league. */
    data class NavigateToLeagueSetting(val bundle: LeagueInfoBundle) : LeagueHomeUiEffect()

    /** Navigates to the dashboard for a specific league. */
    data class NavigateToLeagueDashboard(val bundle: LeagueInfoBundle) : LeagueHomeUiEffect()

    /** Shows bottom sheet for creating a league. */
    data class ShowCreateLeagueSheet(val createOrJoinLeagueDataModel: CreateOrJoinLeagueDataModel) : LeagueHomeUiEffect()

    /** Shows bottom sheet for joinLeague. */
    data class ShowJoinLeagueSheet(val createOrJoinLeagueDataModel: CreateOrJoinLeagueDataModel) : LeagueHomeUiEffect()

    /** Shows league invite popup with the league's code and link. */
    data class ShowInvitePopup(
        val leagueId: String,
        val leagueName: String,
        val leagueCode: String,
        val leagueLink: String
    ) : LeagueHomeUiEffect()

    /**
     * Data class representing a join league popup opened from a deeplink.
     *
     * @property icon Resource id for popup icon.
     * @property title Popup title.
     * @property subTitle Popup subtitle.
     * @property buttonPrimary Primary CTA data.
     * @property buttonSecondaryText Optional secondary CTA text.
     * @property showCloseIcon Whether the popup shows a close icon.
     */
    data class ShowJoinLeagueDeeplinkPopup(
        val icon: Int,
        val title: String,
        val subTitle: SpannableString,
        val buttonPrimary: PopupButton,
        val buttonSecondaryText: String? = null,
        val showCloseIcon: Boolean = true
    ) : LeagueHomeUiEffect()

    /** Tracks fav team update selection. */
    data class TrackFavTeamUpdate(val club: String) : LeagueHomeUiEffect()

    /** Tracks skip fav team update action. */
    data object TrackFavTeamSkip : LeagueHomeUiEffect()

    /** Emits a message payload to show. */
    data class ShowMessage(val message: MessageData) : LeagueHomeUiEffect()

    /**
     * Emits success state after joining league.
     * @param message Success message payload.
     * @param isThroughDeeplink True when join originated from deeplink.
     */
    data class SuccessJoinLeague(
        val message: MessageData,
        val isThroughDeeplink: Boolean
    ) : LeagueHomeUiEffect()

    /** Reloads league list. */
    data object RefreshLeague : LeagueHomeUiEffect()

    /**
     * Emits success state after create league.
     * @param leagueInfoBundle league information
     * @param leagueCreatedSuccessfully on league create successful data is passed
     */
    data class CreateLeagueSuccess(
        val leagueInfoBundle: LeagueInfoBundle,
        val leagueCreatedSuccessfully: LeagueCreatedSuccessfully
    ) : LeagueHomeUiEffect()
}
