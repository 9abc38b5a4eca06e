/*
 * Draws the player of the match card as one column on the theme's ui00 background, from
 * PlayerOfTheMatchData plus the team colours and pitch image passed in. From top to bottom it
 * shows the card title, an optional sponsor name, a 160 dp banner, the player's name and team, the
 * media and a statistics table. It keeps no state; taps go out through callbacks, with the player
 * id from the name row and the media object from the media. A missing sponsor, pitch, media or
 * statistics is left out.
 */
package com.bradara.android.core.component.ui.compose.playerofthematch.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.compose.playerofthematch.data.ImageMedia
import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerOfTheMatchData
import com.bradara.android.core.component.ui.compose.playerofthematch.data.VideoMedia
import com.bradara.feature.common.components.stats.VerticalLabelValueTable
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The player of the match card: its sponsor, the player's picture over the pitch in his and the other team's
 * colours, his name and team (a tap opens his profile), the story's video or photo and his statistics of the match.
 */
@Composable
fun PlayerOfTheMatchComponent(
    modifier: Modifier = Modifier,
    homeTeamMainColor: Color,
    awayTeamMainColor: Color,
    pitchImageUrl: String?,
    uiModel: PlayerOfTheMatchData,
    onProfileClicked: (String) -> Unit,
    onVideoClicked: (VideoMedia) -> Unit,
    onPictureClicked: (ImageMedia) -> Unit,
) {
    val spacing = UefaTheme.dimensions.spacing
    // matchInfo supplies the player's id, name, image and team name used below.
    val player = uiModel.matchInfo
    Column(modifier = modifier.fillMaxWidth().background(UefaTheme.colors.neutral.ui00)) {
        Text(
            text = stringResource(R.string.potm_card_title),
            style = UefaTheme.typography.title,
            modifier = Modifier.padding(spacing.medium),
        )
        // A null sponsorInfo or name drops the sponsor line.
        uiModel.sponsorInfo?.name?.let {
            Text(text = it, style = UefaTheme.typography.caption, modifier = Modifier.padding(horizontal = spacing.medium))
        }
        // The banner blends from the home to the away colour left to right, with the pitch and the
        // player image stacked and centred on it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(Brush.horizontalGradient(listOf(homeTeamMainColor, awayTeamMainColor))),
            contentAlignment = Alignment.Center,
        ) {
            // A null or empty pitch URL leaves only the gradient; otherwise the pitch is cropped
            // to fill the width.
            if (!pitchImageUrl.isNullOrEmpty()) {
                AsyncImage(model = pitchImageUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth())
            }
            // Drawn last, the player's picture sits on top of the pitch; his name is its content
            // description.
            AsyncImage(model = player.playerImageUrl, contentDescription = player.playerName, modifier = Modifier.size(120.dp))
        }
        // The whole row, padding included, opens the profile with the player's id.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onProfileClicked(player.playerId) }
                .padding(spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = player.playerName, style = UefaTheme.typography.subtitle)
                Text(text = player.teamName, style = UefaTheme.typography.caption)
            }
        }
        // The media type picks the layout. A video shows its thumbnail in 16:9, with any duration
        // at the bottom left, and the whole box is tappable. A photo is tappable itself. Null
        // media draws nothing.
        when (val media = uiModel.mediaInfo) {
            is VideoMedia -> Box(modifier = Modifier.clickable { onVideoClicked(media) }) {
                AsyncImage(model = media.imageUrl, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.DarkGray))
                media.duration?.let {
                    Text(text = it, color = Color.White, style = UefaTheme.typography.caption,
                        modifier = Modifier.align(Alignment.BottomStart).background(Color.Black).padding(spacing.small))
                }
            }
            is ImageMedia -> AsyncImage(model = media.url, contentDescription = media.description, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.DarkGray).clickable { onPictureClicked(media) })
            null -> {}
        }
        // Null or empty statistics leave out the table; otherwise it is laid out in two columns.
        uiModel.statistics?.takeIf { it.isNotEmpty() }?.let {
            VerticalLabelValueTable(modifier = Modifier.padding(spacing.medium), data = it, columns = 2)
        }
    }
}
