/*
 * Draws the standings' loading placeholder as a fixed count of rows of rounded bars filled with a
 * moving gradient. shimmerBrush builds that gradient from theme colors and an endless animation.
 * StandingPlaceholderShimmerEffect puts one full-width bar in each row's collapsing slot and one
 * bar per entry of widthList in its scrolling slot, through BaseHorizontalScrollableRow. The bars
 * therefore scroll with whatever else shares the caller's horizontal scroll state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.BaseHorizontalScrollableRow
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/** The moving gradient of a placeholder that stands for content still loading. */
@Composable
fun shimmerBrush(): Brush {
    // The two outer colors match, so the gradient goes from base to highlight and back to base,
    // which gives a single bright band.
    val colors = listOf(
        theme.colors.elevation.elevation01,
        theme.colors.elevation.elevation02,
        theme.colors.elevation.elevation01,
    )
    // The offset grows linearly from 0 to 1000 over 1000 ms, then jumps back to 0 because of
    // RepeatMode.Restart, so the band always sweeps in one direction.
    val offset = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    // The gradient runs diagonally from the origin to (offset, offset), and the highlight sits at
    // its middle: at offset 500 it ends at (500, 500) and the highlight is near (250, 250). Past
    // the end point the last color is held, because the default tile mode clamps.
    return Brush.linearGradient(colors, start = Offset.Zero, end = Offset(offset.value, offset.value))
}

/** Placeholder rows of the standings while the first page loads: one bar per column of [widthList]. */
@Composable
fun StandingPlaceholderShimmerEffect(
    widthList: List<Dp>,
    horizontalScrollState: ScrollState,
) {
    // All bars share one shape with 4 dp corners.
    val shape = RoundedCornerShape(4.dp)
    Column {
        // The row count is fixed and does not depend on how many managers will load.
        repeat(PLACEHOLDER_ROWS) {
            // Each bar calls shimmerBrush itself, so each has its own animation; the horizontal
            // scroll state is the one the caller passes in.
            BaseHorizontalScrollableRow(
                collapsingComposable = {
                    Box(
                        modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(24.dp)
                            .background(shimmerBrush(), shape),
                    )
                },
                scrollingRowComposable = {
                    widthList.forEach { width ->
                        Box(
                            modifier = Modifier.width(width).padding(horizontal = 12.dp).height(24.dp)
                                .background(shimmerBrush(), shape),
                        )
                    }
                },
                scrollState = horizontalScrollState,
            )
        }
    }
}

/**
 * The number of placeholder rows drawn while loading.
 */
private const val PLACEHOLDER_ROWS = 8
