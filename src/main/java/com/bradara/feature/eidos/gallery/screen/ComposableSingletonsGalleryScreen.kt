/*
 * Holds one shared composable lambda that draws the default Toolbar as a static field.
 */
package com.bradara.feature.eidos.gallery.screen

import androidx.compose.runtime.Composable
import com.bradara.android.core.component.ui.compose.toolbar.Toolbar

@JvmField
val toolbarContent: @Composable () -> Unit = {
   Toolbar()
}
