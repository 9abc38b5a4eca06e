/*
 * Compose UI for a private league card that shows the league name, a Rank/Total header, one row
 * per member with dividers between rows, and action buttons at the bottom.
 * PrivateLeagueWithMemberListCard builds the card. It calls PrivateLeagueWithMemberListHeaderRow
 * once, then LeagueMemberItem once for each entry in privateLeague.members. Both rows split their
 * width with the same 0.8/0.2 weights, so each rank and points value lines up under its header
 * label. The two preview functions render these composables with empty sample data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.Member
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.getDrawableResId
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.SharedPrivateLeaderboardDataProvider
import com.bradara.gaminghub.ui.shared.theme.euro.theme

private val DUMMY_MEMBER = Member(
    null, null, null, null, null, null, null, null, null, null,
    "10", "1", "MyFantasy", null, "2", null, "sample-user", null, null
)

@Composable
fun LeagueMemberItem(member: MemberUiItem) {
    // IntrinsicSize.Max makes the Box exactly as tall as its tallest child, the content Row. That
    // lets the accent Spacer's fillMaxHeight stretch to the row's height instead of collapsing or
    // filling the parent. The elevated background is added only for the current user.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .then(
                if (member.currentUser) Modifier.background(theme.colors.elevation.elevation02)
                else Modifier
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // This 3dp accent bar sits at the start edge. The Row below is a later child of the Box,
        // so it is drawn over the bar, and its 16dp padding keeps the text clear of it.
        if (member.currentUser) {
            Spacer(
                modifier = Modifier
                    .width(3.dp)
                    .fillMaxHeight()
                    .background(theme.colors.base.interaction)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.8 weight with fill=true matches the header's Rank column. When totalPt is
            // null, this block is the only weighted child and takes the full remaining width.
            Row(
                modifier = Modifier
                    .weight(0.8f, true)
            ) {
                // Rank + Trend
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = member.rank,
                        color = theme.colors.neutral.text01,
                        style = theme.typography.XSM,
                        modifier = Modifier.padding(top = 3.dp, bottom = 0.dp)
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The trend icon is drawn only when trend is non-null. The 6dp spacer above it
                    // is kept either way, so the rank text stays in the same place.
                    member.trend?.let { trend ->
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(id = trend.getDrawableResId()),
                            contentDescription = "Trend"
                        )
                    }
                }
                // A Spacer with no size but 8dp padding on every side measures 16dp wide, which
                // sets the gap between the rank column and the names.
                Spacer(modifier = Modifier.padding(8.dp))
                // Team + User Name
                Column {
                    Text(
                        text = member.teamName,
                        color = theme.colors.neutral.text01,
                        style = theme.typography.MB
                    )
                    Text(
                        text = member.userName,
                        color = theme.colors.neutral.ui05,
                        style = theme.typography.XSR
                    )
                }
            }
            // Total points
            if (member.totalPt != null) {
                // This text takes the 0.2 weight and aligns to the end, matching the header's
                // Total label.
                Text(
                    text = member.totalPt,
                    color = theme.colors.neutral.text01,
                    textAlign = TextAlign.End,
                    style = theme.typography.MB,
                    modifier = Modifier.weight(0.2f, true)
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewLeagueMemberItem() {
    // MemberUiItem arguments are positional, so their meaning follows the order of its constructor
    // parameters.
    LeagueMemberItem(
        MemberUiItem(
            "",
            "",
            TrendEnum.NEUTRAL,
            "",
            "",
            "",
            "",
            true,
            false
        )
    )
}

@Preview
@Composable
fun PreviewPrivateLeagueCard1() {
    // Every nullable field is null, so the title falls back to "-". With an empty member list,
    // only the header and the single divider under it appear above the actions.
    val dummyLeague = PrivateLeagueItem(null, null, null, null, null, null, 0, emptyList(), null, null, null, null, null)
    PrivateLeagueWithMemberListCard(
        privateLeague = LeagueUiItem.PrivateLeague(
            leagueItem = dummyLeague,
            members = emptyList()
        ),
        inviteFriendClick = {},
        onCardClick = {},
        isEot = false
    )
}

/**
 * Renders the whole private league card. The header comes first, then every member row. The invite
 * button is hidden when isEot is true, and the view button always calls onCardClick.
 */
@Composable
fun PrivateLeagueWithMemberListCard(
    modifier: Modifier = Modifier,
    isEot: Boolean,
    privateLeague: LeagueUiItem.PrivateLeague,
    inviteFriendClick: () -> Unit,
    onCardClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = theme.colors.elevation.elevation01)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title
            Text(
                text = privateLeague.leagueItem.leagueName ?: "-",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = theme.colors.neutral.text01,
                style = theme.typography.LB
            )
            // List Header
            PrivateLeagueWithMemberListHeaderRow()
            Divider(color = theme.colors.neutral.ui01)
            // A divider follows each member except the last. For 3 members, indices 0 and 1 get a
            // divider and index 2 does not. Together with the divider under the header, no line
            // appears below the list.
            privateLeague.members.forEachIndexed { index, memberUiItem ->
                LeagueMemberItem(member = memberUiItem)
                if (index< privateLeague.members.size-1) {
                    Divider(color = theme.colors.neutral.ui01)
                }
            }
            Spacer(modifier = Modifier.height(height = 16.dp))
            // Actions
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // With isEot true the invite button is omitted. The weighted Spacer then pushes
                // the view button to the end on its own.
                if (!isEot) {
                    FantasyTextButton(
                        icon = painterResource(id = R.drawable.eurofantasy_ic_gaming_league_invite),
                        text = getTranslation("inviteFriends", "Invite friends"),
                        clickCallback = inviteFriendClick
                    )
                }
                // This Spacer takes all leftover width, so the view button always sits at the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f, true))
                FantasyButton(
                    text = getTranslation("view_league", "View league"),
                    clickCallback = onCardClick,
                    colors = ButtonDefaults.buttonColors(backgroundColor = theme.colors.base.interactionCompl),

                )
            }
            Spacer(modifier = Modifier.height(height = 20.dp))
        }
    }
}

@Composable
fun PrivateLeagueWithMemberListHeaderRow() {
    // The header uses the same 16dp padding and 0.8/0.2 weights as the content Row in
    // LeagueMemberItem, so its labels line up with the member columns.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp)
    ) {
        Text(
            text = getTranslation("rank", "Rank"),
            modifier = Modifier.weight(0.8f, true),
            color = theme.colors.neutral.ui05,
            style = theme.typography.XSR
        )
        Text(
            text = getTranslation("total", "Total"),
            modifier = Modifier.weight(0.2f, true),
            color = theme.colors.neutral.ui05,
            style = theme.typography.XSR,
            textAlign = TextAlign.End
        )
    }
}
