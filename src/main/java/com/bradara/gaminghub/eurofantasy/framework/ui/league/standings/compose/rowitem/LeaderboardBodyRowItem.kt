/*
 * Draws one leaderboard body row as two slots handed to BaseHorizontalScrollableRow: a user-info
 * part (rank, trend, avatar, names) and a row of stats columns. The same ScrollState is passed to
 * that row and to UserInfoBodyRow, so the horizontal scroll offset of the stats also drives the
 * user-info animation. UserInfoBodyRow reads that offset inside graphicsLayer blocks to shrink and
 * fade the avatar and slide the names left over the freed space. The dummy values at the top exist
 * only to feed the preview.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.lerp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogAccentColor
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogPrimaryTextColor
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogSecondaryTextColor
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.euro.Theme

/**
 * Plain-text stats column, 100dp wide, with a caption under the large text.
 */
private val DUMMY_STANDING_STATS = StandingStatsColumn(
    "",
    largeText = StandingItemTitle.Text("90"),
    smallText = "Bellingham",
    width = 100.dp,
)

/**
 * Background-label variant. It passes no smallText, so the body's caption branch has nothing to
 * draw unless the class supplies a default.
 */
private val DUMMY_STANDING_STATS_BG =
    StandingStatsColumn(
        "",
        largeText =
        StandingItemTitle.TextWithBackground(
            text = "Active",
            backgroundColor = Theme.colors.support.support04,
        ),
        width = 100.dp,
    )

/**
 * Four preview columns in which only index 1 uses the background variant. The other three share
 * the same DUMMY_STANDING_STATS instance rather than copies.
 */
val LIST: List<StandingStatsColumn> =
    MutableList(4) { index ->
        if (index == 1) {
            DUMMY_STANDING_STATS_BG
        } else {
            DUMMY_STANDING_STATS
        }
    }

/**
 * Preview row data. NEUTRAL trend selects the neutral trend drawable in UserInfoBodyRow.
 */
val DUMMY_STANDING_USER_INFO =
    LeaderboardBodyItemData.LeaderboardItem(
        userName = "Marianne Reyes Reyes",
        teamName = "Pasquale Watts Watts Watts",
        trend = TrendEnum.NEUTRAL,
        rank = "1",
        emojiUrl = "https://duckduckgo.com/?q=idque",
        statsColumns = LIST,
    )

/**
 * The caller's modifier comes first and the self-highlight background is chained after it. The
 * stats columns are laid out in statsColumns order, each at its own fixed width.
 */
