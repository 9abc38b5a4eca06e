/*
 * Builds a fixed-height card with a horizontally scrolling line chart of stat items, a title block
 * at its top-left and a tappable link at its bottom-left. HistoricalCardComponent stacks
 * GraphRoot, Header and Footer in one Box. GraphRoot scales each item against the largest value,
 * picks a color for each item from the visible items, converts sizes to pixels and hands each
 * column to GraphCell. Each GraphCell draws its own point and label, plus the part of every
 * connecting line and filled area that falls inside its clipped bounds, so neighbouring cells
 * together form one continuous chart. drawText lets the Compose draw scope draw text with an
 * Android Paint.
 */
package com.bradara.android.core.component.ui.compose.fedex

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.bradara.android.core.component.ui.compose.drawable.asyncPainterResource
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.utils.TextViewStyle

/**
 * Aligns itself to the bottom-start of the enclosing Box, so it must be placed in a BoxScope; the
 * label and the tinted chevron together form one button padded by the theme's medium spacing.
 */
@Composable
internal fun BoxScope.Footer(label: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.align(Alignment.BottomStart),
        contentPadding = PaddingValues(UefaTheme.dimensions.spacing.medium)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                color = UefaTheme.colors.action.primary,
                style = UefaTheme.typography.button,
            )
            Spacer(modifier = Modifier.width(UefaTheme.dimensions.spacing.small))
            Image(
                painter = asyncPainterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.width(6.dp).height(10.dp),
                colorFilter = ColorFilter.tint(UefaTheme.colors.action.primary)
            )
        }
    }
}


/**
 * Draws one column of the chart into a Canvas clipped to the cell, taking the cell size from the
 * enclosing BoxWithConstraints. Lines and fills reach to the centers of the neighbouring cells,
 * and the clip keeps only the part inside this cell. barWidth, dashOn and lineStrokeWidth are read
 * as dp and converted with .dp.toPx() inside; cellPadding, cellSpacing, chartTop and chartBottom
 * are used as pixels.
 */
