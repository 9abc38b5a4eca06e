/*
 * Draws a scrollable line chart of points per matchday, with one fixed-width cell per item and an
 * optional dashed average series. MDPoints lists are turned into StatItem rows that carry each
 * neighbour's points. HistoricalCardComponent picks a cell width from the item count and hands off
 * to GraphRoot, which sets one shared min/max scale, builds the paints and lays out a LazyRow of
 * GraphCell canvases. Each cell draws only its own slice: half of the segment to each neighbour,
 * clipped at its edges, so adjacent cells join into one line. The scroll position comes in through
 * getScrollState and goes out through onScroll whenever scrolling stops.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.MDPoints
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.uclfantasy.framework.ColorConv
import kotlin.random.Random

/**
 * Used as the floor for computed widths and, through toInt().dp, directly as dp; six or more items
 * get exactly this width.
 */
private const val defaultCellWidth = 60f

/**
 * Pairs each entry's points with its neighbours' points so a cell can draw toward them without the
 * list. The first item gets a null previous value, the last gets a null next value, and an empty
 * list gives an empty result. Labels come from the Store translation keyed "md" plus the matchday
 * number.
 */
fun List<MDPoints>.toStatItems(
    store: Store
): List<StatItem> {
    val items = ArrayList<StatItem>(size)
    forEachIndexed { index, item ->
        val prev = if (index - 1 >= 0) getOrNull(index - 1)?.points else null
        val value = item.points
        val next = getOrNull(index + 1)?.points

        // The text before the first "-" becomes the top text and the text after it the bottom text.
        // Missing parts become "", and anything after a second "-" is ignored.
        val splitSeason = store.getTranslation("md${item.md}").split("-")

        items.add(
            StatItem(
                item.md, prev, value, next, topText = splitSeason.getOrElse(0) { "" },
                bottomText = splitSeason.getOrElse(1) { "" }
            )
        )
    }
    return items
}

/**
 * Uses the same neighbour pairing as the Store overload, for cases without translations such as
 * the preview.
 */
fun List<MDPoints>.toStatItems(): List<StatItem> {
    val items = ArrayList<StatItem>(size)
    forEachIndexed { index, item ->
        val prev = if (index - 1 >= 0) getOrNull(index - 1)?.points else null
        val value = item.points
        val next = getOrNull(index + 1)?.points
        // Without a Store, the label is the matchday number and the bottom text is empty.
        items.add(StatItem(item.md, prev, value, next, topText = "MD${item.md}", bottomText = ""))
    }
    return items
}

/**
 * Fills the width with the chart background at the dimension-resource height and derives one cell
 * width from width and item count. Width is divided by data.size as an Int, so data must not be
 * empty. The scroll callbacks pass straight through to GraphRoot.
 */
@Composable
fun HistoricalCardComponent(
    modifier: Modifier = Modifier,
    width: Int,
    data: List<StatItem>,
    avgData: List<StatItem>,
    onScrollChanged: (Int, Int) -> Unit,
    getScrollState: () -> Triple<Int, Int, Boolean>
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(dimensionResource(R.dimen.eurofantasy_chart_height))
            .background(colorResource(R.color.eurofantasy_elevation01), RectangleShape)
    ) {
        Box(modifier = Modifier.fillMaxSize(1f)) {
            // Recomputed only when the item count or width changes. Both divisions are integer
            // divisions done before the float factor applies. For width 320 and three items,
            // itemWidth is 106, 106 / 3 is 35, 35 * 0.75 is 26.25, plus 106 gives 132.25, which
            // stays above 60 and truncates to 132. Five items give 64 + 12 * 0.25 = 67. Smaller
            // counts get a larger widening factor.
            val cellWidth = remember(data.size, width) {
                val itemWidth = width / data.size
                when {
                    data.size >= 6 -> defaultCellWidth
                    data.size == 2 -> (itemWidth / data.size * 1.3f + itemWidth).coerceAtLeast(defaultCellWidth).toInt()
                    data.size == 3 -> (itemWidth / data.size * 0.75f + itemWidth).coerceAtLeast(defaultCellWidth).toInt()
                    data.size == 4 -> (itemWidth / data.size * 0.45f + itemWidth).coerceAtLeast(defaultCellWidth).toInt()
                    else -> (itemWidth / data.size * 0.25f + itemWidth).coerceAtLeast(defaultCellWidth).toInt()
                }
            }
            // Start and end colours are the same here and both gradient fills are transparent, so
            // the line is one colour and the area under it stays clear.
            GraphRoot(
                data = data, avgData = avgData, cellWidth = cellWidth.toInt().dp,
                startColor = colorResource(R.color.eurofantasy_data03),
                endColor = colorResource(R.color.eurofantasy_data03),
                gradientTop = Color.Transparent,
                gradientBottom = Color.Transparent,
                circleSize = 6.5.dp,
                circleStroke = 2.5.dp,
                paddingTop = 10.dp,
                paddingBottom = 6.dp,
                onScroll = onScrollChanged, getScrollState = getScrollState,
            )
        }
    }
}

