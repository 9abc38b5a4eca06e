/*
 * Builds the rows of a league dashboard's lazy list from the given UI state. An optional sponsor
 * row comes first, followed by either a single invite row or a run of cards whose sequence comes
 * from uiState.cardOrder. Each card adds a row only when its data is present, so missing data
 * drops the card instead of showing an empty one. User actions leave through the uiEvents and
 * shareGraphicUiEvents callbacks, and the function keeps no state of its own.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListScope

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStats
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStats
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.standing.StandingCard
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.GoogleAd

/**
 * Extension on LazyListScope, so it can only be called from lazy list content such as a LazyColumn
 * body.
 */
fun LazyListScope.leagueDashboardLazyContent(
    sponsor: Sponsor?,
    uiState: LeagueDashboardUiState,
    uiEvents: (LeagueDashboardUiEvent) -> Unit,
    shareGraphicUiState: LeagueShareGraphicContract.State,
    shareGraphicUiEvents: (LeagueShareGraphicContract.Event) -> Unit,
    adUnitId: String?,
    isEot: Boolean,
    track: Track?,
    screenParams: Bundle
) {
    // The sponsor row is added before the invite or card branch is chosen, so when present it is
    // always the first row.
    sponsor?.let {
        item {
            // The item object is built with its inputs and then invoked with the current item
            // scope.
            LeagueDashboardSponsorItem(it, uiEvents, uiState)(this)
        }
    }

    // Invite mode replaces every card, and cardOrder is not read at all.
    if (uiState.showInviteUi) {
        item {
            LeagueDashboardInviteItem(uiState, shareGraphicUiState, shareGraphicUiEvents)(this)
        }
    } else {
        // Cards are emitted in the order given by the state's card order.
        for (cardType in uiState.cardOrder) {
            // Every entry in cardOrder yields at most one row and none of the rows has a key, so a
            // repeated card type adds a repeated row. For example, [AD_BANNER, STANDINGS_CARD]
            // with empty standings and a non-null adUnitId yields only the ad row.
            when (cardType) {
                PrivateLeagueDetailCardType.LIVE_NOTE_CARD -> {
                    uiState.dashboardNote?.let {
                        item { LeagueDashboardNoteItem(it)(this) }
                    }
                }

                PrivateLeagueDetailCardType.STANDINGS_CARD -> {
                    if (uiState.initialStandings.isNotEmpty()) {
                        item {
                            // Of the three click handlers, only the invite handler also gets the
                            // track and screen parameters.
                            StandingCard(
                                mdId = uiState.currentAvailableLeaderboardMdId,
                                standingItems = uiState.initialStandings,
                                isEot = isEot,
                                onMemberClick = LeagueDashboardMemberClick(uiEvents),
                                viewFullStandingClick = LeagueDashboardViewFullStandingClick(uiEvents),
                                inviteFriendClick = LeagueDashboardInviteButtonClick(track, screenParams, uiEvents))
                        }
                    }
                }

                PrivateLeagueDetailCardType.MD_STAT_CARDS -> {
                    uiState.playerStats?.let {
                        item {
                            // Both callbacks just wrap the clicked item data or player id in an
                            // event for uiEvents.
                            LeagueMDStats(
                                uiModel = it,
                                onViewAllClick = { itemData ->
                                    uiEvents(
                                        LeagueDashboardUiEvent.MdStatsViewAllClick(
                                            itemData
                                        )
                                    )
                                },
                                onItemClick = { playerId ->
                                    uiEvents(
                                        LeagueDashboardUiEvent.PlayerItemClick(
                                            playerId
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                PrivateLeagueDetailCardType.OVERALL_STAT_CARDS -> {
                    uiState.overallStats?.let {
                        item { OverallLeagueStats(it) }
                    }
                }

                PrivateLeagueDetailCardType.MD_MANAGER_CARD -> {
                    uiState.mdOfTheDay?.let {
                        // Only the null check uses mdOfTheDay, because the item receives the whole
                        // state.
                        item { LeagueDashboardManagerItem(uiState, uiEvents)(this) }
                    }
                }

                PrivateLeagueDetailCardType.AD_BANNER -> {
                    adUnitId?.let {
                        item {
                            // A null adUnitId means no ad row is added.
                            GoogleAd(adUnitId = adUnitId)
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