@Composable
internal fun BoxWithConstraintsScope.GraphCell(
    dataContract: StatItemContract,
    barColor: ComposeColor,
    lineColor: ComposeColor,
    labelColor: ComposeColor,
    textPaint: Paint,
    shadowTextPaint: Paint,
    chartTop: Float,
    chartBottom: Float,
    topColor: ComposeColor,
    bottomColor: ComposeColor,
    gradientStartColor: ComposeColor,
    cellPadding: Float,
    cellSpacing: Float,
    barWidth: Float,
    lineStrokeWidth: Float,
    dashOn: Float,
) {
    val density = LocalDensity.current
    val maxHeightPx = with(density) {
        maxHeight.toPx()
    }
    val maxWidthPx = with(density) {
        maxWidth.toPx()
    }
    // Each progress value animates with the default tween, so new data moves the point, lines and
    // fills smoothly; on first composition the animation starts at the target value.
    val animatedHomeProgress = animateFloatAsState(dataContract.progress, tween())
    val animatedAwayProgress = animateFloatAsState(dataContract.previousProgress, tween())
    val animatedNeutralProgress = animateFloatAsState(dataContract.nextProgress, tween())
    // The label is measured once for this slot and measured again when the label at this
    // position changes.
    val textBounds = remember(dataContract.label) {
        Rect().also { rect -> textPaint.getTextBounds(dataContract.label, 0, dataContract.label.length, rect) }
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize(1f)
            .clipToBounds()
    ) {
        // Lower limit (largest y) for the fills; the point is held a further barWidth in dp above
        // it so the outer ring does not run past it.
        val heightPx = maxHeightPx - cellSpacing
        // Points never rise above the space needed for the value label
        val minPointY = textBounds.height() * 2f + cellSpacing
        // Radius of the colored dot in dp. With GraphRoot's arguments it is 3.5 - 2 = 1.5dp, which
        // leaves a 2dp white ring from the larger circle drawn first.
        val innerRadius = barWidth - dashOn
        // Progress scales linearly to pixels measured from the top of the cell: at 200px height,
        // 0.25 gives y = 50, so a larger progress places the point lower.
        val homeY = animatedHomeProgress.value.times(maxHeightPx)
        val awayY = animatedAwayProgress.value.times(maxHeightPx)
        val neutralY = animatedNeutralProgress.value.times(maxHeightPx)
        val startX = center.x
        // Worked example: height 200px, cellSpacing 2, a 10px-tall label and barWidth 3.5 at
        // density 2 give limits of 22 and 191. Progress 0.05 (y 10) is pushed down to 22, and 0.99
        // (y 198) is pulled up to 191.
        val pointOffset = Offset(
            startX,
            maxOf(homeY, minPointY).coerceAtMost(heightPx - barWidth.dp.toPx())
        )
        // The paints align text left, so subtracting the measured width centers the label in the
        // cell; y is a baseline, so the text sits one label height above the point's center.
        val textCenterX = (maxWidthPx - textBounds.width()) / 2
        val textCenterY = pointOffset.y - textBounds.height()

        // Fills from this point's height to the next height at x = 1.5 widths, the center of the
        // cell to the right. Only the right half of the cell survives the clip, and the fill's
        // implicit close along the bottom edge completes the shape.
        if (dataContract.hasNext) {
            val homeYCut = maxOf(homeY, minPointY)
                .coerceAtMost(heightPx)
            val neutralYCut = maxOf(neutralY, minPointY)
                .coerceAtMost(heightPx)

            // Area from the middle of this cell towards the middle of the next one
            val homePath = Path().apply {
                moveTo(size.width.div(2), size.height)
                lineTo(size.width.div(2), homeYCut)
                lineTo(size.width.times(1.5f), neutralYCut)
                lineTo(size.width, size.height)
                moveTo(size.width.div(2), size.height)
            }

            drawPath(
                path = homePath,
                brush = Brush.verticalGradient(
                    listOf(
                        topColor,
                        bottomColor,
                    )
                )
            )
        }

        // Fills the left half the same way, from the center of the cell to the left (x = -width/2)
        // to this cell's center. Here homeYCut holds the previous height and neutralYCut this
        // cell's height, and close() returns along the bottom.
        if (dataContract.hasPrevious) {
            val homeYCut = maxOf(awayY, minPointY)
                .coerceAtMost(heightPx)
            val neutralYCut = maxOf(homeY, minPointY)
                .coerceAtMost(heightPx)

            // Area from the middle of the previous cell towards the middle of this one
            val awayPath = Path().apply {
                moveTo(0f, size.height)
                lineTo(0f.minus(size.width.div(2)), homeYCut)
                lineTo(size.width.div(2), neutralYCut)
                lineTo(size.width.div(2), size.height)
                lineTo(0f, size.height)
                close()
            }

            drawPath(
                path = awayPath,
                brush = Brush.verticalGradient(
                    listOf(
                        topColor,
                        bottomColor,
                    ),
                )
            )
        }

        // Dashed drop line from the point to the very bottom of the cell; its top is capped at
        // heightPx like the fills, not at the point's lower cap.
        val frozenNeutralYCut = maxOf(homeY, minPointY)
            .coerceAtMost(heightPx)

        // Intervals are an on-length of chartBottom then an off-length of chartTop, both in
        // pixels; with GraphRoot's arguments that is 2dp dashes with 3dp gaps.
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(chartBottom, chartTop), 0f
        )

        drawLine(
            color = gradientStartColor,
            start = Offset(startX, frozenNeutralYCut),
            end = Offset(startX, maxHeightPx),
            strokeWidth = cellPadding,
            pathEffect = pathEffect
        )

        // Segment toward the center of the cell to the left at x = -startX. The clip keeps the
        // half between the left edge and this point; the neighbouring cell's own segment toward
        // this one supplies the rest.
        if (dataContract.hasPrevious) {
            drawLine(
                brush = Brush.linearGradient(listOf(labelColor, lineColor)),
                start = pointOffset,
                end = Offset(
                    -startX,
                    maxOf(awayY, minPointY).coerceAtMost(heightPx - barWidth.dp.toPx())
                ),
                strokeWidth = lineStrokeWidth.dp.toPx()
            )
        }

        // startX * 3 is 1.5 cell widths, the center of the cell to the right; the line runs from
        // there back to this point.
        if (dataContract.hasNext) {
            drawLine(
                brush = Brush.linearGradient(listOf(labelColor, lineColor)),
                start = Offset(
                    startX * 3,
                    maxOf(neutralY, minPointY).coerceAtMost(heightPx - barWidth.dp.toPx())
                ),
                end = pointOffset,
                strokeWidth = lineStrokeWidth.dp.toPx()
            )
        }

        // The circles come after all lines and fills, so the point covers the line ends that meet
        // at its center.
        drawCircle(
            color = ComposeColor.White,
            radius = barWidth.dp.toPx(),
            center = pointOffset
        )

        drawCircle(
            color = barColor,
            radius = innerRadius.dp.toPx(),
            center = pointOffset
        )

        // The outline paint goes first so the filled text stays on top
        drawText(
            text = dataContract.label,
            x = textCenterX,
            y = textCenterY,
            textPaint = shadowTextPaint
        )

        drawText(
            text = dataContract.label,
            x = textCenterX,
            y = textCenterY,
            textPaint = textPaint
        )
    }
}


