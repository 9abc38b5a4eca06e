/*
 * Renders the end-of-season feature card. It reads translations and card config from composition
 * locals and picks the body and button text from the user's login and team state, each falling
 * back to English defaults. It builds an optional live chip from showLiveTag. The chip, a cropped
 * image and the text content go into BaseFeatureCard, and both the card tap and the button call
 * the same onClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.LocalCardConfig
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.LocalTranslations
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.CardContent
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * A Composable function that displays a Fantasy Card for the end of season state.
 *
 * Behavior:
 * - If the card has a live tag, a live chip is shown on the card.
 * - The description and button text depend on whether the user is logged in
 *   and whether they have a team.
 *
 * @param card The end of season card data.
 * @param onClick Callback invoked when the card or its button is clicked; defaults to no-op.
 */
@Composable
fun EOTCard(
    card: FeatureCard.EndOfSeasonCard,
    onClick: () -> Unit = {},
) {
    // Translation lookups return null for missing keys, which is why every lookup below supplies
    // an English fallback.
    val translation = LocalTranslations.current
    val cardConfigData = LocalCardConfig.current
    val title: String = getTranslation("ghFantasyFootballTitle", "Football Fantasy")
    // Only card.user is a remember key, so a later change to translations or winnerTeam alone
    // keeps the text first computed.
    val bodyText = remember(card.user) {
        card.user?.let {
            // Only an isTeamExists value of exactly 1 counts as having a team; any other number
            // gets the no-team text.
            if (it.isTeamExists == 1) {
                (translation["userWithTeamDesc"] ?: "{{team}} are champions! How did your Fantasy team finish?").replace(
                    oldValue = "{{team}}",
                    newValue = cardConfigData?.winnerTeam ?: ""
                )
            } else {
                // For example, a winnerTeam of "Spain" turns the default into "Spain are
                // champions! How did your Fantasy team finish?"; with no card config, the
                // placeholder becomes an empty string instead.
                translation["userWithoutTeamDesc"] ?: "It’s too late to create a team now. Come back in September for more Fantasy!"
            }
        } ?: run {
            // A null user is treated as logged out.
            translation["loggedOutDesc"] ?: "Log in to see how you’re getting on!"
        }
    }

    // Uses the same three cases as the body text, so the button label always matches the
    // description shown.
    val buttonText = remember(card.user) {
        card.user?.let {
            if (it.isTeamExists == 1) {
                translation["ghViewFinalScore"] ?: "View final points"
            } else {
                translation["userWithoutTeamBtn"] ?: "See overview"
            }
        } ?: run {
            translation["loggedOutBtn"] ?: "See overview"
        }
    }

    val liveTagText = getTranslation("ghLive", "LIVE")
    // Reassigned on every recomposition below, so the chip always follows the current showLiveTag
    // value.
    val chipData = remember { mutableStateOf<ChipData?>(null) }
    if (card.showLiveTag) {
        chipData.value = ChipData(
            chipLabel = liveTagText,
            labelColor = Theme.colors.neutral.white,
            chipColor = Theme.colors.support.support05
        )
    } else {
        chipData.value = null
    }
    BaseFeatureCard(
        chipData = chipData.value,
        onClick = { onClick() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The extra 8dp top padding when the live chip is shown moves the image down.
            Image(
                painter = rememberSafeAsyncImagePainter(model = card.imageUrl), // Pass the URL
                contentDescription = "Static image asset",
                modifier = Modifier
                    .padding(top = if (card.showLiveTag) 8.dp else 0.dp)
                    .height(195.dp)
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The button and the surrounding card both forward to the same onClick, so either tap
            // behaves the same.
            CardContent(
                Modifier.padding(horizontal = 20.dp),
                title = title,
                desc = bodyText,
                buttonText = buttonText,
                buttonClick = { onClick() }
            )
        }
    }

}
