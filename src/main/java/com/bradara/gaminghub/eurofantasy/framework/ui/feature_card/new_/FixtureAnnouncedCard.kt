/*
 * Renders a fixture-announcement card: a full-width cropped image loaded from the card's image URL
 * sits above a text block. The title, two-line description and button label come from translation
 * lookups, each with an English fallback. The card is wrapped in BaseFeatureCard. The same onClick
 * goes to both the card surface and the CardContent button, so tapping either one runs the same
 * action.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.CardContent

/**
 * Only imageUrl is read from the card; all text is fixed for this card type rather than taken from
 * card data.
 */
@Composable
fun FixtureAnnouncedCard(
    card: FeatureCard.FixtureAnnounced,
    onClick: () -> Unit = {},
) {
    val title = "${getTranslation("ghFantasyFootballTitle", "Football Fantasy")}"
    // Two translated strings are joined with a newline so the description shows on two lines, for
    // example "Fixtures are out!" above "Is your team complete?" when both lookups fall back.
    val desc = "${getTranslation("ghIsUrTeamReady", "Fixtures are out!")}\n${getTranslation("ghIsUrTeamComplete", "Is your team complete?")}"
    val buttonText = getTranslation("ghViewTeam", "Create team")

    BaseFeatureCard(
        modifier = Modifier.wrapContentHeight(),
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The fixed 193 dp height with Crop fills the full width and trims any overflow
            // instead of letterboxing the image.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    model = card.imageUrl,
                ),
                contentDescription = "Static image asset",
                modifier = Modifier
                    .height(193.dp)
                    .fillMaxWidth()
                , // Apply height.
                contentScale = ContentScale.Crop,       // Optional: Specify how the image content should be scaled.
            )

            CardContent(
                modifier = Modifier.padding(horizontal = 20.dp),
                title = title,
                desc = desc,
                buttonText = buttonText,
                buttonClick = onClick
            )

        }
    }

}
/**
 * Renders the card in the IDE preview with a minimal FixtureAnnounced instance.
 */
@Preview
@Composable
fun PreviewFixtureAnnouncedCard() {
    FixtureAnnouncedCard(FeatureCard.FixtureAnnounced(
        0,""
    ))
}
