/*
 * Turns the league home screen's list of UI items into lazy-list entries, choosing a card for each
 * item by its subtype. The builder holds the screen state, an event callback and an
 * end-of-tournament flag, and is itself a function on LazyListScope, so a lazy column can pass it
 * directly as its content block. Each card gets handler objects built from uiEvent, and for
 * item-specific actions also from the item, so that clicks go back out as LeagueHomeUiEvent values
 * rather than being handled here. isEot only reaches the private-league-with-members card.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.GoogleAd
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.PresentedBySponsor
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Implementing (LazyListScope) -> Unit lets an instance be used wherever list content is expected.
 * Because it reads uiState when invoked, a new builder, or a new invocation, is needed to reflect
 * changed state.
 */
internal class LeagueItemsBuilder(
    private val uiState: LeagueHomeUiState,
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val isEot: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Adds exactly one lazy item per entry of uiState.leagueUiItems, in list order. Even the
     * multi-league variants add only one item each. An empty list yields no items.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // with() makes items() resolve against the passed scope, so the entries are added to the
        // caller's list and not to any other scope.
        with(lazyColumn) {
            // Items are added without a key, so Compose tracks them by position. Inserting or
            // removing an entry near the top shifts the identity, and any remembered state, of
            // every entry below it.
            items(uiState.leagueUiItems) { uiItem ->
                when (uiItem) {
                    is LeagueUiItem.SponsorBanner -> PresentedBySponsor(
                        sponsor = uiItem.sponsor,
                        onClick = SponsorBannerClickHandler(uiEvent)
                    )

                    is LeagueUiItem.AdBanner -> Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The ad is centred in a full-width Box with 8dp vertical padding, so it
                        // is spaced apart from the neighbouring cards whatever width the ad itself
                        // takes.
                        GoogleAd(adUnitId = uiItem.adUnitId)
                    }

                    is LeagueUiItem.ClubList -> JoinClubCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        clubList = uiItem,
                        closeCardClick = JoinNeutralClubLeagueClick(uiEvent),
                        joinFavClubLeagueClick = JoinFavClubLeagueClick(uiEvent)
                    )

                    is LeagueUiItem.CompeteAgainstFriend -> CompeteAgainstYourFriendCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onInviteFriend = CreateLeagueButtonClick(uiEvent),
                        onJoinWithInviteCode = JoinLeagueButtonClick(uiEvent)
                    )

                    is LeagueUiItem.CreateOrJoinPrivateLeague -> CreateOrJoinCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onJoinLeague = JoinLeagueButtonClickAlt(uiEvent),
                        onCreateLeague = CreateLeagueButtonClickAlt(uiEvent)
                    )

                    is LeagueUiItem.Header -> Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 12.dp),
                        text = uiItem.title,
                        style = theme.typography.XLB.copy(color = DialogColors.textColor())
                    )

                    is LeagueUiItem.LeagueNoMember -> NoMemberCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        leagueNoMember = uiItem,
                        settingClick = LeagueSettingButtonClick(uiEvent, uiItem),
                        shareClick = InviteFriendClickHandler(uiEvent, uiItem),
                        leagueCodeCopied = PrivateLeagueCopiedClick(uiEvent),
                        cardClick = NoMemberLeagueViewClick(uiEvent, uiItem)
                    )

                    is LeagueUiItem.MoreThan3Leagues ->
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Every league in this item is composed inside the same lazy item,
                            // stacked 12dp apart. They are therefore laid out together rather than
                            // on demand as the list scrolls. Each card gets its own invite and
                            // view handlers bound to that league's model.
                            uiItem.leagues.forEach { leagueInformationModel ->
                                PrivateLeagueCard(
                                    data = leagueInformationModel,
                                    inviteButtonClickCallback = ModelInviteFriendClick(
                                        uiEvent,
                                        leagueInformationModel
                                    ),
                                    onCardClick = ModelViewPrivateLeagueClick(
                                        uiEvent,
                                        leagueInformationModel
                                    )
                                )
                            }
                        }

                    is LeagueUiItem.PrivateLeague -> PrivateLeagueWithMemberListCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        isEot = isEot,
                        privateLeague = uiItem,
                        inviteFriendClick = PrivateLeagueInviteFriendClick(uiEvent, uiItem),
                        onCardClick = PrivateLeagueViewClick(uiEvent, uiItem)
                    )

                    is LeagueUiItem.PublicLeague -> Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // leagues is nullable here. When it is null, or empty, an empty padded
                        // Column is still emitted as the lazy item. For example, a PublicLeague
                        // with null leagues takes one list slot that draws no cards. The else
                        // branch below likewise adds an item with no content for any other
                        // LeagueUiItem subtype.
                        uiItem.leagues?.forEach { leagueInformationModel ->
                            PublicLeagueCard(
                                data = leagueInformationModel,
                                clickCallback = PublicLeagueViewClick(
                                    uiEvent,
                                    leagueInformationModel
                                )
                            )
                        }
                    }

                    is LeagueUiItem.ReactivateOrRejoinLeague -> LeagueRejoinReactivateCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        reactivateOrRejoinLeague = uiItem,
                        ignoreClick = IgnorePreviousLeagueClick(uiEvent, uiItem),
                        deleteClick = DeletePreviousLeagueClick(uiEvent, uiItem),
                        reactivateClick = ReactivatePreviousLeagueClick(uiEvent, uiItem),
                        rejoinClick = RejoinPreviousLeagueClick(uiEvent, uiItem)
                    )

                    else -> {}
                }
            }
        }
    }
}
