/*
 * Renders a rounded card of player statistics for a league matchday, plus sample data and a
 * preview. LeagueMDStatsPlayerCard stacks a header, one row per displayed player and an optional
 * bottom label. Each row comes from LeagueStatPlayerItemRow and shows an avatar with a team badge,
 * a name, a percentage, a thin progress bar and a caption line. Taps are not handled here but
 * handed to the caller through two lambdas: one receives the whole card model, the other a player
 * id. The only state kept is the remembered progress fraction in each row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.views.convert
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardHeader
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardIndicatorLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.PlayerLeagueStatsItem
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Sample model used only by the preview below. It holds three entries that share one playerId,
 * with percentages 90, 60 and 90 so the bars show different lengths. The final positional
 * empty-string argument fills the model's last constructor parameter.
 */
val MD_PLAYER_STATS_CARD_DATA = LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel(
    title = "Most owned players",
    bottomIndicatorColor = R.color.eurofantasy_data03,
    bottomIndicatorLabel = "In your team",
    players = listOf(
        PlayerLeagueStatsItem(
            playerId = "250128377",
            playerDisplayName = "J. Bellingham",
            playerUrl = "",
            teamLogoUrl = "https://img.pre.bradara.com/imgml/flags/240x240/ENG.png", percentage = 90,
            bottomLineText = "In 9 of 9 teams",
            progressColor = R.color.eurofantasy_data03
        ),
        PlayerLeagueStatsItem(
            playerId = "250128377",
            playerDisplayName = "J. Bellingham",
            teamLogoUrl = "https://img.pre.bradara.com/imgml/flags/240x240/ENG.png",
            playerUrl = "",
            percentage = 60,
            bottomLineText = "In 9 of 9 teams",
            progressColor = R.color.eurofantasy_data03
        ),
        PlayerLeagueStatsItem(
            playerId = "250128377",
            playerDisplayName = "J. Bellingham",
            teamLogoUrl = "https://img.pre.bradara.com/imgml/flags/240x240/ENG.png",
            playerUrl = "",
            percentage = 90,
            bottomLineText = "In 9 of 9 teams",
            progressColor = R.color.eurofantasy_data03
        )
    ),
    ""
)

/**
 * Draws the whole card from a single model. The header gets a flag set from data.players.size > 3,
 * so the sample's three players give false. A view-all tap passes the full model back through
 * viewAllPlayer, and a row tap passes only that row's playerId to playerClick.
 */
@Composable
fun LeagueMDStatsPlayerCard(
    modifier: Modifier = Modifier,
    data: LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel,
    viewAllPlayer: (LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel) -> Unit = {},
    playerClick: (String) -> Unit = {}
) {
    // Uses the theme's first elevation colour as the card background and 14dp corners, and
    // stretches across whatever width the caller's modifier allows.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = theme.colors.elevation.elevation01)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            //Header

            LeagueStatCardHeader(data.title, data.players.size > 3, viewAllClick = {
                viewAllPlayer(data)
            })
            //MID Divider
            Divider(
                color = theme.colors.neutral.ui01
            )

            // The 246dp minimum equals three 82dp rows. The card therefore keeps the height of
            // three rows even when fewer are shown, so neighbouring cards stay aligned.
            Column(
                modifier = Modifier.heightIn(min = 246.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // getPlayersToBeDisplayed on the model chooses which players appear. The full
                // players list is used only for the header's more-than-three check.
                data.getPlayersToBeDisplayed().forEach {
                    // The clickable modifier is applied to the row's outer Box, so the whole
                    // 82dp-high row is the tap target for that player.
                    LeagueStatPlayerItemRow(
                        modifier = Modifier.clickable { playerClick(it.playerId) },
                        playerLeagueStatsItem = it
                    )
                }

            }

            //Bottom Divider
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = theme.colors.neutral.ui01
            )
            // The indicator label row and its padding are emitted only when bottomIndicatorLabel
            // is non-null. With a null label the card ends at the bottom divider.
            data.bottomIndicatorLabel?.let {
                LeagueStatCardIndicatorLabel(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    data.bottomIndicatorColor,
                    data.bottomIndicatorLabel
                )
            }
        }
    }
}

