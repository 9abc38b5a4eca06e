package com.bradara.android.core.component.ui.compose.stats

import androidx.compose.ui.graphics.Color

/**
 * One slice of a donut chart and its legend row: its share of the whole (0..1), colour, label and value text.
 */
data class ChartLegendItem(
    val percent: Float,
    val color: Color,
    val label: String,
    val value: String
)