/**
 * Builds the shared scale and paints once and lays out one GraphCell per data item in a LazyRow,
 * with the average series matched to data by index. The two effects at the end set the starting
 * position and report the position back when scrolling stops.
 */
@Composable
private fun GraphRoot(
    data: List<StatItem>,
    avgData: List<StatItem>,
    cellWidth: Dp = 57.dp,
    startColor: Color = colorResource(R.color.eurofantasy_fantasy_data_01),
    endColor: Color = colorResource(R.color.eurofantasy_fantasy_data_02),
    itemTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(600)),
    gradientTop: Color = colorResource(R.color.eurofantasy_elevation03),
    gradientBottom: Color = colorResource(R.color.eurofantasy_elevation01),
    dashSize: Dp = 2.dp,
    dashGap: Dp = 3.dp,
    strokeWidth: Dp = 1.dp,
    dashColor: Color = colorResource(R.color.eurofantasy_fantasy_ui02),
    circleSize: Dp = 3.5.dp,
    lineThickness: Dp = 3.dp,
    avgLineThickness: Dp = 2.dp,
    circleStroke: Dp = 2.dp,
    offsetPadding: Dp = dimensionResource(R.dimen.eurofantasy_spacing_8),
    shadowTextColor: Color = colorResource(R.color.eurofantasy_elevation01),
    textColor: Color = colorResource(R.color.eurofantasy_fantasy_text01),
    paddingTop: Dp = 20.dp,
    paddingBottom: Dp = 10.dp,
    outerCircleColor: Color = colorResource(R.color.eurofantasy_data01),
    innerCircleColor: Color = colorResource(R.color.eurofantasy_elevation01),
    avgLineColor: Color = colorResource(R.color.eurofantasy_interaction),
    axisColor: Color = colorResource(R.color.eurofantasy_fantasy_ui02),
    onScroll: (Int, Int) -> Unit,
    getScrollState: () -> Triple<Int, Int, Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize(1f).padding(top = paddingTop, bottom = paddingBottom)
    ) {
        val density = LocalDensity.current
        // offsetPadding in px is passed to each cell as the bottom margin of the plot area and is
        // also added to the space reserved above for the label.
        val bottomPadding = with(density) { offsetPadding.toPx() }
        // Read on each composition: first and second seed the list state's index and offset, and
        // third tells whether a user-chosen position already exists.
        val scrollState = getScrollState()
        // rememberLazyListState uses these values only the first time; later getScrollState
        // results change isScrolled but not the list position.
        val listState = rememberLazyListState(scrollState.first, scrollState.second)
        val isScrolled = scrollState.third
        // These are remembered against both series, so the scale is recalculated when either
        // changes. Both series share one min/max so the average line and the points use the same
        // scale. maxOf/minOf throw if both lists are empty.
        val maxValue = remember(data, avgData) { (avgData + data).maxOf { it.currentValue } }
        val minValue = remember(data, avgData) { (avgData + data).minOf { it.currentValue } }
        val dotColors = remember {
            calcColors(listState.layoutInfo.visibleItemsInfo.size, startColor.toArgb(), endColor.toArgb())
        }
        val strokeWidthPx = with(density) { strokeWidth.toPx() }
        val dashSizePx = with(density) { dashSize.toPx() }
        val dashGapPx = with(density) { dashGap.toPx() }
        val textSize = with(density) { itemTextStyle.fontSize.toPx() }
        // Remembered without keys, so the colour, size and weight seen on first composition stay
        // in use. Only weight W600 switches to the bold default typeface.
        val textPaint = remember {
            Paint().apply {
                color = textColor.toArgb()
                textAlign = Paint.Align.LEFT
                setTextSize(textSize)
                isAntiAlias = true
                typeface =
                    if (itemTextStyle.fontWeight == FontWeight.W600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        // The shadow is 10 px larger than the text, has a 10 px normal blur mask and is drawn
        // under the text.
        val shadowPaint = remember {
            Paint().apply {
                color = shadowTextColor.toArgb()
                textAlign = Paint.Align.LEFT
                setTextSize(textSize + 10)
                isAntiAlias = true
                maskFilter = BlurMaskFilter(10F, BlurMaskFilter.Blur.NORMAL)
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize(1f)) {
            // Fades 30 px at each end into the background colour. User scrolling is on only above
            // five items, the same count at which cells stop being widened.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .fadingEdge(
                        startingColor = colorResource(R.color.eurofantasy_elevation01),
                        length = 30f,
                        horizontal = true
                    ),
                state = listState,
                userScrollEnabled = data.size > 5
            ) {
                // Average entries are paired by position; a data item with no average at its index
                // gets null and draws no average segment.
                itemsIndexed(data) { index, item ->
                    // Values are scaled to 0..1 of the cell height before drawing
                    val avgItem = avgData.getOrNull(index)
                    BoxWithConstraints(modifier = Modifier.width(cellWidth).fillMaxHeight()) {
                        // Both contracts use the same maxValue and minValue, so the point and
                        // average positions share one vertical scale.
                        GraphCell(
                            dataContract = StatItemContract(item, maxValue, minValue),
                            avgDataContract = avgItem?.let { StatItemContract(it, maxValue, minValue) },
                            innerCircleColor = innerCircleColor,
                            outerCircleColor = outerCircleColor,
                            startColor = startColor,
                            endColor = endColor,
                            textPaint = textPaint,
                            shadowTextPaint = shadowPaint,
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
                            drawAvgDashLine = avgData.isNotEmpty(),
                            avgLineColor = avgLineColor,
                            axisColor = axisColor,
                        )
                    }
                }
            }
        }
        // Keyed on cell width and item count, so it reruns when either changes. It acts when no
        // saved position exists or the list has five items or fewer; otherwise the restored
        // position is kept.
        LaunchedEffect(listOf(cellWidth, data.size)) {
            if (!isScrolled || data.size <= 5) {
                Logger.i("Scrolling to initial state")
                // Up to five items scroll to item 0 with a start offset that is a fraction of the
                // cell width; for three items at 132 dp the offset is 132 * 0.28 = 36.96, passed
                // through px and truncated. Six or more jump to the last item.
                when (data.size) {
                    in 0..5 -> {
                        val offset = when (data.size) {
                            2 -> (cellWidth.value * 0.38F).px
                            3 -> (cellWidth.value * 0.28F).px
                            4 -> (cellWidth.value * 0.2F).px
                            5 -> (cellWidth.value * 0.08F).px
                            else -> 0f
                        }
                        listState.scrollToItem(0, scrollOffset = offset.toInt())
                    }
                    else -> {
                        listState.scrollToItem(data.size - 1, scrollOffset = 0)
                    }
                }
            }
        }
        // Runs at first composition, when no scroll is in progress, and again each time a scroll
        // starts or stops; only the stopped case reports. The reported index and offset are the
        // pair that getScrollState's first two values restore.
        LaunchedEffect(listState.isScrollInProgress) {
            if (!listState.isScrollInProgress) {
                onScroll(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
            }
        }
    }
}

/**
 * Draws one cell on a clipped Canvas: the point ring, half of the segment to each existing
 * neighbour, the fill under those halves, a drop line, the label and the bottom axis. Segments run
 * to the neighbours' centres outside the cell and are clipped, so the halves from two adjacent
 * cells meet at their shared edge. Contract values are multiplied by the cell height, so 0 is the
 * top edge.
 */
@Composable
fun BoxWithConstraintsScope.GraphCell(
    dataContract: StatItemContract,
    avgDataContract: StatItemContract?,
    innerCircleColor: Color,
    outerCircleColor: Color,
    startColor: Color,
    endColor: Color,
    textPaint: Paint,
    shadowTextPaint: Paint,
    dashGapPx: Float,
    dashSizePx: Float,
    gradientTop: Color,
    gradientBottom: Color,
    dashColor: Color,
    strokeWidthPx: Float,
    bottomPadding: Float,
    circleSize: Dp,
    lineThickness: Dp,
    avgLineThickness: Dp,
    circleStroke: Dp,
    drawAvgDashLine: Boolean,
    avgLineColor: Color,
    axisColor: Color,
) {
    val density = LocalDensity.current
    val maximumHeight = with(density) { maxHeight.toPx() }
    val maximumWidth = with(density) { maxWidth.toPx() }
    // Each value animates with a default tween when the contract changes; missing average values
    // animate to or from 0.
    val currentValue by animateFloatAsState(dataContract.currentValue, tween())
    val previousValue by animateFloatAsState(dataContract.previousValue, tween())
    val nextValue by animateFloatAsState(dataContract.nextValue, tween())
    val avgCurrentValue by animateFloatAsState(avgDataContract?.currentValue ?: 0f, tween())
    val avgPreviousValue by animateFloatAsState(avgDataContract?.previousValue ?: 0f, tween())
    val avgNextValue by animateFloatAsState(avgDataContract?.nextValue ?: 0f, tween())
    // Measured once without keys, so the label width used for centring is not refreshed if this
    // cell's text changes.
    val textbounds = remember {
        Rect().also { textPaint.getTextBounds(dataContract.text, 0, dataContract.text.length, it) }
    }
    // The label font's line height plus 10 dp, in px; twice this plus the bottom padding is
    // reserved above the plot for the label.
    val textHeight = remember {
        val metrics = textPaint.fontMetrics
        with(density) {
            ((metrics.descent - metrics.ascent).toDp() + 10.dp).toPx()
        }
    }
    Canvas(modifier = Modifier.fillMaxSize(1f).clipToBounds()) {
        // bottom and top bound the plot area. Point centres are clamped into top..bottom -
        // circleSize, so the ring's lower edge stays at or above bottom.
        val bottom = maximumHeight - bottomPadding
        val top = textHeight * 2 + bottomPadding
        val innerCircleSize = circleSize - circleStroke
        val currentY = currentValue * maximumHeight
        val previousY = previousValue * maximumHeight
        val nextY = nextValue * maximumHeight
        val avgCurrentY = avgCurrentValue * maximumHeight
        val avgPreviousY = avgPreviousValue * maximumHeight
        val avgNextY = avgNextValue * maximumHeight
        // c is the data point and ca the average point. For a 200 px cell with bottom 180 and a 16
        // px radius, a value of 0.95 (y 190) is clamped to 164.
        val c = Offset(center.x, currentY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx()))
        val ca = Offset(center.x, avgCurrentY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx()))
        // Centres the label horizontally; textY is its baseline, placed textHeight plus 3 px above
        // the point.
        val textX = (maximumWidth - textbounds.width()) / 2
        val textY = c.y - textHeight - 3.px
        // Fills go first so lines, rings and labels paint over them. The two fill helpers take
        // their y values in different argument orders.
        if (dataContract.hasNext) {
            drawRightGradient(
                c.y,
                nextY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx()),
                gradientTop,
                gradientBottom
            )
        }
        if (dataContract.hasPrevious) {
            drawLeftGradient(
                gradientTop,
                gradientBottom,
                previousY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx()),
                c.y
            )
        }
        // Middle cells get a dashed drop line and the first and last cells a solid one. Its top is
        // clamped to top..bottom only, not to the ring's limit.
        if (dataContract.hasPrevious && dataContract.hasNext) {
            drawVerticalLine(
                dashColor, currentY, top, bottom, maximumHeight,
                strokeWidthPx, dashSizePx, dashGapPx
            )
        } else {
            drawVerticalLine(
                dashColor, currentY, top, bottom, maximumHeight,
                strokeWidthPx, 0f, 0f, false
            )
        }
        // Average segments use 14 px dashes with 20 px gaps and round caps.
        val avgPathEffect = PathEffect.dashPathEffect(floatArrayOf(14f, 20f))
        // drawLeftLine gets the unclamped previous y and clamps it with the same limits as c,
        // which keeps the halves drawn by adjacent cells aligned.
        if (dataContract.hasPrevious) {
            drawLeftLine(endColor, startColor, previousY, top, bottom, circleSize, c, lineThickness)
        }
        // Average segments need a non-empty average list and an average entry that has that
        // neighbour.
        if (drawAvgDashLine) {
            if (avgDataContract != null && avgDataContract.hasPrevious) {
                drawLeftLine(
                    avgLineColor, avgLineColor, avgPreviousY, top, bottom, circleSize, ca,
                    avgLineThickness, avgPathEffect, StrokeCap.Round
                )
            }
        }
        if (dataContract.hasNext) {
            drawRightLine(endColor, startColor, c, nextY, top, bottom, circleSize, lineThickness)
        }
        if (drawAvgDashLine) {
            if (avgDataContract != null && avgDataContract.hasNext) {
                drawRightLine(
                    avgLineColor, avgLineColor, ca, avgNextY, top, bottom, circleSize,
                    avgLineThickness, avgPathEffect, StrokeCap.Round
                )
            }
        }
        // Rings are drawn after all lines so they cover the segment ends at the point, and the
        // label after the ring so it stays on top.
        drawCircles(circleSize, c, outerCircleColor, innerCircleColor, innerCircleSize)
        drawTexts(dataContract, textX, textY, shadowTextPaint, textPaint)
        // The bottom axis runs only toward existing neighbours, so it starts at the first point's
        // centre and ends at the last one's.
        if (dataContract.hasNext) {
            drawHorizontalLine(axisColor, maximumWidth / 2, maximumWidth, maximumHeight, strokeWidthPx)
        }
        if (dataContract.hasPrevious) {
            drawHorizontalLine(axisColor, 0f, maximumWidth / 2, maximumHeight, strokeWidthPx)
        }
    }
}

