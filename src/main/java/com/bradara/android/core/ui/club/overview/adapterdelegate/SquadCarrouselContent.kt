/*
 * Wraps the squad carousel body in UefaTheme. The composables inside then read styling from the
 * Theme passed in by the adapter delegate.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import androidx.compose.runtime.Composable
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
internal fun SquadCarrouselContent(
    teaser: FeedItemTeaser,
    theme: Theme,
    onClick: ((FeedItemTeaser) -> Unit)?,
) {
    UefaTheme(theme = theme) {
        SquadCarrouselBody(teaser, onClick)
    }
}
