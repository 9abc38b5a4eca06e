/*
 * Builds a Compose feature card that shows a match-day points chip, a title and subtitle, the
 * user's top three performers and a button. It reads the performers from a list on the card by
 * position, lays them out in a row through ThreePlayerView, and sends both the card tap and the
 * button tap to the same onClick callback. A preview renders it with placeholder data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.withPointsLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.FeatureCardButton
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ThreePlayerView
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun MyTopPerformerCard(card: FeatureCard.MatchDayScore, onClick: () -> Unit) {

    val topPerformer = card.topPerformer
    // The card's performer list must hold at least three entries, or indexing 0 to 2 throws. Each
    // remember is keyed on the list itself, so the picks are computed again only when a different
    // list arrives on recomposition.
    val firstPerformer = remember(topPerformer) {
        topPerformer[0]
    }

    val secondPerformer = remember(topPerformer) {
        topPerformer[1]
    }

    val thirdPerformer = remember(topPerformer) {
        topPerformer[2]
    }

    val title = "ghFantasyFootballTitle".getTranslation("Football Fantasy")
    val desc = "ghYourTopPerformer".getTranslation("Your top performers")
    val buttonText = "ghViewPointsLabel".getTranslation("View points")

    // The chip label comes from the card's gdPoints run through withPointsLabel. The chip's text
    // and background colours are fixed app colour resources and do not follow the card data.
    BaseFeatureCard(
        chipData = ChipData(
            chipLabel = card.gdPoints.withPointsLabel(),
            labelColor = colorResource(id = R.color.eurofantasy_neutral_text_color_5),
            chipColor = colorResource(id = R.color.eurofantasy_accentAlt01),
        ),
        onClick = onClick
    ) {

        // The stack runs top to bottom, centred: a 20dp gap, the title, the subtitle 4dp lower, a
        // 32dp gap, the players, a 20dp gap, the button and a 32dp bottom gap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(20.dp))

            Text(
                text = title,
                style = Theme.typography.SM,
                color = Theme.colors.neutral.text01,
                textAlign = TextAlign.Center,
            )

            Text(
                text = desc,
                modifier = Modifier.padding(top = 4.dp),
                style = Theme.typography.LM,
                color = Theme.colors.neutral.text01,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.size(32.dp))

            // The best performer is shown in the middle position.
            ThreePlayerView(
                secondPerformer,
                firstPerformer,
                thirdPerformer
            )

            Spacer(modifier = Modifier.size(20.dp))

            // This button gets the same onClick as the whole card, so tapping either one does the
            // same thing.
            FeatureCardButton(
                label = buttonText,
                onClick = onClick
            )

            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}

@Preview
@Composable
fun PreviewMyTopPerformerCard() {
    // The list is given three entries, the fewest the card can index without throwing.
    MyTopPerformerCard(
        card = FeatureCard.MatchDayScore(
            0,
            0,
            0,
            null,
            listOf(dummy, dummy, dummy)
        ),
        onClick = { }
    )
}
