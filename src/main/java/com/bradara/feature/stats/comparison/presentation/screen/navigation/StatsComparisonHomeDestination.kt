package com.bradara.feature.stats.comparison.presentation.screen.navigation

import android.net.Uri
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel

/** The comparison's home: its route carries the item picked for a slot, if any. */
object StatsComparisonHomeDestination {
    const val POSITION = "position"
    const val ID = "id"
    const val TITLE = "title"
    const val SUBTITLE = "subtitle"
    const val routePattern = "home?$POSITION={$POSITION}&$ID={$ID}&$TITLE={$TITLE}&$SUBTITLE={$SUBTITLE}"

    /** The home route with [item] in the slot at [position]. */
    fun buildRouteWithArgs(position: StatsComparisonItemPosition, item: StatsComparisonItemUiModel): String =
        "home?$POSITION=${position.name}&$ID=${Uri.encode(item.id)}&$TITLE=${Uri.encode(item.title)}" +
            "&$SUBTITLE=${Uri.encode(item.subtitle)}"
}
