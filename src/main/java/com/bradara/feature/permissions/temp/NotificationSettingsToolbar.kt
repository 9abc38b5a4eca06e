/*
 * Renders the shared Toolbar composable with no arguments or customisation.
 */
package com.bradara.feature.permissions.temp

import androidx.compose.runtime.Composable
import com.bradara.android.core.component.ui.compose.toolbar.Toolbar

@Composable
fun NotificationSettingsToolbar() {
    Toolbar()
}
