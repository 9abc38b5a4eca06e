/*
 * Draws a 120 dp ring chart beside a legend column, both built from the same item list, so each
 * slice and its legend row share one colour. The canvas first paints a full track circle in the
 * divider colour. It then lays the slices end to end, clockwise from twelve o'clock, each sweeping
 * 360 degrees times its share. The main value and label are stacked over the ring in the same Box,
 * and the legend repeats the items in list order.
 */
package com.bradara.android.core.component.ui.compose.stats

import androidx.compose.foundation.Canvas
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * A donut of [items] (each slice its share of the whole, in its colour) around [mainDonutData], and beside it the
 * legend: each item's colour, label and value.
 */
@Composable
fun DonutChartWithListLegend(
    modifier: Modifier = Modifier,
    mainDonutData: LabelValueItem,
    items: List<ChartLegendItem>
) {
    // The track fills the whole ring under the slices, so any share the items leave uncovered
    // (percents summing below 1) shows in this colour.
    val track = UefaTheme.colors.border.divider
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(120.dp), contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(120.dp).padding(8.dp)) {
                // The padding shrinks the draw area to 104 dp. The 12 dp stroke is centred on the
                // arc path, so it reaches 6 dp outside it and stays inside the 8 dp padding.
                val stroke = Stroke(width = 12.dp.toPx())
                // useCenter false strokes only the outline, giving a ring rather than a filled
                // pie. The start angle does not matter for a full 360 degree sweep.
                drawArc(track, 0f, 360f, false, style = stroke)
                // Compose puts 0 degrees at three o'clock and angles grow clockwise, so -90 starts
                // the first slice at twelve o'clock.
                var start = -90f
                items.forEach { item ->
                    val sweep = 360f * item.percent
                    drawArc(item.color, start, sweep, false, style = stroke)
                    start += sweep
                }
            }
            // Placed after the Canvas in the centred Box, so the main value and label are drawn on
            // top, in the ring's hole.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = mainDonutData.value, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
                Text(text = mainDonutData.label, color = UefaTheme.colors.text.secondary)
            }
        }
        // Legend rows follow list order, the same order in which the slices run clockwise.
        Column(Modifier.padding(start = UefaTheme.dimensions.spacing.m)) {
            items.forEach { item ->
                Row(Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A 10 dp square of the slice colour links each row to its arc.
                    Box(Modifier.size(10.dp).background(item.color))
                    Text(text = item.label, modifier = Modifier.padding(horizontal = 8.dp), color = UefaTheme.colors.text.secondary)
                    Text(text = item.value, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
