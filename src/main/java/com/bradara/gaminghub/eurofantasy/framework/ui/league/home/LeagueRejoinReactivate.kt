/*
 * Renders a card for a private league from last season, where the user can ignore or delete it and
 * rejoin or reactivate it. The card reads its text and visibility flags from a
 * LeagueUiItem.ReactivateOrRejoinLeague and passes each tap to one of four callbacks from the
 * caller, so it keeps no state of its own. A classic ImageButton hosted through AndroidView opens
 * a balloon tooltip whose message depends on whether the user was the admin. A preview renders the
 * card with placeholder data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.view.ViewGroup
import android.widget.ImageButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Shows at most one left action and at most one right action. Ignore wins over Delete on the left,
 * and Rejoin wins over Reactivate on the right, because each side is an if/else-if chain.
 */
@Composable
fun LeagueRejoinReactivateCard(
    modifier: Modifier = Modifier,
    reactivateOrRejoinLeague: LeagueUiItem.ReactivateOrRejoinLeague,
    ignoreClick: () -> Unit,
    deleteClick: () -> Unit,
    reactivateClick: () -> Unit,
    rejoinClick: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.eurofantasy_elevation01)),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only an isAdmin value of exactly 1 selects the admin message. Any other value,
            // including 0, gives the non-admin text.
            val textOnScreen = if (reactivateOrRejoinLeague.privateLeagueItem.isAdmin == 1) {
                getTranslation("lgAdminTooltip", "You were the admin for this league last season")
            } else {
                getTranslation("lgNonAdminTooltip", "You were part of this league last season")
            }
            // AndroidView runs the factory when it creates the view, and no update block is
            // passed. The click listener therefore keeps the message that was computed at creation
            // time.
            AndroidView(
                factory = { context ->
                    ImageButton(context, null, R.attr.actionOverflowButtonStyle).apply {
                        // The size is converted with px because ViewGroup.LayoutParams takes
                        // pixels, not dp.
                        layoutParams = ViewGroup.LayoutParams(24.px, 24.px)
                        setImageResource(R.drawable.eurofantasy_ic_how_to_score_question_mark)
                        // The balloon is anchored to the tapped button and takes 70% of the width,
                        // with 16 margins on the left and right.
                        setOnClickListener { view ->
                            view.showFantasyBalloon(
                                TooltipContent(
                                    message = textOnScreen,
                                ),
                                widthRatio = 0.7f,
                                margin = TooltipMargin(left = 16, right = 16)
                            )
                        }
                    }
                },
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd)
            )
            // The tooltip button is drawn by the Box at its top end, separately from this column.
            // The column supplies the 20dp side inset for all text and actions.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = reactivateOrRejoinLeague.leagueName,
                    style = theme.typography.LB.copy(
                        color = DialogColors.titleColor(),
                        fontWeight = FontWeight(600)
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A null message shows "-" so the line under the title is never blank.
                Text(
                    text = reactivateOrRejoinLeague.leagueMessage ?: "-",
                    style = DialogColors.bodyTextStyle().copy(
                        color = DialogColors.secondaryTextColor(),
                    ),
                )
                // When all four flags are false, the 28dp gap and the whole action row are
                // skipped. The card then ends with the message followed by the bottom spacer.
                if (reactivateOrRejoinLeague.showIgnoreButton || reactivateOrRejoinLeague.showDeleteButton || reactivateOrRejoinLeague.showRejoinButton
                    || reactivateOrRejoinLeague.showReactivateButton
                ) {
                    Spacer(modifier = Modifier.height(28.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Companion.CenterVertically,
                    ) {
                        // If both showIgnoreButton and showDeleteButton are true, only Ignore
                        // appears. The preview sets both to true and renders only Ignore.
                        if (reactivateOrRejoinLeague.showIgnoreButton) {
                            Text(
                                text = getTranslation("ignore", "Ignore"),
                                style = theme.typography.SM.copy(
                                    color = DialogColors.linkTextColor(),
                                ),
                                modifier = Modifier.clickable {
                                    // Ignore is link-styled clickable text rather than a button,
                                    // so it has no button background or padding.
                                    ignoreClick()
                                }
                            )
                        } else if (reactivateOrRejoinLeague.showDeleteButton) {
                            // Zero horizontal content padding is passed to the text button here.
                            FantasyTextButton(
                                text = getTranslation("lgPrvLeagueDelete", "Delete"),
                                icon = painterResource(id = R.drawable.eurofantasy_ic_gaming_league_delete),
                                contentPadding = PaddingValues(horizontal = 0.dp),
                                clickCallback = deleteClick
                            )
                        }
                        // The weighted spacer takes all free width and pushes the right-hand
                        // action to the row's end. It does this even when no left action is shown.
                        Spacer(Modifier.Companion.weight(1f))
                        // If both showRejoinButton and showReactivateButton are true, only Rejoin
                        // appears. Both options use the same interactionCompl background colour.
                        if (reactivateOrRejoinLeague.showRejoinButton) {
                            FantasyButton(
                                text = getTranslation("lgRejoin", "Rejoin"),
                                colors = ButtonDefaults.buttonColors(backgroundColor = theme.colors.base.interactionCompl),
                                clickCallback = rejoinClick
                            )
                        } else if (reactivateOrRejoinLeague.showReactivateButton) {
                            FantasyButton(
                                text = getTranslation("lgReactive", "Reactivate"),
                                colors = ButtonDefaults.buttonColors(backgroundColor = theme.colors.base.interactionCompl),
                                clickCallback = reactivateClick
                            )
                        }
                    }
                }
                // The 20dp bottom spacing is added whether or not the action row is shown.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Preview
@Composable
fun PreviewLeagueRejoinReactivateCard(
) {
    // The placeholder item has an isAdmin value of 0, so the tooltip uses the non-admin text. The
    // league name is empty and the message is null, so "-" is shown. Ignore and delete are both
    // true while the right-hand flags are false, so the row shows only Ignore.
    LeagueRejoinReactivateCard(
        reactivateOrRejoinLeague = LeagueUiItem.ReactivateOrRejoinLeague(
            privateLeagueItem = PrivateLeagueItem(
                null, null, null, null, null, null,
                0, emptyList(), null, null, null, null, null
            ),
            leagueName = "",
            leagueMessage = null,
            tooltip = "",
            showIgnoreButton = true,
            showDeleteButton = true,
            showRejoinButton = false,
            showReactivateButton = false
        ),
        ignoreClick = {},
        deleteClick = {},
        reactivateClick = {},
        rejoinClick = {}
    )
}
