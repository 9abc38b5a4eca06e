/*
 * Graphics-layer block that lifts content by 40 pixels, not dp, so the visible shift changes with
 * screen density.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object SubtitleOffsetLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.translationY = -40f
    }
}