/**
 * Lays the stat items out as fixed-width columns in a LazyRow and gives each column's GraphCell
 * its scaled data, colors taken from a gradient over the visible items, and pixel sizes converted
 * here. Several GraphCell parameters receive values from differently named arguments, so follow
 * the mapping at the call below before changing a default.
 */
@Composable
internal fun GraphRoot(
    statItems: List<StatItem>,
    barWidth: Float = 57f,
    barColor: ComposeColor = UefaTheme.colors.graph.start,
    lineColor: ComposeColor = UefaTheme.colors.graph.end,
    textStyle: TextStyle = UefaTheme.typography.caption,
    labelColor: ComposeColor = UefaTheme.colors.background.highlight,
    shadowColor: ComposeColor = UefaTheme.colors.background.primary,
    lineStrokeWidth: Float = 2f,
    dashOn: Float = 3f,
    dashOff: Float = 0.5f,
    topColor: ComposeColor = UefaTheme.colors.text.accent,
    chartTop: Float = 3.5f,
    cellPadding: Float = 3f,
    cellSpacing: Float = 2f,
    cellBottomPadding: Float = UefaTheme.dimensions.spacing.small.value,
    gradientStartColor: ComposeColor = UefaTheme.colors.background.primary,
    gradientEndColor: ComposeColor = UefaTheme.colors.text.primary,
    chartBottom: Float = 76f,
    graphHeight: Float = 31.5f,
) {
    // The top padding uses chartBottom (76dp) and the bottom padding uses graphHeight (31.5dp);
    // together they set the vertical band the columns fill.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(top = chartBottom.dp, bottom = graphHeight.dp)
    ) {
        val density = LocalDensity.current
        val context = LocalContext.current
        val chartTopToPx = with(density) {
            cellBottomPadding.dp.toPx()
        }

        val lazyListState = rememberLazyListState()

        val maxValueProgress = remember(statItems) {
            // An empty list has no items to scale, so 0 is only a placeholder. The value is
            // remembered per statItems, so a later change recomputes the maximum.
            mutableStateOf(statItems.maxOfOrNull { it.value }?.toFloat() ?: 0f)
        }

        // Starts empty and is rebuilt below whenever its length stops matching the number of
        // visible items. layoutInfo is state, so reading it here recomposes on scroll and layout
        // changes.
        val colorsState: MutableState<List<ComposeColor>> = remember {
            mutableStateOf(emptyList())
        }

        // One interpolated color per visible item, from barColor to lineColor
        if (colorsState.value.size != lazyListState.layoutInfo.visibleItemsInfo.size) {
            val size = lazyListState.layoutInfo.visibleItemsInfo.size
            val startColor = barColor.toArgb()
            val endColor = lineColor.toArgb()

            val colors: MutableList<ComposeColor> = ArrayList()
            // Proportions run from 1/size up to exactly 1, so the first visible item is already
            // one step past barColor and the last is exactly lineColor. With 4 visible items they
            // are 0.25, 0.5, 0.75 and 1; with none visible the loop body never runs.
            val step = 1f / size
            for (i in 1..size) {
                val proportion = i * step
                require(!(proportion > 1 || proportion < 0)) { "proportion must be [0 - 1] $proportion" }
                val hsvStartColor = FloatArray(3)
                val hsvEndColor = FloatArray(3)
                val hsvColor = FloatArray(3)

                Color.colorToHSV(startColor, hsvStartColor)
                Color.colorToHSV(endColor, hsvEndColor)
                // Hue, saturation and value are blended as plain numbers, so the hue moves
                // straight between the two angles rather than taking the shorter way around the
                // color wheel.
                for (index in 0..2) {
                    hsvColor[index] = hsvStartColor[index] + (hsvEndColor[index] - hsvStartColor[index]).times(proportion)
                }
                // Alpha is blended linearly between the two colors' alpha values and truncated by
                // toInt().
                colors.add(
                    ComposeColor(
                        Color.HSVToColor(
                            Color.alpha(startColor)
                                .plus((Color.alpha(endColor) - Color.alpha(startColor)).times(proportion)).toInt(),
                            hsvColor
                        )
                    )
                )
            }
            colorsState.value = colors
        }

        val dashOffToPx = with(density) {
            dashOff.dp.toPx()
        }

        val lineStrokeWidthToPx = with(density) {
            lineStrokeWidth.dp.toPx()
        }

        val dashOnToPx = with(density) {
            dashOn.dp.toPx()
        }

        val textViewStyle = TextViewStyle.from(context, textStyle)
        val textSizeToPx = with(density) {
            textStyle.fontSize.toPx()
        }

        val typefaceToPx = textViewStyle.typeface

        // Both paints are remembered without keys, so they keep the color, text size and typeface
        // from the first composition even if those arguments or the density change later.
        val paint = remember {
            Paint().apply {
                color = gradientEndColor.toArgb()
                textAlign = Paint.Align.LEFT
                textSize = textSizeToPx
                typeface = typefaceToPx
                isAntiAlias = true
            }
        }

        // A stroke-style copy of the text paint, 0.5dp wide by default and colored
        // gradientStartColor; it is drawn under the filled text as an outline.
        val paintShadow = remember {
            Paint().apply {
                color = gradientStartColor.toArgb()
                textAlign = Paint.Align.LEFT
                textSize = textSizeToPx
                typeface = typefaceToPx
                style = Paint.Style.STROKE
                strokeWidth = dashOffToPx
                isAntiAlias = true
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.TopStart) {

            // With reverseLayout, index 0 sits at the right end and the row starts there. Combined
            // with the reversed list, this keeps statItems in their original left-to-right order
            // while the last item shows first.
            LazyRow(
                modifier = Modifier.fillMaxSize(1f),
                state = lazyListState,
                reverseLayout = true
            ) {
                itemsIndexed(statItems.reversed()) { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .width(barWidth.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        BoxWithConstraints(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .weight(1f)
                                .background(UefaTheme.colors.background.primary)
                        ) {
                            // Index of this item among the visible ones, or -1 before it is laid
                            // out. Visible index 0 is the rightmost item, so colors run from near
                            // barColor on the right to lineColor on the left.
                            val positionInVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.indexOfFirst { itemInfo ->
                                itemInfo.index == index
                            }
                            // Each item is scaled against the largest value in statItems.
                            val dataContract = StatItemContract(
                                item,
                                maxValueProgress.value
                            )
                            // The dot takes this slot's color, and the line gradient runs from the
                            // next slot's color to the previous slot's; a missing slot falls back
                            // to lineColor or barColor. With the defaults the cell gets a 3.5dp
                            // outer point radius (barWidth from chartTop), 3dp connecting lines
                            // (from cellPadding), and cellSpacing from cellBottomPadding.
                            GraphCell(
                                dataContract = dataContract,
                                barColor = colorsState.value.getOrElse(positionInVisibleIndex) { lineColor },
                                lineColor = colorsState.value.getOrElse(positionInVisibleIndex - 1) { barColor },
                                labelColor = colorsState.value.getOrElse(positionInVisibleIndex + 1) { lineColor },
                                textPaint = paint,
                                shadowTextPaint = paintShadow,
                                chartTop = dashOnToPx,
                                chartBottom = lineStrokeWidthToPx,
                                topColor = labelColor,
                                bottomColor = shadowColor,
                                gradientStartColor = topColor,
                                cellPadding = dashOffToPx,
                                cellSpacing = chartTopToPx,
                                barWidth = chartTop,
                                lineStrokeWidth = cellPadding,
                                dashOn = cellSpacing
                            )
                        }
                        // The graph box above takes the remaining column height through
                        // weight(1f); title and subtitle sit between two 24dp spacers below it.
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(text = item.title, color = UefaTheme.colors.text.secondary)
                        Text(text = item.subtitle, color = UefaTheme.colors.text.tertiary)
                        Spacer(modifier = Modifier.height(24.dp))
                        lazyListState.firstVisibleItemIndex
                    }
                }
            }
        }
    }
}

