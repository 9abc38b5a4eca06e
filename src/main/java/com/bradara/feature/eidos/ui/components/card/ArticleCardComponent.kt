package com.bradara.feature.eidos.ui.components.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * What an article card shows: its image, title, overline, competition and publication date, the sponsor's logo and
 * colour, whether it is on the watch list, and the article's id.
 */
data class ArticleCardUiModel(
    val imageUrl: String?,
    val title: String,
    val overline: String?,
    val competitionLabel: String?,
    val publicationDate: String?,
    val sponsorImageUrl: String?,
    val sponsorHexColor: String?,
    val isInWatchList: Boolean,
    val contentId: String?,
)

/**
 * The corners a card is rounded at.
 */
enum class RoundedCardType {
    NONE,
    ALL,
}

/**
 * An article as a card: its image over the overline, title and date; a tap opens the article.
 */
@Composable
fun ArticleCardComponent(
    modifier: Modifier,
    uiModel: ArticleCardUiModel,
    onCardClick: () -> Unit,
    onWatchListClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(UefaTheme.colors.background.surface)
            .clickable(onClick = onCardClick),
    ) {
        uiModel.imageUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(it),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
        }
        Column(modifier = Modifier.padding(UefaTheme.dimens.spacing.s)) {
            uiModel.overline?.let { Text(text = it, style = UefaTheme.typography.caption) }
            Text(text = uiModel.title, style = UefaTheme.typography.subtitle)
            listOfNotNull(uiModel.competitionLabel, uiModel.publicationDate).takeIf { it.isNotEmpty() }?.let {
                Text(text = it.joinToString(" · "), style = UefaTheme.typography.caption)
            }
        }
    }
}
