/*
 * Draws one bracket connector: a Canvas path that joins a top and a bottom horizontal line into a
 * single line leaving from the right at mid-height. The Column stacks an optional leading Spacer,
 * the Canvas and a trailing Spacer. Their heights come from totalMatches, scaled by how far
 * lastItemIndex is from firstItemIndex. totalTeams sets the width in dp.
 */
package com.bradara.feature.match.ui.bracket.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
internal fun BracketViewPlayoffConnector(
    modifier: Modifier = Modifier,
    totalMatches: Int,
    totalTeams: Int,
    firstItemIndex: Int,
    lastItemIndex: Int,
    matchPosition: Int,
) {
    // The trailing gap doubles for each step lastItemIndex sits past firstItemIndex (0, 1 or 2);
    // for example, totalMatches = 4 gives 64, 128 or 256 dp. For any other distance it falls back
    // to 8 per match, plus half a match when last is one before first.
    val distanceVerticalConnector = when (lastItemIndex) {
        firstItemIndex -> totalMatches * 16
        firstItemIndex.inc() -> totalMatches * 32
        firstItemIndex.inc().inc() -> totalMatches * 64
        else -> {
            // totalMatches / 2 is integer division, so for example 5 matches add 2 rather than
            // 2.5.
            val diff = lastItemIndex - firstItemIndex
            when (diff) {
                -1 -> totalMatches * 8 + totalMatches / 2
                else -> totalMatches * 8
            }
        }
    }
    // The leading offset is roughly half of the matching connector height, minus half a match's
    // worth. For example, totalMatches = 4 at distance 1 gives 15*4 + 2 = 62 dp against a height
    // of 128.
    val distanceCenteredConnector = when (lastItemIndex) {
        firstItemIndex -> totalMatches * 7 + totalMatches / 2
        firstItemIndex.inc() -> totalMatches * 15 + totalMatches / 2
        firstItemIndex.inc().inc() -> totalMatches * 31 + totalMatches / 2
        else -> totalMatches * 3 + totalMatches / 2
    }

    // The Canvas height. It mirrors the trailing gap for distances 0 to 2. Below those, one before
    // first gives 7.5 per match, two before gives 1 dp, and anything else gives 0, which leaves an
    // empty Canvas.
    val connectorWeight = when (lastItemIndex) {
        firstItemIndex -> totalMatches * 16
        firstItemIndex.inc() -> totalMatches * 32
        firstItemIndex.inc().inc() -> totalMatches * 64
        else -> when (lastItemIndex - firstItemIndex) {
            -1 -> totalMatches * 7 + totalMatches / 2
            -2 -> 1
            else -> 0
        }
    }

    // The Canvas width is also totalTeams dp, so this pixel value spans the full drawing width.
    val connectorWidthPx = LocalDensity.current.run { totalTeams.dp.toPx() }
    val totalHeight = LocalDensity.current.run { connectorWeight.dp.toPx() }
    val lineWidthPx = LocalDensity.current.run { 1.dp.toPx() }

    // The corner arcs use a 2 dp radius, and arcSize is the bounding square of each quarter
    // circle.
    val arcRadiusPx = with(LocalDensity.current) { 2.dp.toPx() }
    val arcSize = Size(2f * arcRadiusPx, 2f * arcRadiusPx)

    val baseColor = UefaTheme.colors.component.gsdColorConnectorLine

    Column(
        modifier = modifier,
    ) {
        // Only the first match in a column gets the leading offset, which moves its connector
        // down.
        if (matchPosition == 0) {
            Spacer(
                modifier = Modifier
                    .animateContentSize()
                    .height(distanceCenteredConnector.dp),
            )
        }
        Canvas(
            modifier = Modifier
                .width(totalTeams.dp)
                .height(connectorWeight.dp),
        ) {
            // The top and bottom lines are inset by half the stroke so the 1 dp stroke is not
            // clipped at the Canvas edges.
            val halfLineWidth = lineWidthPx / 2
            // x position of the vertical part of the connector
            val offsetPx = connectorWidthPx / 2

            // The path starts at the top-left, runs right, then curves downward on the 270 to 0
            // degree quarter, ending at (offsetPx, halfLineWidth + arcRadiusPx).
            val path = Path().apply {
                moveTo(x = 0f, y = halfLineWidth)
                lineTo(x = offsetPx - arcRadiusPx, y = halfLineWidth)

                // Arc topleft
                arcTo(
                    rect = Rect(offset = Offset(offsetPx - arcRadiusPx * 2, halfLineWidth), size = arcSize),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false,
                )

                // The vertical run stops one radius above mid-height. From there the top-right arc
                // turns, sweeping from 180 to 90 degrees, to end at (offsetPx + arcRadiusPx,
                // totalHeight / 2).
                lineTo(x = offsetPx, y = totalHeight / 2 - arcRadiusPx)

                // Arc topright
                arcTo(
                    rect = Rect(offset = Offset(offsetPx, totalHeight / 2 - arcRadiusPx * 2), size = arcSize),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false,
                )

                lineTo(x = connectorWidthPx, y = totalHeight / 2)
                // The path jumps back to mid-height so the lower half starts with its own arc,
                // turning downward from the centre join, without retracing the outgoing line.
                moveTo(x = offsetPx + arcRadiusPx, y = totalHeight / 2)

                // Arc bottomright
                arcTo(
                    rect = Rect(offset = Offset(offsetPx, totalHeight / 2), size = arcSize),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false,
                )

                lineTo(x = offsetPx, y = totalHeight - arcRadiusPx - halfLineWidth)

                // Arc bottomleft
                arcTo(
                    rect = Rect(
                        offset = Offset(offsetPx - arcRadiusPx * 2, totalHeight - arcRadiusPx * 2 - halfLineWidth),
                        size = arcSize,
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false,
                )

                // This closes at the bottom-left edge, mirroring the top input line.
                lineTo(x = 0f, y = totalHeight - halfLineWidth)
            }

            drawPath(
                path = path,
                color = baseColor,
                style = Stroke(width = lineWidthPx),
            )
        }
        // This gap is always added below the connector, which separates it from the next item in
        // the column.
        Spacer(
            modifier = Modifier
                .animateContentSize()
                .height(distanceVerticalConnector.dp),
        )
    }
}
