/*
 * Draws an informative card as one tappable row: an optional image on the left, then a column with
 * the bold title over the secondary text. Both strings come from ComposeStringBuilder.build, and a
 * tap anywhere on the row calls the data's onClick.
 */
package com.bradara.android.core.component.ui.compose.informativecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme

/** The card of [data]: its image beside its title and text; a tap calls its click. */
@Composable
fun InformativeCard(data: InformativeCardData) {
    // Because clickable comes before padding, the padded area of the row takes taps too.
    Row(
        Modifier.fillMaxWidth().clickable { data.onClick() }.padding(UefaTheme.dimensions.spacing.m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a positive resource id draws the image; 0 or a negative value leaves it out, and
        // the text then starts at the row's edge.
        if (data.image > 0) {
            Image(painter = painterResource(data.image), contentDescription = null, modifier = Modifier.size(40.dp).padding(end = 8.dp))
        }
        Column {
            Text(text = data.title.build(), color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
            Text(text = data.subTitle.build(), color = UefaTheme.colors.text.secondary)
        }
    }
}
