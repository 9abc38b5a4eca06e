/*
 * Renders the points-per-matchday card. load fills the translated labels and wires the breakdown
 * button, then draws the chart in the Compose view once the card width in dp is known. If
 * cardWidthInDp is still 0, the first draw waits, via a post on the root view, until layout gives
 * a width. The chart's scroll position is written into pageState and read back from it, so it is
 * kept outside this holder.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutOvMdScoreGraphBinding
import com.bradara.gaminghub.uclfantasy.framework.Logger
import com.bradara.gaminghub.uclfantasy.framework.ui.common.toDp
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.MdByMdChartScrollState
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.OverviewPageState
import com.bradara.gaminghub.uclfantasy.framework.view.compose.HistoricalCardComponent

internal class MDScoreGraphViewHolder(
    private val binding: UclfantasyLayoutOvMdScoreGraphBinding,
    private val pageState: OverviewPageState
) : BaseCardsViewHolder<Card>(binding.root) {

    companion object {

        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): UclfantasyLayoutOvMdScoreGraphBinding {
            return UclfantasyLayoutOvMdScoreGraphBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Sets the Compose content only when statsItems has entries. With an empty list the view is
     * left as it was, which after onRecycled means no chart.
     */
    private fun setUpComposeLineChart(graph: Card.MDScoreGraph) {
        if (graph.statsItems.isNotEmpty()) {
            binding.composeView.apply {
                setContent {
                    HistoricalCardComponent(
                        Modifier,
                        cardWidthInDp,
                        graph.statsItems,
                        graph.avgStatsItems,
                        { index, offset ->
                            Logger.i("Index:$index; Offset:$offset")
                            // Each scroll report replaces the saved state and sets isScrolled to
                            // true. The second lambda reads the same three fields back as a
                            // Triple. For example, after a scroll to index 4 with offset 12, it
                            // returns (4, 12, true).
                            pageState.mdByMdChartScrollState =
                                MdByMdChartScrollState(index, offset, true)

                        },
                        {
                            Triple(
                                pageState.mdByMdChartScrollState.index,
                                pageState.mdByMdChartScrollState.offset,
                                pageState.mdByMdChartScrollState.isScrolled
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Drops the composition held by the recycled view, so the next load sets fresh content.
        binding.composeView.disposeComposition()
    }

    override fun load(data: Card) {
        // Precondition: only MDScoreGraph cards are bound here. Any other Card subtype throws
        // ClassCastException.
        val graph = data as Card.MDScoreGraph
        binding.tvTitle.text = graph.store.getTranslation("pointPerMatch") { "Points per matchday" }
        binding.labelYou.text = graph.store.getTranslation("youNew") { "You" }
        binding.labelAverage.text = graph.store.getTranslation("ps_avgAllPlayers") { "Avg. all players" }
        binding.btnViewBreakdown.text = graph.store.getTranslation("md_score_view_breakdown") { "View breakdown" }
        binding.btnViewBreakdown.setOnClickListener {
            listener?.onViewPointSummary()
        }
        if (cardWidthInDp == 0) {
            // Wait for layout so the card width is known before drawing the chart
            binding.root.post {
                // Converts the measured root width with toDp. Keeping it in cardWidthInDp lets
                // later binds skip the post and draw at once.
                cardWidthInDp = binding.root.width.toDp
                setUpComposeLineChart(data as Card.MDScoreGraph)
            }
        } else {
            setUpComposeLineChart(graph = graph)
        }
    }
}
