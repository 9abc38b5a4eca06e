/*
 * Renders the live-points feature card, showing a title, a status line, a points chip and either
 * an empty-pitch image or a scrolling row of the user's live players, above a button. One
 * `FeatureCard.LivePoints` drives everything. Two flags, whether the player list is empty and
 * whether point calculation is in progress, pick the chip colour, the text and its style, and
 * which content area appears. Tapping the card and tapping the button both call the same
 * `onClick`.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.withPointsLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.FeatureCardButton
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.PlayerItem
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun LivePlayerCard(
    card: FeatureCard.LivePoints,
    onClick: () -> Unit
) {
    // An empty player list counts as "no one live" and takes priority over the calculation flag in
    // most of the choices below.
    val noPlayerLive = card.players.isEmpty()
    // The calculation colour is used only when calculation is running and there are players. It is
    // reused for the description text and for non-negative player labels, so all three change
    // together.
    val chipBgColor = if (card.isPointCalcInProgress && !noPlayerLive) colorResource(id = R.color.eurofantasy_point_calculation_color) else Theme.colors.support.support05
    val title = getTranslation("ghFantasyFootballTitle", "Football Fantasy")
    // The status text has three cases. Calculation with players gives the calculating message, an
    // empty list gives the no-players message, and otherwise a player count. With an empty list,
    // the no-players message wins even if calculation is running.
    val desc = if (card.isPointCalcInProgress && !noPlayerLive) {
        getTranslation("pointCalculationDesc", "Your points are being calculated")
    } else if (noPlayerLive) {
        getTranslation("ghLiveNoPlayers", "None of your players are in action right now")
    } else {
        // A singular or plural template is chosen by count, and its placeholder is then filled.
        // For example, three players gives "3 players in action!".
        if (card.players.size == 1) {
            getTranslation("ghPlayerInPlay", "{{numOfPlayers}} player in action!")
                .replace("{{numOfPlayers}}", card.players.size.toString())
        } else {
            getTranslation("ghPlayersInPlay", "{{numOfPlayers}} players in action!")
                .replace("{{numOfPlayers}}", card.players.size.toString())
        }
    }

    val buttonText = getTranslation("ghViewTeam", "View team")
    // The chip shows the translated "Live" when no players are live. Otherwise it shows the total
    // of the players' live points, so points of 3, 5 and -2 give 6 before the label is added.
    val pointsData = if (noPlayerLive) getTranslation("ghLive", "Live") else {
        val playerPoints = card.players.sumOf { player ->
            player.livePlayerPoint
        }
        playerPoints.withPointsLabel()
    }
    val chipData = ChipData(
        chipLabel = pointsData,
        labelColor = colorResource(id = R.color.eurofantasy_neutral_text_color_5),
        chipColor = chipBgColor
    )
    BaseFeatureCard(
        modifier = Modifier.height(275.dp),
        chipData = chipData,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the SM style only in the normal state (players live, no calculation).
            // In the calculating and empty states it uses LM.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Theme.colors.neutral.text01,
                style = if (!card.isPointCalcInProgress && !noPlayerLive) Theme.typography.SM else Theme.typography.LM
            )
            Spacer(Modifier.height(2.dp))
            // The description is muted (SR) in the calculating or empty state and prominent (LM)
            // otherwise. If calculation runs with an empty list, this branch is taken, but the
            // colour falls back to text01 because the colour check also needs players.
            if (card.isPointCalcInProgress || noPlayerLive) {
                Text(
                    text = desc,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = if (card.isPointCalcInProgress && !noPlayerLive) chipBgColor else Theme.colors.neutral.text01,
                    style = Theme.typography.SR
                )
            } else {
                Text(
                    text = desc,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Theme.colors.neutral.text01,
                    style = Theme.typography.LM
                )
            }
            Spacer(Modifier.height(12.dp))
            // Both branches take the same 125 dp height, so the card's fixed 275 dp layout does
            // not shift between states.
            if (noPlayerLive) {
                // The placeholder and error images are the same drawable, so a missing or failed
                // `noLivePlayerImageUrl` still shows the empty pitch.
                Image(
                    painter = rememberSafeAsyncImagePainter(
                        model = card.noLivePlayerImageUrl,
                        placeholder = painterResource(id = R.drawable.eurofantasy_bg_empty_gaming_pitch),
                        error = painterResource(id = R.drawable.eurofantasy_bg_empty_gaming_pitch)
                    ),
                    contentDescription = "Empty pitch",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(125.dp)
                        .padding(horizontal = 20.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                )
            } else {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(125.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each key starts with the item's index, so repeated players or players with
                    // the same id still get distinct keys. A null id becomes -1 in the key.
                    itemsIndexed(
                        items = card.players,
                        key = { index, note -> "$index-${note.id ?: -1}" }
                    ) { _, item ->
                        PlayerItem(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            imageUrl = item.jerseyUrl,
                            name = item.displayName ?: "-" ,
                            points = item.livePlayerPoint.withPointsLabel(),
                            labelBackgroundColor = if (item.livePlayerPoint < 0) Theme.colors.support.support04 else chipBgColor,
                            labelColor = if (item.livePlayerPoint < 0) Theme.colors.neutral.text01 else Theme.colors.neutral.text05,
                            isCaptain = item.isCaptain == 1
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // The button repeats the card's own click action rather than having a separate
            // handler.
            FeatureCardButton(label = buttonText) {
                onClick.invoke()
            }
        }
    }
}

@Preview
@Composable
private fun PreviewLivePlayerCard() {
    // Five copies of the same player value fill the row. This relies on the index-based item keys
    // to avoid key clashes.
    val dummyPlayers = listOf(
        dummy,
        dummy,
        dummy,
        dummy,
        dummy,
    )
    LivePlayerCard(card = FeatureCard.LivePoints("", 0, dummyPlayers, false)) {
    }
}
