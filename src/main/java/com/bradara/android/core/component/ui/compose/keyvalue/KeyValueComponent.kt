/*
 * Draws one value from KeyValueData: a row with an optional colour mark and the bold value, the
 * title under it in secondary text, and an optional second subtitle in tertiary text. UIConfig
 * decides the mark's colour and the second subtitle's alignment; the component keeps no state.
 */
package com.bradara.android.core.component.ui.compose.keyvalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueData.UIConfig.SecondSubtitleTextAlignment
import com.bradara.feature.core.quanono.compose.UefaTheme

/** The value of [data] (after its colour mark, where it has one) over its label and second line. */
@Composable
fun KeyValueComponent(data: KeyValueData) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a colour set, an 8 by 12 dp block of it sits 4 dp before the value; null draws
            // nothing.
            data.uiConfig.colorView?.let { Box(Modifier.padding(end = 4.dp).size(8.dp, 12.dp).background(it)) }
            Text(text = data.value, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
        }
        Text(text = data.title, color = UefaTheme.colors.text.secondary)
        // A null second subtitle leaves the line out, and UIConfig's alignment then has no effect.
        data.secondSubtitle?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = UefaTheme.colors.text.tertiary,
                textAlign = when (data.uiConfig.secondSubtitleTextAlignment) {
                    // Each enum value maps to the TextAlign of the same name; fillMaxWidth gives
                    // the alignment room to act.
                    SecondSubtitleTextAlignment.Start -> TextAlign.Start
                    SecondSubtitleTextAlignment.Center -> TextAlign.Center
                    SecondSubtitleTextAlignment.End -> TextAlign.End
                }
            )
        }
    }
}
