package com.bradara.android.core.component.ui.compose.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bradara.feature.core.quanono.compose.UefaTheme

/** A spinner in the middle of the screen's width (or of [modifier]'s) while its content loads. */
@Composable
fun LoadingProgress(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().padding(UefaTheme.dimensions.spacing.l), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = UefaTheme.colors.brand.accent01)
    }
}
