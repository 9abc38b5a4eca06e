/*
 * Renders one match stat as a titled block with home names on the left, an icon in the middle and
 * away names on the right. Events arranges the layout and hands each side's list to PlayerList,
 * which draws one tappable line per player. Both sides pass taps to the same playerClick callback
 * as the player's id string. Null stat fields fall back to "-", an empty list or a same-sized
 * blank square, so the row keeps its shape.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Player
import com.bradara.gaminghub.uclfantasy.framework.helper.noRippleClickable
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel.OtherStat
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

val DUMMY = Player(2, "1", "J. Sake", "")

/**
 * Three home entries against two away ones show how columns of unequal length line up from the
 * top.
 */
val DUMMY_OTHER_STATS = OtherStat(
    1,
    null,
    statsName = "Goals",
    iconId = R.drawable.eurofantasy_ic_stats_goal_regular,
    homePlayers = listOf(DUMMY, DUMMY, DUMMY), awayPlayers = listOf(DUMMY, DUMMY)
)

/**
 * Shows the stat title, then the home and away players on either side of the event icon.
 */
@Composable
fun Events(otherStat: OtherStat, playerClick: (String) -> Unit = {}) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null statsName is shown as "-".
        Text(
            text = otherStat.statsName ?: "-",
            color = Theme.colors.neutral.text01,
            style = Theme.typography.SB,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(13.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Both lists have weight 1f, so they split the width left after the 24dp icon and the
            // two 14dp gaps equally. This keeps the icon centred whatever the name lengths.
            PlayerList(
                modifier = Modifier
                    .weight(weight = 1f),
                players = otherStat.homePlayers ?: emptyList(),
                textAlignment = TextAlign.End,
                playerClick = playerClick
            )

            Spacer(modifier = Modifier.width(14.dp))
            // When iconId is null, a 24dp spacer takes the icon's place so neither column shifts.
            otherStat.iconId?.let { iconId ->
                Image(
                    painter = painterResource(
                        id = iconId
                    ), contentDescription = "Event icon", modifier = Modifier.size(24.dp)
                )
            } ?: Spacer(modifier = Modifier.size(24.dp))

            Spacer(modifier = Modifier.width(14.dp))
            PlayerList(
                modifier = Modifier
                    .weight(weight = 1f),
                players = otherStat.awayPlayers ?: emptyList(),
                textAlignment = TextAlign.Start,
                playerClick = playerClick
            )
        }
    }
}

@Composable
fun PlayerList(
    modifier: Modifier, players: List<Player>, textAlignment: TextAlign,
    playerClick: (String) -> Unit = {}
) {
    // Filling the weighted slot lets the End or Start alignment push names toward the icon.
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The suffix is added only for a count above one. A count of 2 gives "name(2)", while a
        // count of 1 or null shows the bare name.
        players.forEach { player ->
            Text(
                text = String.format(
                    "${player.playerName}%s",
                    if (player.count != null && player.count > 1) "(${player.count})" else ""
                ),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .noRippleClickable {
                        // Tapping a player whose playerId is null does nothing.
                        player.playerId?.let {
                            playerClick(it)
                        }
                    },
                color = Theme.colors.neutral.text01,
                style = Theme.typography.SR,
                textAlign = textAlignment
            )

            // The spacer follows every entry, including the last, so each list ends with 14dp of
            // space.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}

@Preview
@Composable
fun PreviewEvents() {
    Events(DUMMY_OTHER_STATS)
}