/**
 * Produces count colours stepping from start toward end, passing fractions (i + 1) / count to
 * ColorConv.interpolateColor. For count 4 the fractions are 0.25, 0.5, 0.75 and 1.0, so the start
 * colour itself is left out. A count of 0 yields an empty list.
 */
private fun calcColors(count: Int, startColor: Int, endColor: Int): List<Color> {
    val items = ArrayList<Color>()
    val steps = 1F / count
    repeat(count) {
        val t = ColorConv.interpolateColor(startColor, endColor, (it + 1) * steps)
        items.add(Color(t))
    }
    return items
}

/**
 * Maps min to 1 and max to 0, which fits a y axis that grows downward. With min 28 and max 48, 45
 * gives 1 - 17/20 = 0.15. Equal min and max divide 0 by 0, giving NaN.
 */
fun normalize(value: Float, min: Float, max: Float): Float = 1 - (value - min) / (max - min)

/**
 * The blurred shadow is drawn first at the same origin so the sharp text lands on top of it.
 */
private fun DrawScope.drawTexts(
    item: StatItemContract,
    textX: Float,
    textY: Float,
    shadowPaint: Paint,
    paint: Paint
) {
    drawText(item.text, textX, textY, shadowPaint)
    drawText(item.text, textX, textY, paint)
}

