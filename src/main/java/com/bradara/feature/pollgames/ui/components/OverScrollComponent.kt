/*
 * Shows one localized message in the theme's primary content colour and medium body style, 32dp
 * below the top of a box that fills the available space.
 */
package com.bradara.feature.pollgames.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.pollgames.R

@Composable
fun OverScrollComponent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.scroll_over_feature),
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 32.dp),
            color = UefaTheme.colors.content.primary,
            style = UefaTheme.typography.bodyMedium
        )
    }
}