@Composable
fun LeaderboardBodyRowItem(
    modifier: Modifier = Modifier,
    bodyRowItemData: LeaderboardBodyItemData.LeaderboardItem,
    scrollState: ScrollState,
) {
    // Only the current user's row gets the elevated background. Other rows keep a bare Modifier,
    // which adds nothing to the chain.
    val backgroundColor =
        if (bodyRowItemData.isSelf) {
            Modifier.background(Theme.colors.elevation.elevation02, RectangleShape)
        } else {
            Modifier
        }
    BaseHorizontalScrollableRow(
        modifier = modifier.then(backgroundColor),
        scrollState = scrollState,
        collapsingComposable = {
            if (bodyRowItemData.isSelf) {
                // A 3dp accent strip on the leading edge marks the user's own row. It is placed
                // before the user info, so that content shifts right by 3dp in self rows only.
                Spacer(
                    modifier =
                    Modifier
                        .width(3.dp)
                        .fillMaxHeight()
                        .background(DialogAccentColor, shape = RectangleShape),
                )
            }
            UserInfoBodyRow(
                modifier = Modifier.fillMaxHeight(),
                bodyRowItemData = bodyRowItemData,
                scrollState = scrollState,
            )
        },
        scrollingRowComposable = {
            bodyRowItemData.statsColumns.forEach { item ->
                Column(
                    modifier = Modifier.width(item.width),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Chooses how the large text is drawn from its StandingItemTitle subtype. Any
                    // subtype not listed falls to the empty else, which draws no large text but
                    // still shows the caption below.
                    when (item.largeText) {
                        is StandingItemTitle.Text ->
                            Text(
                                text = item.largeText.text,
                                style = item.largeText.textStyle,
                                textAlign = TextAlign.Center,
                            )

                        is StandingItemTitle.TextWithBackground ->
                            Text(
                                text = item.largeText.text,
                                style = item.largeText.textStyle,
                                textAlign = TextAlign.Center,
                                modifier =
                                Modifier
                                    .background(
                                        item.largeText.backgroundColor,
                                        item.largeText.backgroundShape,
                                    ).padding(horizontal = 3.dp),
                            )

                        is StandingItemTitle.TextWithIcon ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Icon is fixed at 14dp with a 4dp gap before the text, whatever
                                // the text style's size.
                                Image(
                                    painter = painterResource(id = item.largeText.icon),
                                    contentDescription = "Icon",
                                    modifier = Modifier.size(14.dp),
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = item.largeText.text,
                                    style = item.largeText.textStyle,
                                    textAlign = TextAlign.Center,
                                )
                            }

                        else -> {}
                    }

                    // A null smallText skips both the 4dp spacer and the caption, so the column
                    // holds only the large text, centred vertically.
                    item.smallText?.let {
                        val paddingSpacing = 4.dp
                        Spacer(modifier = Modifier.height(paddingSpacing))
                        Text(
                            text = it,
                            textAlign = TextAlign.Center,
                            style =
                            Theme.typography.SR.copy(
                                color = DialogSecondaryTextColor,
                            ),
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
fun PreviewBodyRow() {
    // ScrollState(0) keeps the avatar at full size and the names unshifted in the preview.
    LeaderboardBodyRowItem(
        bodyRowItemData = DUMMY_STANDING_USER_INFO,
        scrollState = ScrollState(0),
    )
}

@Composable
fun UserInfoBodyRow(
    modifier: Modifier = Modifier,
    bodyRowItemData: LeaderboardBodyItemData.LeaderboardItem,
    scrollState: ScrollState,
) {
    // Everything is vertically centred. Horizontal spacing is fixed at 12dp before the rank, 8dp
    // around the avatar and 8dp at the end.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rank is drawn as given, with no formatting. The 3dp top padding lowers it slightly
            // within the column.
            Text(
                text = bodyRowItemData.rank,
                modifier =
                Modifier.padding(
                    top = 3.dp,
                ),
                style =
                Theme.typography.XSM.copy(
                    color = DialogPrimaryTextColor,
                ),
            )

            Spacer(modifier = Modifier.height(6.dp))
            // A null trend draws no icon, but the 6dp spacer above is still kept. Each enum value
            // maps to its own drawable.
            bodyRowItemData.trend?.let { trendIcon ->
                val icon =
                    when (trendIcon) {
                        TrendEnum.UP -> R.drawable.eurofantasy_ic_league_trend_up
                        TrendEnum.DOWN -> R.drawable.eurofantasy_ic_league_trend_down
                        TrendEnum.NEUTRAL -> R.drawable.eurofantasy_ic_gaming_league_trend_neutral
                    }
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "Trend",
                    modifier = Modifier.size(6.dp),
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        val imageSize = EMOTICON_IMAGE_SIZE
        // The URL image is loaded through rememberSafeAsyncImagePainter, and the same local avatar
        // drawable is passed for both of its fallback painter arguments.
        Image(
            painter =
            rememberSafeAsyncImagePainter(
                bodyRowItemData.emojiUrl,
                painterResource(R.drawable.eurofantasy_gaming_avatar),
                painterResource(R.drawable.eurofantasy_gaming_avatar),
            ),
            contentDescription = "Player headshot image",
            modifier =
            Modifier
                .size(imageSize)
                // Shrinks and fades the avatar out as the row is scrolled
                .graphicsLayer {
                    // distance is the space left before 320: 320 minus the offset while the offset
                    // is in [0, 320), otherwise 0. The ratio offset/distance is clamped to [0, 1].
                    // At offset 0 the ratio is 0/320 = 0. At 80 it is 80/240 ≈ 0.33, and at 160 it
                    // is 160/160 = 1, so the avatar is fully hidden at 160. At 320 or more it
                    // divides by 0f, and the resulting infinity is clamped to 1.
                    val maxDistance = 320
                    val distance =
                        if (scrollState.value in 0 until maxDistance) {
                            320f - scrollState.value
                        } else {
                            0f
                        }
                    val scale =
                        (scrollState.value / distance)
                            .coerceIn(
                                0f,
                                1f,
                            )
                    // A ratio of 0 keeps scale and alpha at 1, and 1 gives 0. At offset 80 both
                    // scale and alpha are about 0.67. The scroll value is read inside this block,
                    // so scrolling re-runs only this layer block rather than recomposing the row.
                    val newScale = lerp(1f, 0f, scale)
                    scaleX = newScale
                    scaleY = newScale
                    alpha = lerp(1f, 0f, scale)
                }.clip(CircleShape),
        )

        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier =
            // Slides the names into the avatar's place while it fades out
            Modifier.graphicsLayer {
                // Same ratio as the avatar's, recomputed here, so the names move in step with the
                // avatar's fade. Any change to 320 must be made in both blocks.
                val maxDistance = 320
                val distance =
                    if (scrollState.value in 0 until maxDistance) {
                        320f - scrollState.value
                    } else {
                        0f
                    }
                val scale =
                    (scrollState.value / distance)
                        .coerceIn(
                            0f,
                            1f,
                        )
                // Full shift is the avatar width plus 6dp, to the left, converted to pixels with
                // the layer's density. translationX grows linearly with the ratio, so at offset 80
                // the names have moved about a third of the way.
                val delta = (-EMOTICON_IMAGE_SIZE - 6.dp).toPx()
                translationX = lerp(0f, delta, scale)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Team name sits above the user name. Both are limited to one line and cut with an
            // ellipsis, so long names never change the row height.
            Text(
                text = bodyRowItemData.teamName,
                style =
                TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    lineHeight = 15.4.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Alpha byte 0xB2 makes the user name about 70% opaque white, setting it below the
            // fully white team name.
            Text(
                text = bodyRowItemData.userName,
                style =
                TextStyle(
                    color = Color(0xB2FFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    lineHeight = 15.6.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Trailing gap keeps the names off the first stats column. It is not moved by the
        // translation, so the visible gap widens as the names slide left.
        Spacer(modifier = Modifier.size(8.dp))
    }
}