/**
 * Draws one player line at a fixed height. The caller's modifier goes only on the outer Box, so
 * click handling or sizing added by the caller covers the entire row.
 */
@Composable
fun LeagueStatPlayerItemRow(
    modifier: Modifier = Modifier,
    playerLeagueStatsItem: PlayerLeagueStatsItem
) {
    // Fixed at 82dp, which the card's 246dp minimum height relies on.
    Box(
        modifier = modifier.height(82.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Player image
            Box {
                // Circular 44dp avatar loaded from playerUrl. The same default player drawable is
                // passed as both placeholder and error painter, so a slot is still drawn while
                // loading or if the load fails.
                Image(
                    painter = rememberSafeAsyncImagePainter(
                        model = playerLeagueStatsItem.playerUrl,
                        placeholder = painterResource(R.drawable.eurofantasy_ic_player_default_placeholder),
                        error = painterResource(R.drawable.eurofantasy_ic_player_default_placeholder)
                    ),

                    contentDescription = "Trend",
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(50))
                )
                // 16dp circular team badge drawn on top of the avatar because it comes later in
                // the Box. It is aligned to the avatar's bottom-end corner and shifted 5dp right
                // so it sticks out past the avatar's edge.
                Image(
                    painter = rememberSafeAsyncImagePainter(model = playerLeagueStatsItem.teamLogoUrl),
                    contentDescription = "Captain",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomEnd)
                        .offset(x = 5.dp)
                        .clip(RoundedCornerShape(50))
                )
            }

            // A Spacer with no content but 8dp padding on every side takes 16dp of width, which is
            // the gap between the images and the text column.
            Spacer(modifier = Modifier.padding(8.dp))

            //Player Info
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalArrangement = Arrangement.Center
            ) {
                //UP Row
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1f lets the name take all remaining width, so the percentage text
                    // stays pinned to the right edge however long the name is.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = playerLeagueStatsItem.playerDisplayName,
                        style = theme.typography.MM.copy(
                            color = DialogColors.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // Shows the integer percentage with a percent sign, so 60 is displayed as
                    // "60%".
                    Text(
                        text = "${playerLeagueStatsItem.percentage}%",
                        style = theme.typography.SM.copy(
                            color = DialogColors.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                //Progress Bar
                val progressOwnership: Float = remember(playerLeagueStatsItem.percentage) {
                    // Rescales the 0–100 percentage into the 0–1 range that the indicator's
                    // progress takes. Keying remember on the percentage means this is recomputed
                    // only when the percentage changes.
                    playerLeagueStatsItem.percentage.toFloat().convert(
                        0f to 100f, 0f to 1f
                    )
                }
                // A 2dp bar from the Material library, coloured with the item's progressColor
                // resource over the theme's neutral track colour, with 4dp above and below to
                // separate it from the two text lines.
                LinearProgressIndicator(
                    progress = progressOwnership,
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 4.dp)
                        .fillMaxWidth()
                        .height(2.dp)
                        .clip(RoundedCornerShape(50)),
                    color = colorResource(playerLeagueStatsItem.progressColor),
                    backgroundColor = theme.colors.neutral.ui01
                )

                //BOTTOM Row
                Text(
                    text = playerLeagueStatsItem.bottomLineText,
                    style = theme.typography.XSR.copy(
                        color = DialogColors.secondaryTextColor()
                    )
                )
            }

        }
    }
}

/**
 * Preview of the card built from MD_PLAYER_STATS_CARD_DATA. It uses the default no-op callbacks,
 * so taps in the preview do nothing.
 */
@Preview
@Composable
fun PreviewMostOwnedPlayer() {
    // With three sample players, the header's more-than-three flag is false in this preview.
    LeagueMDStatsPlayerCard(data = MD_PLAYER_STATS_CARD_DATA)
}
