/*
 * Draws a club's squad as a bold heading followed by a horizontally scrolling row of player tiles.
 * Taps follow two paths: the heading calls openOnClick, and each tile calls onPlayerClick with the
 * competition id and that player's id. Tiles follow the wrapper's players list in order; an empty
 * list leaves just the heading.
 */
package com.bradara.android.core.component.ui.compose.club

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bradara.android.core.R
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The squad as a row of players (photo, number, name): a tapped player is handed on with [competitionId]
 * ([onPlayerClick]: competition id, player id); a tap on the title opens the whole squad ([openOnClick]).
 */
@Composable
fun ClubSquadComponent(
    model: OverviewSquadDataModelWrapper,
    competitionId: String?,
    openOnClick: () -> Unit,
    onPlayerClick: (String, String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = UefaTheme.dimensions.spacing.s)) {
        // The heading's whole width is tappable, and because padding comes after clickable, the
        // padded area takes taps too.
        Text(
            text = stringResource(R.string.club_detail_tab_squad),
            color = UefaTheme.colors.text.primary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().clickable(onClick = openOnClick)
                .padding(horizontal = UefaTheme.dimensions.spacing.m, vertical = UefaTheme.dimensions.spacing.s)
        )
        LazyRow {
            // Each tile is 88 dp wide. A null competitionId is passed on as an empty string, so
            // onPlayerClick always gets two strings.
            items(model.players) { player ->
                Column(
                    Modifier.width(88.dp).clickable { onPlayerClick(competitionId.orEmpty(), player.id) }
                        .padding(UefaTheme.dimensions.spacing.xs),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The photo URL may be null; the image is clipped to a 56 dp circle.
                    AsyncImage(model = player.playerPhotos, contentDescription = null, modifier = Modifier.size(56.dp).clip(CircleShape))
                    // In a tile the subtitle sits above the name, and the name is centred and cut
                    // at two lines.
                    Text(text = player.subtitle, color = UefaTheme.colors.text.secondary)
                    Text(text = player.title, color = UefaTheme.colors.text.primary, textAlign = TextAlign.Center, maxLines = 2)
                }
            }
        }
    }
}
