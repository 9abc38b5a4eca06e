/*
 * Draws a horizontally scrolling line chart of per-matchday points, with an optional dashed
 * average series on the same vertical scale. HistoricalCardComponent picks a cell width from the
 * available width and the item count, then passes both series to GraphRoot. GraphRoot computes one
 * min and max across both series, builds the text paints and the list state, and renders one
 * GraphCell per item in a LazyRow. Each cell draws its point, its label and its segments toward
 * its neighbours; adjacent cells join at their shared border. The scroll position makes a round
 * trip: it is read from getScrollState to seed the list and reported through onScroll when a
 * scroll stops.
 */
package com.bradara.gaminghub.uclfantasy.framework

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.gamercard.MDPoints
import com.bradara.gaminghub.uclfantasy.framework.ui.common.px
import kotlin.random.Random

/**
 * Minimum cell width, and the fixed width once there are six or more items; GraphRoot applies it
 * as dp.
 */
private const val defaultCellWidth = 60f

/**
 * Draws a horizontal line at lineY from start to end. The brush is a gradient between the same
 * colour twice, so the line renders as one flat colour.
 */
private fun DrawScope.drawHorizontalLine(
    color: Color, start: Float, end: Float, lineY: Float, strokeWidth: Float
) {
    drawLine(
        brush = Brush.linearGradient(
            listOf(
                color, color
            )
        ), start = Offset(start, lineY), end = Offset(end, lineY), strokeWidth = strokeWidth
    )
}

/**
 * Maps value into the min..max range and flips it, so max gives 0 and min gives 1, matching a
 * canvas y that grows downward. For example, value 25 with min 0 and max 100 gives 0.75. max must
 * differ from min, or the float division yields NaN or infinity.
 */
fun normalize(value: Float, min: Float, max: Float): Float {
    return 1 - ((value - min) / (max - min))
}

/**
 * Overlays two gradients on the drawn content: one over the first length pixels at the top or
 * left, one over the last length1 pixels at the bottom or right. Each rectangle covers the whole
 * size and the gradients clamp their end colours. With the defaults, the middle stays transparent
 * and both edges blend toward white. The starting1Color and ending1Color defaults mirror the first
 * pair.
 */
fun Modifier.fadingEdge(
    startingColor: Color = Color.White,
    endingColor: Color = Color.Transparent,
    length: Float = 60f,
    horizontal: Boolean = false,
    starting1Color: Color = endingColor,
    ending1Color: Color = startingColor,
    length1: Float = length
): Modifier = then(drawWithContent {
    val colors2 = listOf(
        startingColor, endingColor
    )
    val colors = listOf(
        starting1Color, ending1Color
    )
    // Content is drawn first so that the gradient rectangles land over it.
    drawContent()
    // false fades the top and bottom edges; true fades the left and right edges.
    if (!horizontal) {
        drawRect(
            Brush.verticalGradient(
                colors2,
                endY = length
            ), Offset.Zero, size
        )
        // Starts length1 pixels above the bottom; above startY the clamped starting1Color fills
        // the rest, which is transparent by default.
        drawRect(
            Brush.verticalGradient(
                colors,
                startY = this.size.height - length1,
                endY = this.size.height
            ), Offset.Zero, size
        )
    } else {
        drawRect(
            Brush.horizontalGradient(
                colors2,
                endX = length
            ), Offset.Zero, size
        )
        drawRect(
            Brush.horizontalGradient(
                colors,
                startX = this.size.width - length1,
                endX = this.size.width
            ), Offset.Zero, size
        )
    }
})

/**
 * For each matchday, the neighbours' points become the previous and next values, null at the ends
 * of the list. The label comes from the translation for "md" plus the matchday number, split on
 * "-". The part before the first dash is the first text, the part after it (if any) is the second,
 * and anything after a second dash is dropped.
 */
fun List<MDPoints>.toStatItems(store: Store): List<StatItem> =
    mapIndexed { index, points ->
        val text = store.getTranslation("md${points.md}").split("-")
        val previousIndex = index - 1
        val nextIndex = index + 1
        // Arguments in order: matchday, previous points, current points, next points, then the two
        // label parts.
        StatItem(
            points.md, getOrNull(previousIndex)?.points, points.points, getOrNull(nextIndex)?.points,
            if (text.isNotEmpty()) text[0] else "", if (1 <= text.lastIndex) text[1] else ""
        )
    }

