/*
 * Draws the home-screen cards for private and public leagues and maps the domain league items into
 * the UI models those cards read. Each mapper looks up translated labels from the Store and
 * decides which rank, trend and icon values are present. Each card lays out a name and member
 * label on the left and a right-hand slot. In the private card that slot holds either an invite
 * button or the rank and trend. A null rank or trend in the model simply leaves that element out.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.Member
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.isNeutralLeague
import com.bradara.gaminghub.eurofantasy.framework.ui.getDrawableResId
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTrackScreenParams
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTracking
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.euro.theme

@Composable
@Preview
fun PreviewPrivateLeagueCard() {
    // Preview with an empty member list and a zero member count, so the right-hand slot depends
    // only on how the model derives isNoMember.
    PrivateLeagueCard(
        PrivateLeagueUiModel(
            userLeagueId = "",
            leagueName = "My league",
            membersLabel = "",
            trend = TrendEnum.NEUTRAL,
            rank = "",
            members = emptyList(),
            totalMember = 0,
            totalMemberNew = "",
            privateLeagueItem = PrivateLeagueItem(null, null, null, null, null, null, 0, emptyList(), null, null, null, null, null),
            isEot = false
        ),
        inviteButtonClickCallback = {}
    )

}

@Composable
@Preview
fun PreviewPublicLeagueCard() {
    // Preview with a resource icon and every optional item field null, so the card renders
    // disabled because isPtCalDoneForFirstMd is not 1.
    PublicLeagueCard(
        PublicLeagueItemUiModel(
            icon = LeagueIcon.IconResourceId(R.drawable.eurofantasy_ic_league_global),
            leagueId = "",
            leagueName = "",
            membersLabel = "",
            trend = TrendEnum.NEUTRAL,
            rank = "",
            isNextMatchDay = false,
            publicLeagueItem = PublicLeagueItem(
                null, null, null, null, null, null, null, null, null, null, null,
                PublicLeaderboardType.COUNTRY
            )
        )
    )
}

/**
 * The card click and the invite click are separate callbacks, and tapping the invite button does
 * not also trigger onCardClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrivateLeagueCard(
    data: PrivateLeagueUiModel,
    inviteButtonClickCallback: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    // The tracker and screen params are read here because composition locals cannot be read inside
    // the button's onClick lambda.
    val track = LocalTracking.current
    val screenParams = LocalTrackScreenParams.current
    Card(
        onClick = onCardClick,
        shape = RoundedCornerShape(14.dp),
        backgroundColor = theme.colors.elevation.elevation01,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the name column take all width left over after the right-hand slot,
            // so long names shrink instead of pushing rank off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Private league names are capped to one ellipsized line, unlike the public card
                // where the name may wrap.
                Text(
                    text = data.leagueName,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = theme.typography.MB.copy(color = DialogColors.primaryText())
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = data.membersLabel,
                    style = theme.typography.XSR.copy(color = DialogColors.secondaryText())
                )
            }
            Spacer(Modifier.width(16.dp))
            // Right: rank + trend (if available) or invite button when leagueMember is empty
            Box {
                // The invite button appears only while the league counts as having no members and
                // the store is not at end of tournament; once isEot is true the rank and trend
                // branch is used even for an empty league.
                if (data.isNoMember && !data.isEot) {
                    // If no tracker is provided, the safe call skips the analytics event but
                    // inviteButtonClickCallback still runs.
                    Button(
                        onClick = {
                            track?.event("Invite Users - Card", EventName.League, screenParams = screenParams)
                            inviteButtonClickCallback()
                        },
                        modifier = Modifier.height(32.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                        shape  = MaterialTheme.shapes.medium.copy(CornerSize(10.dp)),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.eurofantasy_neutral_ui_2).copy(alpha = .1f)),
                        contentPadding = PaddingValues(0.dp),
                        content = {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = "add",
                                    modifier = Modifier.size(12.dp)
                                )
                                Spacer(modifier = Modifier.width(9.dp))
                                Text(
                                    text = "Invite",
                                    style = theme.typography.SB.copy(color = DialogColors.primaryText())
                                )
                            }
                        },
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Rank and its trailing 6dp gap are emitted together, so a missing rank
                        // leaves the trend icon flush against the slot edge.
                        data.rank?.let { rank ->
                            Text(
                                text = rank,
                                style = theme.typography.SB.copy(color = DialogColors.primaryText())
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        // The trend icon is looked up through the enum's drawable mapping and is
                        // omitted when the mapper left trend null.
                        data.trend?.let {
                            Image(
                                painter = painterResource(it.getDrawableResId()),
                                contentDescription = "Trend",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PublicLeagueCard(
    data: PublicLeagueItemUiModel,
    clickCallback: () -> Unit = {},
) {
    val shape: RoundedCornerShape = RoundedCornerShape(14.dp)
    // The card accepts clicks only when isPtCalDoneForFirstMd equals 1; null or any other value
    // renders it disabled.
    Card(
        onClick = { clickCallback() },
        enabled = data.publicLeagueItem.isPtCalDoneForFirstMd == 1,
        shape = shape,
        backgroundColor = theme.colors.elevation.elevation01,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resource icons are always tinted, URI icons are tinted only when a tint colour is
            // supplied, and a null icon leaves no image, so the text starts at the card edge after
            // the 8dp spacer.
            when (val icon = data.icon) {
                is LeagueIcon.IconResourceId -> {
                    Image(
                        painter = painterResource(icon.id),
                        contentDescription = "League icon",
                        modifier = Modifier.size(40.dp).padding(4.dp),
                        colorFilter = ColorFilter.tint(colorResource(icon.tint)),
                    )
                }

                is LeagueIcon.IconUri -> {
                    // The URI image is loaded through the project's remembered async painter,
                    // keyed on the url string.
                    Image(
                        painter = rememberSafeAsyncImagePainter(icon.url),
                        contentDescription = "League icon",
                        modifier = Modifier.size(40.dp).padding(4.dp),
                        colorFilter = icon.tint?.let { ColorFilter.tint(colorResource(it)) }
                    )
                }

                null -> {}
            }
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = data.leagueName,
                    modifier = Modifier.fillMaxWidth(),
                    style = theme.typography.MB.copy(color = DialogColors.primaryText())
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = data.membersLabel,
                    style = theme.typography.XSR.copy(color = DialogColors.secondaryText())
                )
            }
            Spacer(Modifier.width(16.dp))
            // Right: rank + trend (if available)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    data.rank?.let {
                        Text(
                            text = it,
                            style = theme.typography.SB.copy(color = DialogColors.primaryText())
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    // The drawable id is resolved before the Image so that a trend without a
                    // drawable produces no image.
                    data.trend?.getDrawableResId()?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the private-league UI model from the current user's own membership entry, so rank and
 * trend describe that user rather than the league.
 */
