/*
 * create makes a full-width vertical LinearLayout as the holder's view. bind refills it from a
 * list of rows each time the holder is bound, inflating one statistics row per entry.
 */
package com.bradara.android.core.ui.matchdetail.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bradara.android.core.R
import com.bradara.android.core.ui.base.BaseViewHolder

/**
 * A card of a match's statistics: one row per statistic, the home team's value, its name and the away team's value.
 */
class StatisticsSegmentViewHolder(private val cardLayout: LinearLayout) : BaseViewHolder(cardLayout) {

    fun bind(rows: List<StatisticsRow>) {
        // The holder is reused, so earlier rows are removed before the new ones are added; an
        // empty list leaves the card empty.
        cardLayout.removeAllViews()
        val inflater = LayoutInflater.from(cardLayout.context)
        for (row in rows) {
            // Inflated against the card without attaching, so the card's layout params apply and
            // addView attaches the row exactly once.
            val entry = inflater.inflate(R.layout.item_match_statistics_row, cardLayout, false)
            // The !! throws if the row layout lacks any of the three text views.
            entry.findViewById<TextView>(R.id.stats_home_value)!!.text = row.homeValue
            entry.findViewById<TextView>(R.id.stats_title)!!.text = row.title
            entry.findViewById<TextView>(R.id.stats_away_value)!!.text = row.awayValue
            cardLayout.addView(entry)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): StatisticsSegmentViewHolder = StatisticsSegmentViewHolder(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }
}