/**
 * Two filled circles make a ring: circleSize is the outer radius and innerSize the inner one; with
 * 6.5 dp and a 2.5 dp stroke the inner radius is 4 dp.
 */
private fun DrawScope.drawCircles(
    circleSize: Dp,
    c: Offset,
    outerColor: Color,
    innerColor: Color,
    innerSize: Dp
) {
    drawCircle(outerColor, circleSize.toPx(), c)
    drawCircle(innerColor, innerSize.toPx(), c)
}

/**
 * Draws from the next cell's centre, one and a half widths right (center.x * 3), to this cell's
 * point; the part beyond the cell is clipped. The neighbour's y is clamped with the same limits as
 * the point.
 */
private fun DrawScope.drawRightLine(
    color: Color,
    color2: Color,
    c: Offset,
    centerY: Float,
    top: Float,
    bottom: Float,
    circleSize: Dp,
    strokeWidth: Dp,
    pathEffect: PathEffect? = null,
    strokeCap: StrokeCap = StrokeCap.Square
) {
    drawLine(
        brush = Brush.linearGradient(listOf(color, color2)),
        start = Offset(
            center.x * 3,
            centerY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx())
        ),
        end = c,
        strokeWidth = strokeWidth.toPx(),
        cap = strokeCap,
        pathEffect = pathEffect
    )
}

