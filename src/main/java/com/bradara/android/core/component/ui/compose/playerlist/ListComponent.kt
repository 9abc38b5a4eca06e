/*
 * Draws a player list as a plain column with one row per ListItemModel, in order, without lazy
 * loading. Each row shows a round photo, a middle column with the title and subtitle, and the
 * right-hand value. The ItemState decides taps: with a Clickable state, each row hands its own
 * item to onItemClick.
 */
package com.bradara.android.core.component.ui.compose.playerlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * A list of players: each row the player's photo, name (with [showTitles], the row's subtitle above it as a title; else
 * under it) and the value on the right; the rows of a [ItemState.Clickable] list answer taps.
 */
@Composable
fun ListComponent(
    modifier: Modifier = Modifier,
    showTitles: Boolean,
    items: List<ListItemModel>,
    state: ItemState
) {
    Column(modifier.fillMaxWidth()) {
        // If state is not Clickable, the cast gives null and the rows get a plain Modifier that
        // takes no taps.
        items.forEach { item ->
            val rowModifier = (state as? ItemState.Clickable)?.let { Modifier.clickable { it.onItemClick(item) } } ?: Modifier
            Row(
                rowModifier.fillMaxWidth().padding(vertical = UefaTheme.dimensions.spacing.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(model = item.playerPhotos, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
                // weight(1f) gives the middle column the width the photo and value leave, pushing
                // the value to the row's end.
                Column(Modifier.weight(1f).padding(horizontal = UefaTheme.dimensions.spacing.s)) {
                    // With showTitles the subtitle goes above the name, without it below; either
                    // way it is drawn exactly once.
                    if (showTitles) Text(text = item.subtitle, color = UefaTheme.colors.text.secondary)
                    Text(text = item.title, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
                    if (!showTitles) Text(text = item.subtitle, color = UefaTheme.colors.text.secondary)
                }
                Text(text = item.rightSubtitle, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
            }
        }
    }
}
