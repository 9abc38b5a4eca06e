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
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.eidos.ui.data.VideoCardUiModel

/**
 * A video as a card: its still over the overline and title (cut to the title's lines); a tap plays it.
 */
@Composable
fun VideoCardComposeComponent(
    viewModel: VideoCardUiModel,
    roundedCardType: RoundedCardType,
    onCardClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UefaTheme.colors.background.surface)
            .clickable(onClick = onCardClick),
    ) {
        viewModel.videoAsset?.imageUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(it),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
        }
        Column(modifier = Modifier.padding(UefaTheme.dimens.spacing.s)) {
            viewModel.overline?.let { Text(text = it, style = UefaTheme.typography.caption) }
            Text(
                text = viewModel.title.title,
                style = UefaTheme.typography.subtitle,
                maxLines = viewModel.title.maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