/**
 * Mirrors drawRightLine: it runs from the point to the previous cell's centre at x = -center.x,
 * half a width left of this cell.
 */
private fun DrawScope.drawLeftLine(
    color: Color,
    color2: Color,
    centerY: Float,
    top: Float,
    bottom: Float,
    circleSize: Dp,
    c: Offset,
    strokeWidth: Dp,
    pathEffect: PathEffect? = null,
    strokeCap: StrokeCap = StrokeCap.Square
) {
    drawLine(
        brush = Brush.linearGradient(listOf(color, color2)),
        start = c,
        end = Offset(
            -center.x,
            centerY.coerceAtLeast(top).coerceAtMost(bottom - circleSize.toPx())
        ),
        strokeWidth = strokeWidth.toPx(),
        cap = strokeCap,
        pathEffect = pathEffect
    )
}

/**
 * A gradient of one repeated colour drawn at the given y; GraphCell passes the full height, so it
 * sits on the bottom edge.
 */
private fun DrawScope.drawHorizontalLine(
    color: Color,
    startX: Float,
    endX: Float,
    fullHeight: Float,
    strokeWidth: Float
) {
    drawLine(
        brush = Brush.linearGradient(listOf(color, color)),
        start = Offset(startX, fullHeight),
        end = Offset(endX, fullHeight),
        strokeWidth = strokeWidth
    )
}

