/*
 * Draws a fixed 146 dp square card for an article or video, with the image filling the card, the
 * title and an optional centred play icon on top. Tapping the card passes the whole model back to
 * the caller's onClick rather than calling model.onClick. Screen readers get a single description
 * made from the title and a localised image label, and the image receives the same text.
 */
package com.bradara.features.datacard.components.minicards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.cardBorder
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun ArticleVideoMiniCard(
    modifier: Modifier,
    model: ArticleVideoMiniCardUiModel,
    onClick: (ArticleVideoMiniCardUiModel) -> Unit
) {
    // Title first, then the image label, e.g. "Final recap" with an image label "Image" gives
    // "Final recap. Image".
    val contentDescription =
        "${model.title}. ${stringResource(R.string.uefa_image_content_description)}"

    // Announced as the click action's label, separate from the card's own content description.
    val contentDescriptionClick = stringResource(id = R.string.uefa_article_card_optional_label)
    Card(
        modifier = modifier
            .size(146.dp)
            .cardBorder(UefaTheme.dimens.cornerRadius.card)
            .noRippleClickable(contentDescription = contentDescriptionClick) {
                onClick(model)
            }
            .semantics {
                this.contentDescription = contentDescription
            },
        shape = RoundedCornerShape(
            UefaTheme.dimens.cornerRadius.card
        ),
        colors = CardDefaults.cardColors(containerColor = UefaTheme.colors.card.article)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The test tag adds the image URL after the prefix; a null URL is written into the tag
            // as the text "null".
            ArticleCardImage(
                backgroundImageUrl = model.backgroundImageUrl,
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("$TEST_TAG_ARTICLE_MINI_CARD_IMAGE_PREFIX${model.backgroundImageUrl}")
            )
            ArticleCardContent(
                title = model.title,
                texTransformations = listOf(TextTransform.Capitalize)
            )
            // The play icon is centred over the image and title only when the model asks for it.
            if (model.hasPlayIcon) {
                ArticlePlayIcon(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
