/*
 * Provides a composable lazy-list item that renders only a blank spacer.
 */
package com.bradara.feature.playerpages.ui.overview.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.size requests 350.dp for both width and height, so the item reserves a fixed square of
 * empty space.
 */
val playerDetailsOverviewLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.size(350.dp)) }