/**
 * Pairs neighbours the same way as the store-based overload, but without translations: the first
 * label is "MD" plus the matchday number and the second is empty. The preview uses this overload.
 */
fun List<MDPoints>.toStatItems(): List<StatItem> = mapIndexed { index, points ->
    val previousIndex = index - 1
    val nextIndex = index + 1
    StatItem(
        points.md, getOrNull(previousIndex)?.points, points.points, getOrNull(nextIndex)?.points,
        "MD${points.md}", ""
    )
}

/**
 * Shared setup for all cells: vertical range, paints, scroll state and cell layout. Each cell
 * receives this data already wrapped in StatItemContract with the common max and min.
 */
@Composable
private fun GraphRoot(
    data: List<StatItem>,
    avgData: List<StatItem>,
    cellWidth: Float = 57f,
    startColor: Color = colorResource(id = R.color.uclfantasy_fantasy_data_01),
    endColor: Color = colorResource(id = R.color.uclfantasy_fantasy_data_02),
    itemTextStyle: TextStyle = TextStyle(
        fontSize = 12.sp, fontWeight = FontWeight(600)
    ),
    gradientTop: Color = colorResource(id = R.color.uclfantasy_fantasy_elevation03),
    gradientBottom: Color = colorResource(id = R.color.uclfantasy_fantasy_elevation01),
    dashSize: Dp = 2.dp,
    dashGap: Dp = 3.dp,
    strokeWidth: Dp = 1.dp,
    dashColor: Color = colorResource(id = R.color.uclfantasy_fantasy_ui02),
    circleSize: Dp = 3.5.dp,
    lineThickness: Dp = 3.dp,
    avgLineThickness: Dp = 2.dp,
    circleStroke: Dp = 2.dp,
    offsetPadding: Dp = dimensionResource(id = R.dimen.uclfantasy_spacing_8),
    shadowTextColor: Color = colorResource(id = R.color.uclfantasy_fantasy_elevation01),
    textColor: Color = colorResource(id = R.color.uclfantasy_fantasy_text01),
    paddingTop: Dp = 20.dp,
    paddingBottom: Dp = 10.dp,
    outerCircleColor: Color = colorResource(id = R.color.uclfantasy_tertiary01),
    innerCircleColor: Color = colorResource(id = R.color.uclfantasy_fantasy_elevation01),
    avgLineColor: Color = colorResource(id = R.color.uclfantasy_fantasy_data_04),
    axisColor: Color = colorResource(id = R.color.uclfantasy_fantasy_ui02),
    onScroll: (Int, Int) -> Unit,
    getScrollState: () -> Triple<Int, Int, Boolean>
) {
    // Top and bottom padding shrink the height each cell sees through its constraints, which fixes
    // the vertical range of the chart.
    val modifier = Modifier
        .fillMaxSize()
        .padding(top = paddingTop, bottom = paddingBottom)
    Box(modifier = modifier) {
        val density = LocalDensity.current
        val context = LocalContext.current
        // offsetPadding in pixels. Each cell uses it both as space kept free below the lowest
        // point and as extra room above the labels.
        val bottomPadding = with(density) {
            offsetPadding.toPx()
        }
        // The caller's stored position: first visible item index, offset within that item, and
        // whether the user had scrolled before. The first two seed the list state.
        val (
            scrollX, scrollY, isScrolled
        ) = getScrollState.invoke()
        val state = rememberLazyListState(
            scrollX, scrollY
        )
        // One min and max across both series, so actual and average values share a vertical scale
        // in every cell; recomputed only when either list changes. maxOf and minOf throw on an
        // empty list, so at least one of the two lists must have items.
        val maxValue: Float = remember(data, avgData) {
            (avgData + data).maxOf { it.currentValue }
        }
        val minValue: Float = remember(data, avgData) {
            (avgData + data).minOf { it.currentValue }
        }
        val dotColors = remember {
            calcColors(state.layoutInfo.visibleItemsInfo.size, startColor.toArgb(), endColor.toArgb())
        }
        val strokeWidthPx = with(density) {
            strokeWidth.toPx()
        }
        val dashSizePx = with(density) {
            dashSize.toPx()
        }
        val dashGapPx = with(density) {
            dashGap.toPx()
        }
        // Font size in pixels, shared by both paints below.
        val textSize = with(density) {
            itemTextStyle.fontSize.toPx()
        }

        // Both paints are remembered without keys, so they keep the colours and sizes from the
        // first composition. Only FontWeight.Bold selects the bold typeface; the default weight of
        // 600 uses the regular one.
        val textPaint = remember {
            Paint().apply {
                color = textColor.toArgb()
                textAlign = Paint.Align.LEFT
                this.textSize = textSize
                isAntiAlias = true
                typeface = if (itemTextStyle.fontWeight == FontWeight.Bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        // A blurred copy of the label, 10 px larger and drawn underneath in the background colour,
        // giving a soft halo that keeps the text readable over lines and filled areas.
        val shadowTextPaint = remember {
            Paint().apply {
                color = shadowTextColor.toArgb()
                textAlign = Paint.Align.LEFT
                this.textSize = textSize + 10
                isAntiAlias = true
                maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
            }
        }
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            // Drag scrolling is enabled only above five items; shorter lists are placed by the
            // initial-scroll effect below. The fading edge covers 30 px on both the left and right
            // sides.
            LazyRow(
                modifier = Modifier.fillMaxSize().fadingEdge(
                    startingColor = colorResource(id = R.color.uclfantasy_fantasy_elevation01),
                    length = 30f,
                    horizontal = true
                ),
                state = state,
                userScrollEnabled = data.size > 5
            ) {
                // Each item gets a column cellWidth dp wide at full height. The average series is
                // matched by index; a missing entry gives null, so that cell draws no dashed line.
                itemsIndexed(
                    data
                ) { index, item ->
                    BoxWithConstraints(
                        modifier = Modifier
                            .width(cellWidth.dp)
                            .fillMaxHeight()
                    ) {
                        GraphCell(
                            StatItemContract(item, maxValue, minValue),
                            avgData.getOrNull(index)?.let { StatItemContract(it, maxValue, minValue) },
                            innerCircleColor,
                            outerCircleColor,
                            startColor,
                            endColor,
                            textPaint,
                            shadowTextPaint,
                            dashGapPx,
                            dashSizePx,
                            gradientTop,
                            gradientBottom,
                            dashColor,
                            strokeWidthPx,
                            bottomPadding,
                            circleSize,
                            lineThickness,
                            avgLineThickness,
                            circleStroke,
                            avgData.isNotEmpty(),
                            avgLineColor,
                            axisColor
                        )
                    }
                }
            }
        }
        // Keyed on cellWidth and item count, so the list is repositioned whenever the cell layout
        // changes.
        LaunchedEffect(key1 = listOf(cellWidth, data.size)) {
            // A position from an earlier user scroll is kept only when the list can scroll;
            // otherwise the initial placement is applied again.
            if (isScrolled && data.size > 5) return@LaunchedEffect
            Logger.i("Scrolling to initial state")
            // Sizes 2 to 5 shift the first item by a fraction of the cell width that shrinks as
            // the count grows. For example, with 3 items and cellWidth 132, the offset is 0.28 ×
            // 132 ≈ 37 before px conversion. The 0..5 branch only catches 0 and 1, because 2 to 5
            // match earlier. Longer lists jump to the last item, so the latest matchday is in
            // view.
            when (data.size) {
                2 -> state.scrollToItem(0, cellWidth.times(0.38f).px.toInt())
                3 -> state.scrollToItem(0, cellWidth.times(0.28f).px.toInt())
                4 -> state.scrollToItem(0, cellWidth.times(0.20f).px.toInt())
                5 -> state.scrollToItem(0, cellWidth.times(0.08f).px.toInt())
                in 0..5 -> state.scrollToItem(0, 0)
                else -> state.scrollToItem(data.size - 1, 0)
            }
        }
        // Restarts each time scrolling starts or stops. When it stops, the index and offset go to
        // onScroll, so the caller can hand them back through getScrollState on a later
        // composition.
        LaunchedEffect(state.isScrollInProgress) {
            if (!state.isScrollInProgress) {
                onScroll(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
        }
    }
}

/**
 * Draws one matchday column: the point, its label, a drop line and the segments and filled areas
 * toward each neighbour. Segments run all the way to the neighbour's centre, half a cell beyond
 * this cell's edge. The canvas clips to the cell, so each cell paints only its own half, and the
 * two halves from adjacent cells meet at the border. Contract values are multiplied by the cell
 * height, so they act as fractions measured from the top.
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
    axisColor: Color
) {
    val density = LocalDensity.current
    val maximumHeight = with(density) { maxHeight.toPx() }
    val maximumWidth = with(density) { maxWidth.toPx() }
    // Each value animates with a default tween when the contract changes, so points and segments
    // slide rather than jump. Average values fall back to 0 without an average contract; they are
    // then never drawn, because the hasPrevious and hasNext checks below fail on null.
    val cValue by animateFloatAsState(
        targetValue = dataContract.currentValue, animationSpec = tween()
    )
    val pValue = animateFloatAsState(
        targetValue = dataContract.previousValue, animationSpec = tween()
    )
    val nValue = animateFloatAsState(
        targetValue = dataContract.nextValue, animationSpec = tween()
    )
    val cAverage = animateFloatAsState(
        targetValue = avgDataContract?.currentValue ?: 0f, animationSpec = tween()
    )
    val pAverage = animateFloatAsState(
        targetValue = avgDataContract?.previousValue ?: 0f, animationSpec = tween()
    )
    val nAverage = animateFloatAsState(
        targetValue = avgDataContract?.nextValue ?: 0f, animationSpec = tween()
    )
    // Label bounds are measured once, on first composition, and used to centre the label
    // horizontally.
    val textbounds = remember {
        Rect().apply {
            textPaint.getTextBounds(
                dataContract.text, 0, dataContract.text.length, this
            )
        }
    }
    // Line height of the paint (descent minus ascent, since ascent is negative) plus 10 dp of
    // spacing.
    val textHeight = remember {
        val measureHeight = textPaint.fontMetrics
        with(density) {
            (measureHeight.descent - measureHeight.ascent) + 10.dp.toPx()
        }
    }
    Canvas(Modifier.fillMaxSize().clipToBounds()) {
        // The bottom bottomPadding pixels are kept free of points.
        val totalAvailableHeight = maximumHeight - bottomPadding
        // Room for two label heights plus padding. No point rises above this, so the label placed
        // above a point stays inside the cell.
        val topOffset = textHeight * 2 + bottomPadding
        // Radius of the inner disk; the gap to the outer radius forms a ring circleStroke wide.
        // HistoricalCardComponent's 6.5 dp size and 2.5 dp stroke leave a 4 dp inner radius.
        val innerCircleSize = circleSize - circleStroke
        // Raw, unclamped positions; clampY or the draw helpers clamp them before use.
        val currentY = cValue.times(maximumHeight)
        val previousY = pValue.value.times(maximumHeight)
        val nextY = nValue.value.times(maximumHeight)
        val averageY = cAverage.value.times(maximumHeight)
        val previousAverageY = pAverage.value.times(maximumHeight)
        val nextAverageY = nAverage.value.times(maximumHeight)

        // Keeps a y position below the label area and above the bottom limit; the bottom limit wins on overlap
        fun clampY(value: Float): Float {
            val atLeastTop = if (value < topOffset) topOffset else value
            val bottomLimit = totalAvailableHeight - circleSize.toPx()
            return if (atLeastTop > bottomLimit) bottomLimit else atLeastTop
        }

        // Clamped positions of the point and of the average point, both on the cell's horizontal
        // centre.
        val rv = Offset(center.x, clampY(currentY))
        val av = Offset(center.x, clampY(averageY))
        // Centres the label horizontally and places its baseline one label height plus 3 px above
        // the point.
        val textXPosition = (maximumWidth - textbounds.width()) / 2
        val textYPosition = rv.y - textHeight - 3.px
        // Filled areas are drawn first, so the lines, point and label paint over them.
        if (dataContract.hasNext) {
            drawRightGradient(
                rv.y, clampY(nextY), gradientTop, gradientBottom
            )
        }
        if (dataContract.hasPrevious) {
            drawLeftGradient(gradientTop, gradientBottom, clampY(previousY), rv.y)
        }
        // The drop line from the point to the bottom is dashed only for inner points; the first
        // and last points get a solid line by passing false. drawVerticalLine clamps currentY to
        // totalAvailableHeight without the circle allowance.
        if (dataContract.hasPrevious && dataContract.hasNext) {
            drawVerticalLine(
                dashColor,
                currentY,
                topOffset,
                totalAvailableHeight,
                maximumHeight,
                strokeWidthPx,
                dashSizePx,
                dashGapPx
            )
        } else {
            drawVerticalLine(
                dashColor,
                currentY,
                topOffset,
                totalAvailableHeight,
                maximumHeight,
                strokeWidthPx,
                0f,
                0f,
                false
            )
        }
        // Pattern of 14 px dashes and 20 px gaps, shared by both average segments.
        val dash = PathEffect.dashPathEffect(
            floatArrayOf(14f, 20f)
        )
        // drawLeftLine and drawRightLine receive unclamped neighbour y values and clamp them like
        // clampY, so each segment end matches the neighbour's drawn point.
        if (dataContract.hasPrevious) {
            drawLeftLine(
                endColor, startColor, previousY, topOffset, totalAvailableHeight, circleSize, rv, lineThickness
            )
        }
        // Average segments are drawn only when an average series exists and the average entry has
        // a neighbour on that side.
        if (drawAvgDashLine && avgDataContract?.hasPrevious == true) {
            drawLeftLine(
                avgLineColor,
                avgLineColor,
                previousAverageY,
                topOffset,
                totalAvailableHeight,
                circleSize,
                av,
                avgLineThickness,
                dash,
                StrokeCap.Round
            )
        }
        if (dataContract.hasNext) {
            drawRightLine(
                endColor, startColor, rv, nextY, topOffset, totalAvailableHeight, circleSize, lineThickness
            )
        }
        if (drawAvgDashLine && avgDataContract?.hasNext == true) {
            drawRightLine(
                avgLineColor,
                avgLineColor,
                av,
                nextAverageY,
                topOffset,
                totalAvailableHeight,
                circleSize,
                avgLineThickness,
                dash,
                StrokeCap.Round
            )
        }
        // The circle is drawn after every line so it covers their ends at the point.
        drawCircles(
            circleSize, rv, outerCircleColor, innerCircleColor, innerCircleSize
        )
        // The label is drawn after the circle, so text overlapping the point stays readable.
        drawTexts(
            dataContract, textXPosition, textYPosition, shadowTextPaint, textPaint
        )
        // The axis runs along the bottom edge at maximumHeight, so half its stroke is clipped. It
        // is drawn only toward existing neighbours, so it starts and ends at the outer points'
        // centres.
        if (dataContract.hasNext) {
            drawHorizontalLine(axisColor, (maximumWidth / 2), maximumWidth, maximumHeight, strokeWidthPx)
        }
        if (dataContract.hasPrevious) {
            drawHorizontalLine(
                axisColor, 0f, (maximumWidth / 2), maximumHeight, strokeWidthPx
            )
        }
    }
}

/**
 * Returns size colours stepping from start toward end at fractions (i + 1) / size, so the last
 * colour sits at fraction 1 and none at 0. For example, size 4 gives 0.25, 0.5, 0.75 and 1. A size
 * of 0 returns an empty list.
 */
private fun calcColors(size: Int, start: Int, end: Int): List<Color> {
    return buildList {
        val factor = 1f.div(size)
        repeat(size) {
            val current = it.plus(1)
            val normalizedValue = ColorConv.interpolateColor(start, end, current.times(factor))
            add(
                Color(normalizedValue)
            )
        }
    }
}

/**
 * Draws from the point's y, clamped between topOffset and bottomOffset, down to bottomY along the
 * cell centre. thickness true applies the dash and blank pattern; false draws a solid line and
 * ignores both values.
 */
private fun DrawScope.drawVerticalLine(
    color: Color,
    circleY: Float,
    topOffset: Float,
    bottomOffset: Float,
    bottomY: Float,
    stroke: Float,
    dash: Float,
    blank: Float,
    thickness: Boolean = true
) {
    val startY = if (circleY < topOffset) topOffset else circleY
    drawLine(
        color, Offset(center.x, if (startY > bottomOffset) bottomOffset else startY), Offset(
            center.x, bottomY
        ), stroke, pathEffect = if (thickness) PathEffect.dashPathEffect(floatArrayOf(dash, blank)) else null
    )
}

/**
 * Fills below the segment from this point (circleY at the centre) to the next point (pathMidY at
 * 1.5 widths, the next cell's centre). The vertex at (width, height) and the implicit close back
 * to the start complete the shape. After clipping, only the area between the segment and the
 * bottom over the right half remains. The final moveTo adds no edge. The vertical gradient runs
 * from startColor at the top of the drawing area to endColor at the bottom.
 */
private fun DrawScope.drawRightGradient(
    circleY: Float, pathMidY: Float, startColor: Color, endColor: Color
) {
    val path = Path()
    path.moveTo(size.width / 2f, size.height)
    path.lineTo(
        size.width / 2f, circleY
    )
    path.lineTo(
        size.width * 1.5f, pathMidY
    )
    path.lineTo(size.width, size.height)
    path.moveTo(
        size.width / 2f, size.height
    )
    drawPath(path, brush = Brush.verticalGradient(listOf(startColor, endColor)))
}

/**
 * Draws from point h to the previous cell's centre at x = -center.x, with the previous y clamped
 * like clampY: not above topOffset and not below bottomOffset minus circleSize. Only the part
 * inside this cell survives clipping. dash and fill let the average series draw round-capped
 * dashes; the defaults give a solid, square-capped line.
 */
private fun DrawScope.drawLeftLine(
    topColor: Color,
    bottomColor: Color,
    leftOffset: Float,
    topOffset: Float,
    bottomOffset: Float,
    circleSize: Dp,
    h: Offset,
    lineThickness: Dp,
    dash: PathEffect? = null,
    fill: StrokeCap = StrokeCap.Square
) {
    val startY = if (leftOffset < topOffset) topOffset else leftOffset
    val bottomLimit = bottomOffset - circleSize.toPx()
    drawLine(
        Brush.linearGradient(
            listOf(
                topColor, bottomColor
            )
        ),
        h,
        Offset(-center.x, if (startY > bottomLimit) bottomLimit else startY),
        lineThickness.toPx(),
        fill,
        dash
    )
}

/**
 * Mirror of drawRightGradient for the left half. The polygon runs through the previous centre at
 * -width/2 and this point at width/2, down to the bottom, and is then closed; everything left of x
 * = 0 is clipped.
 */
private fun DrawScope.drawLeftGradient(
    startColor: Color, endColor: Color, pathMidY: Float, circleY: Float
) {
    val path = Path()
    path.moveTo(
        0f, size.height
    )
    path.lineTo(
        -(size.width / 2f), pathMidY
    )
    path.lineTo(
        (size.width / 2f), circleY
    )
    path.lineTo(
        (size.width / 2f), size.height
    )
    path.lineTo(0f, size.height)
    path.close()
    drawPath(path, brush = Brush.verticalGradient(listOf(startColor, endColor)))
}

/**
 * Ends at center.x × 3, the next cell's centre, with the next y clamped like clampY. The part past
 * the right edge is clipped away.
 */
private fun DrawScope.drawRightLine(
    endColor: Color,
    startColor: Color,
    circleOffset: Offset,
    nextY: Float,
    topOffset: Float,
    bottomOffset: Float,
    circleSize: Dp,
    lineThickness: Dp,
    dash: PathEffect? = null,
    fill: StrokeCap = StrokeCap.Square
) {
    val endY = if (nextY < topOffset) topOffset else nextY
    val bottomLimit = bottomOffset - circleSize.toPx()
    drawLine(
        Brush.linearGradient(
            listOf(
                endColor, startColor
            )
        ), Offset(center.x * 3, if (endY > bottomLimit) bottomLimit else endY), circleOffset,
        lineThickness.toPx(), fill, dash
    )
}

/**
 * Draws with the Android Paint on the native canvas. x is the left edge, since both paints use
 * left alignment, and y is the baseline.
 */
fun DrawScope.drawText(text: String, x: Float, y: Float, textPaint: Paint) {
    drawContext.canvas.nativeCanvas.drawText(text, x, y, textPaint)
}

/**
 * Draws the shadow first and then the text at the same spot, so the blurred halo sits under the
 * sharp label.
 */
private fun DrawScope.drawTexts(
    dataContract: StatItemContract, textXPosition: Float, textYPosition: Float, shadowPaint: Paint, textPaint: Paint
) {
    drawText(
        dataContract.text, textXPosition, textYPosition, shadowPaint
    )
    drawText(
        dataContract.text, textXPosition, textYPosition, textPaint
    )
}

/**
 * Draws the outer disk with radius circleSize, then the inner disk using the last parameter as its
 * radius. GraphCell passes circleSize minus circleStroke there.
 */
private fun DrawScope.drawCircles(
    circleSize: Dp, rv: Offset, outerCircleColor: Color, innerCircleColor: Color, circleStroke: Dp
) {
    drawCircle(
        outerCircleColor, circleSize.toPx(), rv
    )
    drawCircle(
        innerCircleColor, circleStroke.toPx(), rv
    )
}

/**
 * Fixed-height card that picks a cell width from width and item count, then hands both series to
 * GraphRoot with its own colours, point sizes and padding. The scroll callbacks pass through
 * unchanged.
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
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.uclfantasy_chart_height))
            .background(colorResource(id = R.color.uclfantasy_color_elevation1))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            val cellWidth = run {
                // Integer division truncates, and an empty data list throws ArithmeticException,
                // so data must have items.
                val desiredWidth = (width / data.count())
                // Examples with width 320: 2 items give 160 + 80 × 1.3 = 264; 3 items give 106 +
                // 35 × 0.75 = 132.25, truncated to 132; 4 give 80 + 20 × 0.45 = 89; 5 give 64 + 12
                // × 0.25 = 67; 1 item gives 320 + 320 × 0.25 = 400. Any result under 60 becomes
                // 60, and toInt truncates before the value returns to Float.
                when {
                    // Six or more items get the fixed width, and the row becomes scrollable in
                    // GraphRoot.
                    data.count() >= 6 -> defaultCellWidth

                    data.count() == 2 -> (desiredWidth / data.count()).times(1.3f).plus(desiredWidth)
                        .let {
                            if (it < defaultCellWidth) defaultCellWidth else it
                        }.toInt().toFloat()

                    data.count() == 3 -> (desiredWidth / data.count()).times(0.75f).plus(desiredWidth)
                        .let {
                            if (it < defaultCellWidth) defaultCellWidth else it
                        }.toInt().toFloat()

                    data.count() == 4 -> (desiredWidth / data.count()).times(0.45f).plus(desiredWidth)
                        .let {
                            if (it < defaultCellWidth) defaultCellWidth else it
                        }.toInt().toFloat()

                    else -> (desiredWidth / data.count()).times(0.25f).plus(desiredWidth)
                        .let {
                            if (it < defaultCellWidth) defaultCellWidth else it
                        }.toInt().toFloat()
                }
            }
            // Start and end colours are the same here, so the main line draws in a single colour.
            GraphRoot(
                data,
                avgData,
                cellWidth,
                startColor = colorResource(id = R.color.uclfantasy_fantasy_data_02),
                endColor = colorResource(id = R.color.uclfantasy_fantasy_data_02),
                gradientTop = colorResource(id = R.color.uclfantasy_fantasy_gradient_02),
                gradientBottom = colorResource(id = R.color.uclfantasy_fantasy_gradient_01),
                circleSize = 6.5.dp,
                circleStroke = 2.5.dp,
                paddingTop = 10.dp,
                paddingBottom = 5.dp,
                onScroll = onScrollChanged,
                getScrollState = getScrollState
            )
        }
    }
}

@Preview
@Composable
fun PreviewHistoricalCardComponent() {
    // Three items with the same matchday number and no average series, so the preview shows only
    // the main line.
    val historicalData = listOf(
        MDPoints(1, 45F), MDPoints(1, 48F), MDPoints(1, 28F)
    )
    val allHistorical = listOf<MDPoints>()
    HistoricalCardComponent(
        width = 320,
        data = historicalData.toStatItems(),
        avgData = allHistorical.toStatItems(),
        onScrollChanged = { _, _ ->
        },
        getScrollState = {
            Triple(0, 0, false)
        }
    )
}

/**
 * Builds count items with random whole-number values from min up to but excluding max;
 * Random.nextInt throws if min is not below max. Neighbour values come from the same random list,
 * and every matchday is -1. Labels come from the translation for "md" plus index + 1, so the first
 * item uses "md1".
 */
fun getRandomHistoricalCardData(count: Int = 5, min: Int = 0, max: Int = 100, store: Store): ArrayList<StatItem> {
    val historicalList = ArrayList<StatItem>()
    val randomValues = ArrayList<Float>(count)
    repeat(count) {
        randomValues.add(
            Random.nextInt(min, max).toFloat()
        )
    }
    randomValues.forEachIndexed { index, value ->
        val prevIndex = index - 1
        val nextIndex = index + 1
        val data = store.getTranslation("md$nextIndex").split("-")
        historicalList.add(
            StatItem(
                -1, randomValues.getOrNull(prevIndex), value, randomValues.getOrNull(nextIndex),
                if (data.isNotEmpty()) data[0] else "", if (1 <= data.lastIndex) data[1] else ""
            )
        )
    }

    return historicalList
}
