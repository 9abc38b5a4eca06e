/*
 * Draws a 48dp-high tab with its title centered and, when showIndicator is set, a rounded bar
 * along the bottom edge. The bar's width is derived from the text's measured layout size, which
 * the text layout callback writes into remembered state. Reading that state during composition
 * means each new measurement recomposes the indicator with the updated width.
 */
package com.bradara.android.core.component.ui.compose.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun TabComponent(
    titleText: String,
    textColor: Color,
    showIndicator: Boolean,
    indicatorColor: Color = textColor
) {
    // Stays at the minimum value until the text has been laid out once.
    var textSize by remember { mutableStateOf(IntSize(Int.MIN_VALUE, Int.MIN_VALUE)) }
    val indicatorHeight = 3.dp

    Box(
        modifier = Modifier.height(48.dp)
    ) {
        // The onTextLayout callback runs after measurement, so the first composition may still see
        // the minimum placeholder size until this write triggers a recomposition.
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = UefaTheme.dimensions.spacing.medium),
            color = textColor,
            style = UefaTheme.typography.tabLabel,
            textAlign = TextAlign.Center,
            onTextLayout = {
                textSize = it.size
            }
        )
        if (showIndicator) {
            // Converts the stored pixel width to dp with the current density; for example, 300px
            // at density 2.0 gives 150dp.
            val textWidth = LocalDensity.current.run { textSize.width.toDp() }
            // Adds the medium spacing twice to match the horizontal padding applied on both sides
            // of the text.
            val indicatorMaxWidth = textWidth + UefaTheme.dimensions.spacing.medium * 2
            // The bar is clipped before the background is drawn, so the color follows the rounded
            // corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorHeight)
                    .width(indicatorMaxWidth)
                    .clip(RoundedCornerShape(UefaTheme.dimensions.corners.small))
                    .background(indicatorColor)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
