/*
 * Draws a centred empty-state message: the title resource in bold primary text and, only when a
 * subtitle resource is passed, a second line in secondary text under it.
 */
package com.bradara.android.core.component.ui.compose.base

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bradara.feature.core.quanono.compose.UefaTheme

/** What a screen shows when it has nothing to show: a title and, where given, a line under it. */
@Composable
fun EmptyStateComponent(@StringRes title: Int, @StringRes subtitle: Int? = null) {
    // Fills the width, inset by the theme's large spacing, and centres both lines horizontally.
    Column(
        Modifier.fillMaxWidth().padding(UefaTheme.dimensions.spacing.l),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(title), color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
        // A null subtitle draws no second Text, so the column holds just the title.
        subtitle?.let { Text(text = stringResource(it), color = UefaTheme.colors.text.secondary) }
    }
}
