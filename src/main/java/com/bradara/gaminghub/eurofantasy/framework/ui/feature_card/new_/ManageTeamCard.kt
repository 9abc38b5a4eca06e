/*
 * Renders the manage-team feature card as one of two layouts, chosen by whether the card lists
 * players needing attention. Both layouts read translated strings with fallback text. Both start a
 * deadline countdown through GetTimerChipDataUpdate, which writes into remembered chip state, and
 * pass that state and the click callback into BaseFeatureCard. The ready layout centres the
 * captain's portrait above shared card text, while the attention layout lists the flagged players
 * in a horizontal row above a button. The whole card and its button invoke the same callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.domain.player.getPlayerStatusFullTextKey
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.CardContent
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.FeatureCardButton
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.GetTimerChipDataUpdate
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.PlayerInfoCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.PlayerItem
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
internal fun ManageTeamCard(
    card: FeatureCard.ManageTeam,
    onClick: () -> Unit
) {
    // A null list and an empty list both mean nothing needs fixing, so either one selects the
    // ready layout.
    if (card.attentionNeededPlayers.isNullOrEmpty()) {
        ReadyForMatchDayCard(card, onClick)
    } else {
        TeamNeedsYouCard(card, onClick)
    }
}

@Preview
@Composable
fun ManageTeamCardPreview() {
    val dataMap: FCPlayer = dummy
    ManageTeamCard(
        FeatureCard.ManageTeam(
            1,
            emptyList(),
            emptyList(),
            "",
            dataMap
        ), {}
    )
}

@Composable
fun ReadyForMatchDayCard(card: FeatureCard.ManageTeam, onCardClick: () -> Unit) {
    val title = getTranslation("ghFantasyFootballTitle", "Football fantasy")
    // The placeholder is replaced after translation, so a translated string must keep the literal
    // {{Matchday}} token or the number is dropped; with matchDay 5 the fallback becomes "Ready for
    // Matchday 5?".
    val subtitle = getTranslation(
        "ghReadyForMatchDay",
        "Ready for Matchday {{Matchday}}?"
    ).replace("{{Matchday}}", card.matchDay.toString())
    val buttonText = getTranslation("ghViewTeam", "View team")

    // Chip state starts as null, so BaseFeatureCard gets no chip until the timer callback first
    // delivers a value; remember keeps the state across recompositions.
    val chipData = remember { mutableStateOf<ChipData?>(null) }

    // The deadline is handed over with the "MM/dd/yyyy HH:mm:ss" pattern string, and each value
    // the callback delivers overwrites the chip state, which recomposes the card with the new
    // chip.
    GetTimerChipDataUpdate(
        card.deadlineTime,
        "MM/dd/yyyy HH:mm:ss"
    ) { timerDate ->
        chipData.value = timerDate
    }

    // The background image and the column below are both placed inside the fixed 348dp card
    // content, with the column laid over the image.
    BaseFeatureCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(348.dp),
        chipData = chipData.value,
        onClick = onCardClick
    ) {
        Image(
            painter = painterResource(id = R.drawable.eurofantasy_bg_feature_card_tactics),
            contentDescription = "Background",
            modifier = Modifier.fillMaxWidth()
        )

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Without a captain, the name and image URL fall back to empty strings and the
                // captain icon is hidden.
                val playerName = card.captain?.displayName ?: ""
                val maskImg = card.captain?.playerImageUrl ?: ""

                PlayerInfoCard(
                    name = playerName,
                    imageUrl = maskImg,
                    showCaptainIcon = card.captain != null,
                    showSubsOutIcon = false,
                    borderColor = colorResource(R.color.eurofantasy_data03)
                )

                // The shadow is a fixed 150dp wide strip, and FillWidth scales the drawable to
                // that width under the portrait.
                Image(
                    painter = painterResource(id = R.drawable.eurofantasy_bg_player_shadow),
                    contentDescription = "Shadow",
                    modifier = Modifier
                        .width(150.dp)
                        .padding(top = 12.dp)
                        .height(10.dp),
                    contentScale = ContentScale.FillWidth
                )
            }

            // The text block's button gets the same onCardClick as the card itself, so tapping
            // either one has the same effect.
            CardContent(
                title = title,
                desc = subtitle,
                buttonText = buttonText,
                buttonClick = onCardClick
            )
        }
    }
}

@Composable
fun TeamNeedsYouCard(card: FeatureCard.ManageTeam, onCardClick: () -> Unit) {
    val title = getTranslation("ghFantasyFootballTitle", "Football Fantasy")
    val subtitle = getTranslation("ghYourTeamNeedsYou", "Your team needs you!")
    val actionText = getTranslation("ghViewTeam", "View team")
    val chipData = remember { mutableStateOf<ChipData?>(null) }

    GetTimerChipDataUpdate(
        card.deadlineTime,
        "MM/dd/yyyy HH:mm:ss"
    ) { timerDate ->
        chipData.value = timerDate
    }

    // This layout sets only a 275dp height and no fillMaxWidth, unlike the ready layout.
    BaseFeatureCard(
        modifier = Modifier
            .height(275.dp),
        chipData = chipData.value,
        onClick = onCardClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Theme.colors.neutral.text01,
                style = Theme.typography.SM
            )

            Spacer(Modifier.height(2.dp))

            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Theme.colors.neutral.text01,
                style = Theme.typography.LM
            )
            Spacer(Modifier.height(12.dp))

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(125.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null fallback keeps the item list non-null inside this lambda, even though
                // the caller only picks this layout for a non-empty list.
                val attentionNeeded = card.attentionNeededPlayers ?: emptyList()

                // LazyRow item keys must be unique, so two flagged players with the same id would
                // make the row throw at composition.
                items(
                    attentionNeeded,
                    key = { note -> note.id }
                ) { player ->
                    val backNumber = player.jerseyUrl
                    val name = player.displayName ?: "-"
                    // A status with no text key yields null and shows "-", and a key with no
                    // translation also falls back to "-".
                    val statement =
                        player.playerStatus.getPlayerStatusFullTextKey()
                            ?.let { getTranslation(it, "-") }

                    // The points slot carries the translated status text rather than a score.
                    PlayerItem(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        imageUrl = backNumber,
                        name = name,
                        points = statement ?: "-",
                        labelBackgroundColor = colorResource(R.color.eurofantasy_feature_card_neutral_ui_2),
                        labelColor = Theme.colors.neutral.text01,
                        isCaptain = player.isCaptain == 1
                    )
                }
            }
            Spacer(Modifier.height(12.dp))

            // The button reuses the card's click callback, so it leads to the same place as
            // tapping the card.
            FeatureCardButton(label = actionText, onClick = onCardClick)
        }
    }
}
