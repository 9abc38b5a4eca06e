/*
 * A RowScope composable lambda that draws nothing, for filling a row slot.
 */
package com.bradara.android.core.component.ui.compose.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private val ScrollableAppBarRowSlotOne: @Composable RowScope.() -> Unit = {}