/**
 * Sets no alignment of its own, so inside a Box it takes that Box's default top-start position,
 * 16dp in from the start and the top.
 */
@Composable
internal fun Header(title: String, subtitle: String) {
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = UefaTheme.colors.text.secondary,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = subtitle,
            color = UefaTheme.colors.text.primary,
            style = UefaTheme.typography.subtitle.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Fixed at 308dp high. GraphRoot, Header and Footer share one Box, and later children draw over
 * earlier ones, so the header and footer sit on top of the graph. The strings are read from
 * resources through the local context on each composition.
 */
@Composable
fun HistoricalCardComponent(
    modifier: Modifier = Modifier,
    data: List<StatItem>,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(308.dp)
            .background(UefaTheme.colors.background.primary),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(1f)
        ) {
            GraphRoot(statItems = data)
            Header(
                title = context.resources.getString(R.string.anv_match_details_labels_previous_encounters_title),
                subtitle = context.resources.getString(R.string.anv_match_details_labels_last_five_head_to_head_title)
            )
            Footer(
                label = context.resources.getString(R.string.anv_match_details_actions_my_stats_button_label),
                onClick = onClick
            )
        }
    }
}

/**
 * Android's Canvas.drawText takes y as the text baseline; GraphCell relies on this when it places
 * the label one text height above the point.
 */
fun DrawScope.drawText(text: String, x: Float, y: Float, textPaint: Paint) {
    drawContext.canvas.nativeCanvas.drawText(text, x, y, textPaint)
}
