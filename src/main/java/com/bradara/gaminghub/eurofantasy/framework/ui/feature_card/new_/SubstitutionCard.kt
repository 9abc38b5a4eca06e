/*
 * Renders a feature card that prompts the user about substitutions or captaincy, driven by the
 * suggested player's SubstitutionPlayerCardType. SubstitutionCard derives the description, button
 * label and portrait border colour from that type. It keeps a countdown chip in remembered state
 * that GetTimerChipDataUpdate fills from the card's deadline. It then lays out a background image,
 * the player portrait with a shadow and the text content inside BaseFeatureCard, wiring the same
 * onClick to both the card and its button. A preview builds one ALL_OK card.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.CardContent
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.GetTimerChipDataUpdate
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.PlayerInfoCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.SubsPlayerCardData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.SubstitutionPlayerCardType

/**
 * Preview shows the ALL_OK case; its deadline string follows the same MM/dd/yyyy HH:mm:ss pattern
 * that SubstitutionCard passes to GetTimerChipDataUpdate.
 */
@Preview
@Composable
fun PreviewSubstitutionCard(
) {
    SubstitutionCard(
        FeatureCard.Substitution(
            1, "06/16/2024 17:40:00",
            SubsPlayerCardData(
                SubstitutionPlayerCardType.ALL_OK,
                dummy
            ),
        )
    )
}

@Composable
fun SubstitutionCard(
    card: FeatureCard.Substitution,
    onClick: () -> Unit = {}
) {
    val player = card.suggestedPlayer
    // playerDetail may be null; every use below goes through a safe call, so a null detail gives
    // an empty name and image URL and hides the captain icon.
    val playerData = player.playerDetail
    val title =
        getTranslation("ghFantasyFootballTitle", default = "Football Fantasy")
    // The when is exhaustive over the four card types, so adding a type forces a new branch here
    // and in the two lookups below. For the captain cases, the {{pts}} token in the translated
    // text is replaced with the points label. For example, "⚠ Your captain scored {{pts}}" becomes
    // that sentence ending in the withPointsLabel result.
    val desc = when (player.type) {
        SubstitutionPlayerCardType.LOW_SCORING_CAPTAIN -> {
            getTranslation(
                "ghSubsCaptainScored", default = "⚠ Your captain scored {{pts}}"
            )
                .replace(
                    "{{pts}}",
                    playerData?.points.withPointsLabel(), ignoreCase = false
                )
        }

        SubstitutionPlayerCardType.CAN_DIFFERENT_CAPTAIN_DO_BETTER -> {
            getTranslation(
                "ghSubsLowScoringCaptain",
                default = "Your captain scored {{pts}} – could another player do better?"
            ).replace(
                "{{pts}}",
                playerData?.points.withPointsLabel(), ignoreCase = false
            )
        }

        SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM -> {
            getTranslation(
                "ghSubsLowScoringPlayers",
                default = "You have low scorers in your team – can your subs do better?"
            )
        }

        // The default text has no {{Matchday}} token, so the replace changes nothing unless the
        // translation itself contains the token.
        SubstitutionPlayerCardType.ALL_OK -> {
            getTranslation(
                "ghReadyForKickOff", default = "Ready for kickoff?"
            ).replace(
                "{{Matchday}}", card.matchDay.toString(), ignoreCase = false
            )
        }
    }
    val btnText = when (player.type) {
        SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM -> {
            getTranslation(
                "ghMakeSubstitutions",
                default = "Make Subs",
            )
        }

        // Both captain-related types share one "Switch captain" label, while the team-wide low
        // scorer case asks for substitutions.
        SubstitutionPlayerCardType.LOW_SCORING_CAPTAIN, SubstitutionPlayerCardType.CAN_DIFFERENT_CAPTAIN_DO_BETTER -> {
            getTranslation(
                "switchCaptainCTA", default = "Switch captain"
            )
        }

        SubstitutionPlayerCardType.ALL_OK -> {
            getTranslation(
                "ghViewTeam",
                default = "View team",
            )
        }
    }
    // All three warning types share the data04 border colour; only ALL_OK uses data03.
    val playerBorderColor = when (player.type) {
        SubstitutionPlayerCardType.LOW_SCORING_CAPTAIN, SubstitutionPlayerCardType.CAN_DIFFERENT_CAPTAIN_DO_BETTER, SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM -> colorResource(
            R.color.eurofantasy_data04
        )

        SubstitutionPlayerCardType.ALL_OK -> colorResource(
            R.color.eurofantasy_data03
        )
    }
    // Starts as null, so no chip is passed until the first timer callback arrives; remember keeps
    // the value across recompositions.
    var timerChipData: ChipData? by remember { mutableStateOf(null) }
    // Each callback writes the state, which recomposes the card with the new chip data.
    GetTimerChipDataUpdate(card.deadlineTime, "MM/dd/yyyy HH:mm:ss") {
        timerChipData = it
    }
    BaseFeatureCard(
        modifier = Modifier.fillMaxWidth(),
        timerChipData,
        onClick::invoke
    ) {
        Image(
            painter = painterResource(id = R.drawable.eurofantasy_bg_feature_card_tactics),
            contentDescription = "Background",
            modifier = Modifier.fillMaxWidth()
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .padding(horizontal = 24.dp)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The portrait shows the captain icon only when isCaptain equals 1; null or any
                // other value hides it. The subs-out icon appears only for
                // LOW_SCORING_PLAYER_IN_TEAM.
                PlayerInfoCard(
                    name = playerData?.displayName ?: "",
                    imageUrl = playerData?.playerImageUrl ?: "",
                    showCaptainIcon = playerData?.isCaptain == 1,
                    showSubsOutIcon = player.type == SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM,
                    borderColor = playerBorderColor
                )

                // The shadow is 150dp wide and scaled to fill that width. Because padding comes
                // before height in the modifier chain, it occupies 12dp of padding plus 10dp of
                // image, 22dp in total.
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
        }

        // The button reuses the card's onClick, so tapping the button and tapping the card run the
        // same action.
        CardContent(title = title, desc = desc, buttonText = btnText, buttonClick = onClick::invoke)
    }
}
