/*
 * Draws the outlined button with the compare label in the theme's primary text colour and calls
 * onClick on each tap.
 */
package com.bradara.feature.stats.comparison.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.android.core.R
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The outlined button that opens the statistics comparison, [horizontalPadding] dp in from the sides.
 */
@Composable
fun StatsComparisonOutlineButtonComponent(horizontalPadding: Int, onClick: () -> Unit) {
    // The padding sits outside the button, so a value of 16 leaves 16 dp of empty space on each
    // side instead of widening the button.
    OutlinedButton(onClick = onClick, modifier = Modifier.padding(horizontal = horizontalPadding.dp)) {
        Text(text = stringResource(R.string.stats_comparison_compare), color = UefaTheme.colors.text.primary)
    }
}
