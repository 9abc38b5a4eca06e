/*
 * Holds and draws the head of a club page. ClubHeaderModel carries the logo data, title and
 * optional subtitle, and ClubHeader lays them out in a centred column with 16 dp padding.
 */
package com.bradara.android.core.component.ui.compose.club

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bradara.feature.common.datamodels.clublogo.ClubLogoData
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The head of a club page: the club's logo, its name and, where given, a subtitle (its country).
 */
data class ClubHeaderModel(
    val logoData: ClubLogoData,
    val title: String,
    val subtitle: String?
)

@Composable
fun ClubHeader(model: ClubHeaderModel) {
    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Coil loads the logo from the logo data's URL into a 64 dp square, with no content
        // description.
        AsyncImage(model = model.logoData.url, contentDescription = null, modifier = Modifier.size(64.dp))
        Text(text = model.title, color = UefaTheme.colors.text.primary)
        // A null subtitle leaves out the third line.
        model.subtitle?.let { Text(text = it, color = UefaTheme.colors.text.secondary) }
    }
}
