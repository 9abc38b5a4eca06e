package com.bradara.android.core.ui.club.stats.viewholder

import android.widget.TableLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.R
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder

@StabilityInferred(parameters = 0)
abstract class StatsTableBaseViewHolder(
    layout: ConstraintLayout
) : FeedItemTeaserCardViewHolder(layout) {
    init {
        // The layout must contain R.id.statsTable; the non-null type makes a missing view throw
        // when the holder is built.
        val statsTable: TableLayout = layout.findViewById<TableLayout>(R.id.statsTable)!!
    }
}
