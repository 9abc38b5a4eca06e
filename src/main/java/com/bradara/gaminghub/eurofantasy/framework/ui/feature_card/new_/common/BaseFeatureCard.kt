/*
 * Draws a full-width rounded card with a two-colour gradient background that reacts to taps, and
 * lets the caller fill it with any content inside a box scope. When chip data is supplied, a small
 * coloured label is pinned to the top-right corner and drawn above the caller's content.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun BaseFeatureCard(
    modifier: Modifier = Modifier,
    /**
     * If null, no chip displayed
     */
    chipData: ChipData? = null,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // The same 14 dp value rounds the card corners. It is a size, not a shape object.
    val shape = 14.dp
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(shape),
        backgroundColor = Theme.colors.base.secondary02,
        border = BorderStroke(1.dp, Theme.colors.neutral.ui01)
    ) {
        // Dark comes first, so with Brush.linearGradient's default top-left to bottom-right
        // direction the card fades from dark to light.
        val gradientColors = arrayOf(
            colorResource(id = R.color.eurofantasy_feature_card_bg_dark),
            colorResource(id = R.color.eurofantasy_feature_card_bg_light)
        )
        Box(
            modifier = Modifier
                .background(
                    Brush.linearGradient(colors = gradientColors.toList())
                )
                .clickable {
                    onClick()
                }
        ) {
            if (chipData != null) {
                Box(
                    modifier = Modifier
                        .padding(top = 14.dp, end = 18.dp)
                        .align(alignment = Alignment.TopEnd)
                        .zIndex(1f),
                ) {
                    Text(
                        text = chipData.chipLabel,
                        modifier = Modifier
                            .background(chipData.chipColor, RoundedCornerShape(4.dp))
                            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
                        style = Theme.typography.XSB.copy(color = chipData.labelColor)
                    )
                }
            }
            // Invoking with this passes the BoxScope on, so the content can use align just as the
            // chip does.
            content.invoke(this)
        }
    }
}