/**
 * Runs down the cell centre from the point, clamped to top..bottom, to fullHeight; when dashed is
 * false the line is solid.
 */
private fun DrawScope.drawVerticalLine(
    color: Color,
    currentY: Float,
    top: Float,
    bottom: Float,
    fullHeight: Float,
    strokeWidthPx: Float,
    dashSizePx: Float,
    dashGapPx: Float,
    dashed: Boolean = true
) {
    drawLine(
        color = color,
        start = Offset(center.x, currentY.coerceAtLeast(top).coerceAtMost(bottom)),
        end = Offset(center.x, fullHeight),
        strokeWidth = strokeWidthPx,
        pathEffect = if (dashed) PathEffect.dashPathEffect(floatArrayOf(dashSizePx, dashGapPx)) else null
    )
}

/**
 * Fills the area under the segment from the previous centre (-width/2, centerY) to this point
 * (width/2, currentY), down to the bottom edge; only the part between x = 0 and the centre
 * survives clipping.
 */
private fun DrawScope.drawLeftGradient(
    color: Color,
    color2: Color,
    centerY: Float,
    currentY: Float
) {
    val path = Path()
    path.moveTo(0F, size.height)
    path.lineTo(-(size.width / 2), centerY)
    path.lineTo(size.width / 2, currentY)
    path.lineTo(size.width / 2, size.height)
    path.lineTo(0F, size.height)
    path.close()

    drawPath(
        path = path,
        brush = Brush.verticalGradient(
            listOf(
                color,
                color2
            )
        )
    )
}

