/*
 * Holds a reusable toolbar action that embeds a classic Android profile-link view in a Compose
 * row.
 */
package com.bradara.ucl.ui.matchesScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.bradara.ucl.ui.view.ProfileLinkToolbarActionView

/**
 * The factory builds the view when the action enters composition.
 */
internal val matchesFragment_toolBarAction: @Composable RowScope.() -> Unit = {
    AndroidView(factory = { context ->
        ProfileLinkToolbarActionView(
            context
        )
    })
}
