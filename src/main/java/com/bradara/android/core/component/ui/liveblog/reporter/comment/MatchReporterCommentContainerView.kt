package com.bradara.android.core.component.ui.liveblog.reporter.comment

import androidx.compose.runtime.Composable

// Composable content that draws nothing.
internal val emptyContent: @Composable () -> Unit = {}
