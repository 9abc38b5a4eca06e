/*
 * Renders a league standings section in Compose: a title, then a card with a column-label header,
 * one row per member, dividers, and a footer with invite and view-league buttons. StandingCard
 * calls HeaderRow once and StandingItemRow for each MemberUiItem, and passes click handling down
 * as a modifier chosen from the item's isDisabled flag. Header and rows share column weights of
 * 0.6 for rank and team, 0.2 for matchday points and 0.2 for total, so the columns line up only
 * when both include or both leave out the total. ViewFullStandingRow is a separate text link, and
 * the previews build MemberUiItems from empty strings and fixed values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.standing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.getDrawableResId
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.FantasyButton
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.FantasyTextButton
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * Lays out the column labels using the same weights the member rows use; with fill set to true,
 * the weights share all the width in proportion, so for mdId 3 the keys "rank", "md3" and "total"
 * get 60%, 20% and 20%.
 */
@Composable
fun HeaderRow(
    mdId : Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = getTranslation(
                key = "rank",
                default = "Rank"
            ),
            modifier = Modifier.weight(weight = 0.6f, true),
            style = DialogColors.labelStyle().copy(
                color = DialogColors.secondaryTextColor()
            )
        )
        // Matchday-specific translation key, e.g. "md3"
        Text(
            text = getTranslation(
                key = "md$mdId",
                default = "MD$mdId"
            ),
            modifier = Modifier.weight(weight = 0.2f, true),
            style = DialogColors.labelStyle().copy(
                color = DialogColors.secondaryTextColor(),
                textAlign = TextAlign.End
            )
        )

        // The total label appears only after the first matchday; for mdId 1, or any lower value,
        // only the 0.6 and 0.2 weights remain, and they share the width as 75% and 25%.
        if (mdId > 1) {
            Text(
                text = getTranslation(
                    key = "total",
                    default = "Total"
                ),
                modifier = Modifier.weight(weight = 0.2f, true),
                style = DialogColors.labelStyle().copy(
                    color = DialogColors.secondaryTextColor(),
                    textAlign = TextAlign.End
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewStandingCard() {
    // Two items, so the preview shows both the inset divider between rows and the full-width
    // divider after the last row.
    val standingItems = listOf(
        MemberUiItem("", "", TrendEnum.NEUTRAL, "", "", "10", "100", false, false, true),
        MemberUiItem("", "", TrendEnum.NEUTRAL, "", "", "10", "100", false, false, true)
    )

    // mdId 1 keeps the header to two columns, with no total label.
    StandingCard(
        mdId = 1,
        standingItems = standingItems,
        isEot = false
    )
}

/**
 * The callbacks default to no-ops so the preview can call this with only the data arguments; isEot
 * decides whether the invite button is shown.
 */
@Composable
internal fun StandingCard(
    mdId: Int,
    standingItems: List<MemberUiItem>,
    isEot: Boolean,
    onMemberClick: (MemberUiItem) -> Unit = {},
    viewFullStandingClick: () -> Unit = {},
    inviteFriendClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title sits above the card, outside its elevated background.
        Text(
                text = getTranslation(
                    key = "standing",
                    default = "Standings"
            ),
            style = getTheme().typography.XLB.copy(
                color = DialogColors.primaryTextColor()
            )
        )

        Spacer(Modifier.height(16.dp))

        Card(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            colors = CardDefaults.cardColors(
                containerColor = getTheme().colors.elevation.elevation01
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header and its full-width divider are drawn once, even when standingItems is
                // empty; in that case the footer follows the header divider directly.
                HeaderRow(mdId = mdId)
                Divider(
                    color = getTheme().colors.neutral.ui01
                )
                // The modifier for each row is picked here, so a disabled item gets a plain
                // Modifier with no click handler and onMemberClick never fires for it.
                standingItems.forEachIndexed { index, item ->
                    StandingItemRow(
                        modifier = when (item.isDisabled) {
                            true -> Modifier
                            false -> Modifier.clickable {
                                onMemberClick(item)
                            }
                        },
                        standingItem = item
                    )
                    // Only the last row gets a full-width divider, which separates the list from
                    // the footer; the divider between rows starts 44dp in and stops 16dp short of
                    // the edge.
                    if (index == standingItems.size - 1) {
                        Divider(
                            color = getTheme().colors.neutral.ui01
                        )
                    } else {
                        Divider(
                            modifier = Modifier.padding(start = 44.dp, end = 16.dp),
                            color = getTheme().colors.neutral.ui01
                        )
                    }
                }
                // The footer holds the optional invite button on the left and the view-league
                // button pushed to the right.
                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(Modifier.width(8.dp))
                    // When isEot is true nothing is drawn here, so only the 8dp spacer comes
                    // before the weighted spacer, and the view-league button still ends up at the
                    // right.
                    when(isEot){
                        true -> {}
                        false ->
                            FantasyTextButton(
                                text = getTranslation(
                                    key = "inviteFriends",
                                    default = "Invite friends"
                            ),
                            icon = painterResource(
                                    R.drawable.eurofantasy_ic_gaming_league_invite
                            ),
                            clickCallback = inviteFriendClick
                        )
                    }
                    // The weighted spacer takes all leftover width, which pushes the button after
                    // it against the trailing 16dp spacer.
                    Spacer(Modifier.weight(1f, true))
                    FantasyButton(
                        text = getTranslation(
                            key = "view_league",
                            default = "View league"
                        ),
                        textColor = getTheme().colors.base.interactionCompl,
                        clickCallback = viewFullStandingClick
                    )
                    Spacer(Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * Uses the same fixed values as the card preview, with one positional flag set to true instead of
 * false.
 */
@Preview
@Composable
fun PreviewStandingItemRow() {
    StandingItemRow(
        standingItem = MemberUiItem("", "", TrendEnum.NEUTRAL, "", "", "10", "100", true, false, true)
    )
}

/**
 * The caller's modifier is applied first, so a clickable from StandingCard covers the whole box,
 * including the highlight and the accent bar.
 */
@Composable
fun StandingItemRow(
    modifier : Modifier = Modifier,
    standingItem: MemberUiItem
){
    // An intrinsic max height gives the Box a fixed height taken from its content, so the accent
    // Spacer's fillMaxHeight can stretch to the row's height instead of an unbounded one.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(IntrinsicSize.Max)
            .then(
                other = when {
                    // The current user's row gets a raised background; other rows stay transparent
                    // over the card color.
                    standingItem.currentUser -> Modifier.background(
                        getTheme().colors.elevation.elevation02,
                        RectangleShape
                    )
                    else -> Modifier
                }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // Accent bar marking the current user's row
        if (standingItem.currentUser) {
            // Drawn before the Row, so the Row paints on top; its 16dp horizontal padding keeps
            // the content clear of this 3dp bar.
            Spacer(
                modifier = Modifier
                    .width(width = 3.dp)
                    .fillMaxHeight(fraction = 1f)
                    .background(
                        getTheme().colors.base.interaction,
                        RectangleShape
                    )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left block takes weight 0.6, matching the header's rank label above it.
            Row(
                modifier = Modifier.weight(weight = 0.6f, true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 3dp top padding shifts the rank down a little from the team name beside
                    // it.
                    Text(
                        text = standingItem.rank,
                        modifier = Modifier.padding(top = 3.dp),
                        style = getTheme().typography.XSM.copy(
                            color = DialogColors.primaryTextColor()
                        )
                    )
                    Spacer(Modifier.height(6.dp))
                    // When trend is null no icon is drawn, and the column holds only the rank and
                    // the spacer below it.
                    standingItem.trend?.let {
                        it.getDrawableResId()
                    }?.let {
                        Image(
                            painter = painterResource(
                                id = it
                            ),
                            contentDescription = "Trend",
                            modifier = Modifier.size(12.dp)
                        )
                    }

                }
                // Padding on a zero-size Spacer makes it 16dp wide, so rank and team name are 16dp
                // apart.
                Spacer(Modifier.padding(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The team name is limited to one line with an ellipsis; the user name below
                    // has no line limit and can make the row taller.
                    Text(
                        text = standingItem.teamName,
                        maxLines = 1,
                        minLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = getTheme().typography.MB.copy(
                            color = DialogColors.primaryTextColor()
                        )
                    )
                    Text(
                        text = standingItem.userName,
                        style = DialogColors.labelStyle().copy(
                            color = DialogColors.secondaryTextColor()
                        )
                    )
                }
            }
            // Matchday points take weight 0.2 and are pushed to the end, under the header's
            // right-aligned matchday label.
            Row(
                modifier = Modifier.weight(weight = 0.2f, true),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The crown icon and its 4dp gap come before the points, so the number stays at
                // the end of the column.
                if (standingItem.isTopPerformer) {
                    Image(
                        painter = painterResource(R.drawable.eurofantasy_ic_crown),
                        contentDescription = "Top performer of matchday",
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                }

                // The Text wraps its content, so Center alignment has no visible effect; the
                // parent's End arrangement decides where the number sits.
                Text(
                    text = standingItem.currentGdPt,
                    modifier = Modifier,
                    style = getTheme().typography.MB.copy(
                        color = DialogColors.primaryTextColor(),
                        textAlign = TextAlign.Center
                    )
                )
            }

            // A row gets a total column only when totalPt is non-null, which is separate from the
            // header's mdId check. The row's columns line up under the header only when both show
            // or both omit it. Without it, this row also splits 75/25.
            standingItem.totalPt?.let {
                // The weight of 0.2 matches the header's total label; the text is right-aligned
                // inside that slot.
                Text(
                    text = it,
                    modifier = Modifier.weight(weight = 0.2f, true),
                    style = getTheme().typography.MB.copy(
                        color = DialogColors.primaryTextColor(),
                        textAlign = TextAlign.End
                    )
                )
            }
        }
    }
}

/**
 * Unlike the other labels, the text is a fixed English string and does not go through
 * getTranslation.
 */
@Composable
internal fun ViewFullStandingRow(
    click: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
                    // Only the text is clickable, not the padded Box around it, so taps beside the
                    // text do nothing.
                    Text(
                        text = "View full standings",
                        modifier = Modifier.clickable(
                            onClick = click
                        ),
                        style = getTheme().typography.SB.copy(
                            color = DialogColors.linkTextColor()
                        )
                    )

    }
}
