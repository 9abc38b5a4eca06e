package com.bradara.feature.common.components.stats

import androidx.compose.ui.graphics.Color
import com.bradara.android.core.component.ui.ComposeStringBuilder

/**
 * Holds one table cell: value and label text, plus an optional per-match average line and card
 * color, each shown only when its flag is true.
 */
data class LabelValueTableItem(
    val valueDisplayString: String,
    val displayName: String,
    val showAveragePerMatch: Boolean = false,
    val averagePerMatchString: ComposeStringBuilder? = null,
    val showCardColor: Boolean = false,
    val cardColor: Color? = null,
)
