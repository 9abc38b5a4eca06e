package com.bradara.android.core.component.ui.compose.stats

/** A value with its label (the figure in the middle of a donut chart). */
data class LabelValueItem(
    val label: String,
    val value: String
)