fun PrivateLeagueItem.toPrivateLeagueItemUiModel(store: Store, userId: String?): PrivateLeagueUiModel {
    // The user's entry is the first member whose guid matches userId; when none matches, rank and
    // trend both end up null.
    val member: Member? = this.members?.firstOrNull { it.guid == userId }
    // Trend is kept only when the user was found and the league has more than one member, and a
    // trend string that is not an integer also yields null. Example: totalMembers 1 gives null, so
    // no trend icon is drawn.
    val trendInfo: Int? = member?.let { this.totalMembers }?.takeIf { it > 1 }?.let {
        member?.trend?.toIntOrNull()
    }
    // A league of exactly one member gets the "no other members" text with an English fallback;
    // otherwise the notation is followed by a plural or singular label.
    val membersLabel = when (this.totalMembers) {
        1 -> store.getTranslation("noMoreMembersNow") { "No other members" }
        else -> {
            // Null totalMembers is treated as 0 here, so zero or unknown counts take the singular
            // key. Example: totalMembers 12 with notation "12" gives "12 " plus the lgLabelMembers
            // translation.
            val plural = if ((this.totalMembers ?: 0) > 1) {
                store.getTranslation("lgLabelMembers")
            } else {
                store.getTranslation("lgLabelMember")
            }
            "${this.totalMembersNotation} $plural"
        }
    }

    return PrivateLeagueUiModel(
        userLeagueId = this.userLeagueId.toString(),
        leagueName = this.leagueName.orEmpty(),
        membersLabel = membersLabel,
        trend = trendInfo?.toTrendEnum(),
        rank = member?.takeIf { it.rank.isNullOrEmpty().not() && (this.totalMembers ?: 0) > 1 }?.rank?.toString(),
        members = this.members.orEmpty(),
        totalMember = totalMembers ?: 0,
        totalMemberNew = this.totalMembersNotation ?: this.totalMembers.toString(),
        privateLeagueItem = this,
        isEot = store.isEot
    )
}

/**
 * Builds the public-league UI model, choosing the member label text, the icon and its tint from
 * the leaderboard type.
 */
fun PublicLeagueItem.toPublicLeagueItemUiModel(store: Store): PublicLeagueItemUiModel {
    // A blank or missing count text and a numeric count of 0 both give the "no members" label.
    val membersLabel = if (totUserCnt.isNullOrBlank()) {
        store.getTranslation("lgNoMembers")
    } else if (totUserCntNew == 0) {
        store.getTranslation("lgNoMembers")
    } else {
        // The number totUserCntNew only picks plural or singular, while the displayed text comes
        // from totUserCnt; a null totUserCntNew after the checks above gives "-". Example:
        // totUserCnt "5" and totUserCntNew 5 give "5 " plus the plural label.
        totUserCntNew?.let {
            val member = if (it > 1) {
                store.getTranslation("lgLabelMembers")
            } else {
                store.getTranslation("lgLabelMember").orEmpty()
            }
            "${this.totUserCnt} $member"
        } ?: "-"
    }
    // The icon is chosen per leaderboard type, and the when must cover every enum value since it
    // is used as an expression.
    val icon: LeagueIcon? = when (publicLeagueType) {
        PublicLeaderboardType.OVERALL -> {
            LeagueIcon.IconResourceId(R.drawable.eurofantasy_ic_league_global, R.color.eurofantasy_interactionHighContrast)
        }

        PublicLeaderboardType.COUNTRY -> {
            LeagueIcon.IconResourceId(R.drawable.eurofantasy_ic_gaming_location, R.color.eurofantasy_interactionHighContrast)
        }

        // Club leagues show their flag image, and only neutral leagues get the high-contrast tint
        // on top of it.
        PublicLeaderboardType.CLUB -> {
            if (this.isNeutralLeague()) {
                LeagueIcon.IconUri(flagUrl.orEmpty(), R.color.eurofantasy_interactionHighContrast)
            } else {
                LeagueIcon.IconUri(flagUrl.orEmpty(), null)
            }
        }

        // Knockout leagues get no icon, so the card's icon branch draws nothing.
        PublicLeaderboardType.KNOCKOUT -> {
            null
        }
    }
    return PublicLeagueItemUiModel(
        icon = icon,
        leagueId = this.leagueName.toString(),
        leagueName = this.leagueName.orEmpty(),
        membersLabel = membersLabel,
        trend = trend?.toIntOrNull()?.toTrendEnum(),
        rank = rank,
        isNextMatchDay = false,
        publicLeagueItem = this
    )
}
