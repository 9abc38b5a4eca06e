package com.bradara.android.core.component.ui.compose.competition

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The competition switcher of a toolbar: the current competition's logo with the mark that it opens a list; the
 * [modifier] carries its click.
 */
@Composable
fun CompetitionSwitcher(modifier: Modifier, @DrawableRes logoUrl: Int) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(modifier = Modifier.size(32.dp), painter = rememberAsyncImagePainter(logoUrl), contentDescription = null)
        Text(text = "\u25BE", color = UefaTheme.colors.text.inverted)
    }
}