/**
 * Takes the y values before the colours, unlike drawLeftGradient. Fills under the segment from
 * this point to the next centre at 1.5 widths; the open path is filled as if closed, and clipping
 * keeps the part between the centre and the right edge.
 */
private fun DrawScope.drawRightGradient(
    currentY: Float,
    centerY: Float,
    color: Color,
    color2: Color
) {
    val path = Path()
    path.moveTo(size.width / 2, size.height)
    path.lineTo(size.width / 2, currentY)
    path.lineTo(size.width * 1.5F, centerY)
    path.lineTo(size.width, size.height)
    path.moveTo(size.width / 2, size.height)

    drawPath(
        path = path,
        brush = Brush.verticalGradient(
            listOf(
                color,
                color2
            )
        )
    )
}

/**
 * Draws the content, then overlays a gradient strip at each end. With the defaults, each edge
 * fades from startingColor at the edge to endingColor inward. Each drawRect covers the whole area
 * and relies on the default clamped gradient to extend the inner colour past the strip, so with a
 * transparent inner colour only the edge strips show.
 */
fun Modifier.fadingEdge(
    startingColor: Color = Color.Black,
    endingColor: Color = Color.Transparent,
    length: Float = 60.0f,
    horizontal: Boolean = false,
    starting1Color: Color = endingColor,
    ending1Color: Color = startingColor,
    length1: Float = length,
) =
    then(drawWithContent {
        val starting = listOf(startingColor, endingColor)
        val ending = listOf(starting1Color, ending1Color)

        drawContent()

        if (horizontal) {
            drawRect(
                brush = Brush.horizontalGradient(
                    colors = starting,
                    endX = length
                )
            )
            drawRect(
                brush = Brush.horizontalGradient(
                    colors = ending,
                    startX = size.width - length1,
                    endX = size.width
                )
            )
        } else {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = starting,
                    endY = length
                )
            )
            drawRect(
                brush = Brush.verticalGradient(
                    colors = ending,
                    startY = size.height - length1,
                    endY = size.height
                )
            )
        }
    })

/**
 * Draws through the Android native canvas with an Android Paint, so y is the text baseline and the
 * alignment comes from the paint.
 */
fun DrawScope.drawText(
    text: String,
    x: Float,
    y: Float,
    textPaint: Paint
) {
    drawIntoCanvas {
        it.nativeCanvas.drawText(
            text,
            x,
            y,
            textPaint
        )
    }
}

/**
 * Builds count random values from min inclusive to max exclusive; Random.nextInt throws unless max
 * is greater than min. Each item gets matchday -1, its neighbours' values and labels split from
 * the translation for its 1-based position.
 */
fun getRandomHistoricalCardData(count: Int = 5, min: Int = 0, max: Int = 100, store: Store) = ArrayList<StatItem>().also { list ->
    val dataSet = List(count) { Random.nextInt(min, max).toFloat() }
    dataSet.forEachIndexed { index, it ->
        list.add(run {
            val splitSeason = store.getTranslation("md${index + 1}").split("-")
            StatItem(
            -1,
            previousValue = dataSet.getOrNull(index - 1),
            currentValue = it,
            nextValue = dataSet.getOrNull(index + 1),
            topText = splitSeason.getOrElse(0) { "" },
                bottomText = splitSeason.getOrElse(1) { "" }
        ) })
    }
}

/**
 * Three matchdays give min 28 and max 48, and there is no average data, so no average segments are
 * drawn. The third scroll value is true, but the initial scroll still runs because the list has
 * five items or fewer.
 */
@Composable
@Preview
fun PreviewHistoricalCardComponent() {
    val list = listOf(MDPoints(1, 45F), MDPoints(1, 48f), MDPoints(1, 28f))
    HistoricalCardComponent(
        width = 320,
        data = list.toStatItems(), avgData = emptyList<MDPoints>().toStatItems(),
        onScrollChanged = { _, _ -> },
        getScrollState = { Triple(0, 0, true) }
    )
}
