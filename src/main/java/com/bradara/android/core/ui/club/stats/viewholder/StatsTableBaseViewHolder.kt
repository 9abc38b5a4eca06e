package com.bradara.android.core.ui.club.stats.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder

@StabilityInferred(parameters = 0)
abstract class StatsTableBaseViewHolder(
    layout: View
) : FeedItemTeaserCardViewHolder(layout) {

    lateinit var tableLayout: TableLayout

    /** The line over the table, shown once the table has rows (where the card's layout has one). */
    @JvmField
    protected var headDivider: View? = layout.findViewById(R.id.stats_head_divider)

    @JvmField
    protected val inflater: LayoutInflater = LayoutInflater.from(layout.context)

    init {
        tableLayout = layout.findViewById<TableLayout>(R.id.stats_table)!!
    }

    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser?) {}

    /**
     * One row per entry, in the map's order, with a divider between rows; an empty map empties the table and hides the line over it.
     */
    protected fun displayValues(values: Map<String, String>) {
        headDivider?.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
        tableLayout.removeAllViews()
        val iterator = values.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val row = inflater.inflate(R.layout.stats_table_row, tableLayout, false) as TableRow
            row.findViewById<TextView>(R.id.stats_table_row_name)!!.text = entry.key
            row.findViewById<TextView>(R.id.stats_table_row_value)!!.text = entry.value
            tableLayout.addView(row)
            if (iterator.hasNext()) {
                tableLayout.addView(inflater.inflate(R.layout.stats_table_divider, tableLayout, false))
            }
        }
    }
}
