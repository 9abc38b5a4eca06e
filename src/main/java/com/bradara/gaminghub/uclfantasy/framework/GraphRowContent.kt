/*
 * Builds one column per StatItem inside a lazy list: a graph cell on a coloured background above a
 * top label and an optional bottom label. For each item, the value and the average entry with the
 * same id are wrapped in StatItemContract with the shared min and max. Dot colours for the
 * neighbouring connectors are picked by the item's position among the currently visible list
 * items. Every styling value is passed through unchanged to GraphCell, so this extension only
 * chooses data and colours and lays them out. Because it reads state.layoutInfo, colours are
 * recomputed as the list scrolls.
 */
package com.bradara.gaminghub.uclfantasy.framework

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.uclfantasy.R

private fun LazyListScope.GraphRowContent(
    data: List<StatItem>,
    cellWidth: Dp,
    state: LazyListState,
    maxValue: Float,
    minValue: Float,
    dotColors: List<Color>,
    avgData: List<StatItem>,
    innerCircleColor: Color,
    outerCircleColor: Color,
    textPaint: Paint,
    shadowTextPaint: Paint,
    dashGapPx: Float,
    dashSizePx: Float,
    gradientTop: Color,
    gradientBottom: Color,
    dashColor: Color,
    strokeWidthPx: Float,
    bottomPadding: Float,
    circleSize: Float,
    lineThickness: Float,
    avgLineThickness: Float,
    circleStroke: Float,
    avgLineColor: Color,
    axisColor: Color,
    startColor: Color,
    endColor: Color
) {
    // With a null key, items are identified by their position in data, so reordering data re-binds
    // cells by index rather than by item.
    items(
        count = data.size,
        key = null
    ) { index ->
        val statItem = data[index]

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .width(cellWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight makes the graph take all height left after the spacer and the one or two
            // labels, so every cell's graph area shrinks when a bottom label is present.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(colorResource(id = R.color.uclfantasy_fantasy_elevation01))
            ) {
                val itemData = StatItemContract(statItem, maxValue, minValue)

                // currentIndex is the item's position within the visible items, not its index in
                // data, so dotColors is read by screen position.
                val visibleItems = state.layoutInfo.visibleItemsInfo
                val currentIndex = visibleItems.indexOfFirst { it.index == index }

                // Neighbouring dot colours, falling back to the edge colours outside the visible range
                val leftColor = dotColors.getOrElse(currentIndex - 1) { startColor }
                val rightColor = dotColors.getOrElse(currentIndex + 1) { endColor }

                val averageData = run {
                    // The average is matched by id, not by position; with no match, GraphCell
                    // receives a null average.
                    val matchingAvg = avgData.find { it.id == statItem.id }

                    if (matchingAvg != null) {
                        // The first and last cells have no neighbour on one side
                        val updatedAvg = when (index) {
                            // The when checks 0 first, so with a single item only previousValue is
                            // cleared and nextValue is kept.
                            0 -> matchingAvg.copy(previousValue = null)
                            data.size - 1 -> matchingAvg.copy(nextValue = null)
                            else -> matchingAvg
                        }
                        StatItemContract(updatedAvg, maxValue, minValue)
                    } else {
                        null
                    }
                }

                GraphCell(
                    item = itemData,
                    averageItem = averageData,
                    innerCircleColor = innerCircleColor,
                    outerCircleColor = outerCircleColor,
                    leftColor = leftColor,
                    rightColor = rightColor,
                    textPaint = textPaint,
                    shadowTextPaint = shadowTextPaint,
                    dashGapPx = dashGapPx,
                    dashSizePx = dashSizePx,
                    gradientTop = gradientTop,
                    gradientBottom = gradientBottom,
                    dashColor = dashColor,
                    strokeWidthPx = strokeWidthPx,
                    bottomPadding = bottomPadding,
                    circleSize = circleSize,
                    lineThickness = lineThickness,
                    avgLineThickness = avgLineThickness,
                    circleStroke = circleStroke,
                    adjustNegativeCircle = true,
                    avgLineColor = avgLineColor,
                    axisColor = axisColor
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = statItem.topText,
                color = colorResource(R.color.uclfantasy_fantasy_text02),
                fontSize = 12.sp
            )
            // The second label is shown only when bottomText is not null.
            statItem.bottomText?.let { bottom ->
                Text(
                    text = bottom,
                    color = colorResource(R.color.uclfantasy_fantasy_text03),
                    fontSize = 12.sp
                )
            }
        }
    }
}
