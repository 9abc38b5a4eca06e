/*
 * Builds the per-column content of a horizontally scrolling chart, one column per entry in data,
 * for use as the content lambda of a lazy row. invoke registers data.size items with the
 * LazyListScope, and each item stacks a graph cell above one or two text labels. Each cell gets a
 * StatItemContract built from its own item and the shared maxValue and minValue, plus an optional
 * average contract looked up by id in avgData. The neighbouring dot colours come from the cell's
 * position among the items currently visible in state, so they change as the row scrolls.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.eurofantasy.R

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed directly wherever a
 * LazyListScope content lambda is expected.
 */
internal class GraphRowItems (
    private val data: List<StatItem>,
    private val cellWidth: Float,
    private val maxValue: Float,
    private val minValue: Float,
    private val dotColors: List<Color>,
    private val avgData: List<StatItem>,
    private val innerCircleColor: Color,
    private val outerCircleColor: Color,
    private val textPaint: Paint,
    private val shadowTextPaint: Paint,
    private val dashGapPx: Float,
    private val dashSizePx: Float,
    private val gradientTop: Color,
    private val gradientBottom: Color,
    private val dashColor: Color,
    private val strokeWidthPx: Float,
    private val bottomPadding: Float,
    private val circleSize: Float,
    private val lineThickness: Float,
    private val avgLineThickness: Float,
    private val circleStroke: Float,
    private val avgLineColor: Color,
    private val axisColor: Color,
    private val state: LazyListState,
    private val startColor: Color,
    private val endColor: Color
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRowScope: LazyListScope) {
       return lazyRowScope.items(
            data.size,
            itemContent = { index ->
                val item = data[index]
                Column(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .width(cellWidth.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weight of 1 gives the graph area all column height left over after the
                    // spacer and labels below it.
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxHeight(fraction = 1f)
                            .weight(weight = 1f, fill = true)
                            .background(colorResource(id = R.color.eurofantasy_elevation01))
                    ) {
                        // Position of this cell among the currently visible items of the row
                        val indexOfFirst = remember {
                            // derivedStateOf re-reads the visible items from state, so this value
                            // follows scrolling; it is -1 while this index is not in
                            // visibleItemsInfo.
                            androidx.compose.runtime.derivedStateOf {
                                state.layoutInfo
                                    .visibleItemsInfo.indexOfFirst { it.index == index }
                            }
                        }
                        // Every cell is scaled with the same maxValue and minValue, which keeps
                        // values comparable across columns.
                        val contract = StatItemContract(item = item, max = maxValue, min = minValue)
                        // dotColors is indexed by visible position, not by data index. For
                        // example, the third visible cell (position 2) takes dotColors[1] here and
                        // dotColors[3] below; an empty dotColors gives the range 0..-1, so
                        // startColor is used.
                        val prevColor = if (indexOfFirst.value - 1 in 0..dotColors.size - 1) {
                            dotColors[indexOfFirst.value - 1]
                        } else startColor
                        // When the cell is not visible (position -1), this checks index 0, so
                        // nextColor becomes dotColors[0] whenever dotColors is not empty.
                        val nextColor = if (indexOfFirst.value + 1 in 0..dotColors.size - 1) {
                            dotColors[indexOfFirst.value + 1]
                        } else endColor

                        // Only the first avgData entry with a matching id is used; without a
                        // match, avgItem is null.
                        val avgItem = avgData.firstOrNull { it.id == item.id }?.let {

                            // The first column drops preX and the last drops nextX. A single-item
                            // list matches the index 0 branch first, so only preX is cleared.
                            val avgItem = when (index) {
                                0 -> it.copy(preX = null)
                                data.size - 1 -> it.copy(nextX = null)
                                else -> it
                            }
                            StatItemContract(item = avgItem, max = maxValue, min = minValue)
                        }

                        GraphCell(
                            data = contract,
                            contractForAvg = avgItem,
                            innerCircleColor = innerCircleColor,
                            outerCircleColor = outerCircleColor,
                            startDot = prevColor,
                            endDot = nextColor,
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
                            isEnable = true,
                            avgLineColor = avgLineColor,
                            axisColor = axisColor
                        )
                    }
                    // Fixed 10 dp gap between the graph area and the labels.
                    Spacer(modifier = Modifier.size(10.dp))
                    Text(
                        text = item.topText,
                        color = colorResource(R.color.eurofantasy_fantasy_text02),
                        fontSize = 12.sp
                    )
                    // The second label is added only when bottomText is neither null nor empty, so
                    // columns without one have a shorter label area.
                    if(!item.bottomText.isNullOrEmpty()){
                        Text(
                            text = item.bottomText,
                            color = colorResource(R.color.eurofantasy_fantasy_text03),
                            fontSize = 12.sp
                        )
                    }


                }
            })
    }
}
