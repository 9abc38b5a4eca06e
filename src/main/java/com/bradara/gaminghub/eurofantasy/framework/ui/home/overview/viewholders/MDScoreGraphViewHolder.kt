/*
 * Binds the matchday points card: it fills the title, legend and button labels from the card's
 * store, sends breakdown clicks to the listener, and hosts a Compose chart sized to the card's
 * width in dp. The chart gets a setter and a getter for its scroll position, which is kept in the
 * shared OverviewPageState rather than in this holder, so the position outlives any one binding.
 * Recycling disposes the composition.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdScoreGraphBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.MdByMdChartScrollState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewPageState
import com.bradara.gaminghub.eurofantasy.framework.view.compose.HistoricalCardComponent

class MDScoreGraphViewHolder(
    private val binding: EurofantasyLayoutOvMdScoreGraphBinding,
    private val pageState: OverviewPageState
) : BaseCardsViewHolder<Card>(binding.root) {
    /**
     * Disposing here frees the previous chart's composition as soon as the holder is recycled,
     * rather than when the next setContent replaces it.
     */
    override fun onRecycled() {
        super.onRecycled()
        binding.composeView.disposeComposition()
    }

    override fun load(data: Card) {
        // The cast throws ClassCastException for any other Card subtype and smart-casts data for
        // the rest of the method.
        data as Card.MDScoreGraph
        binding.tvTitle.text = data.store.getTranslation("pointPerMatch") { "Points per matchday" }
        binding.labelYou.text = data.store.getTranslation("youNew") { "You" }
        binding.labelAverage.text = data.store.getTranslation("ps_avgAllPlayers") { "Avg. all players" }
        binding.btnViewBreakdown.text = data.store.getTranslation("md_score_view_breakdown") { "View breakdown" }
        // The listener is read when the click happens, and the safe call makes the click do
        // nothing while no listener is set.
        binding.btnViewBreakdown.setOnClickListener {
            listener?.onViewPointSummary()
        }
        // cardWidthInDp is shared by every holder in the file and is remeasured from this holder's
        // root on each bind, waiting for layout when the root has not been measured yet.
        if (cardWidthInDp == 0 || binding.root.width == 0) {
            // The card width is only known once the root has been laid out
            binding.root.post {
                // The width is converted from pixels to dp, and the fraction is dropped: 1081 px
                // at density 3 is 360.33 dp, which is stored as 360.
                cardWidthInDp = binding.root.width.toDp.value.toInt()
                setUpComposeLineChart(data)
            }
        } else {
            // The root already has a width, so the chart is set up at once instead of a frame
            // later.
            cardWidthInDp = binding.root.width.toDp.value.toInt()
            setUpComposeLineChart(data)
        }
    }

    private fun setUpComposeLineChart(data: Card.MDScoreGraph) {
        // With no stats, nothing is composed, and any content set by an earlier bind of this
        // holder stays in place.
        if (data.statsItems.isEmpty()) return
        binding.composeView.setContent {
            // onScrollChanged stores each index and offset with isScrolled set to true.
            // getScrollState reads the same three values back as a Triple.
            HistoricalCardComponent(modifier = Modifier,
                width = cardWidthInDp,
                data = data.statsItems,
                avgData = data.avgStatsItems,
                onScrollChanged = { index, offset ->
                    Logger.i("Index:$index; Offset:$offset")
                    pageState.mdByMdChartScrollState =
                        MdByMdChartScrollState(index = index, offset = offset, isScrolled = true)
                },
                getScrollState = {
                    Triple(
                        pageState.mdByMdChartScrollState.index,
                        pageState.mdByMdChartScrollState.offset,
                        pageState.mdByMdChartScrollState.isScrolled
                    )
                })
        }

    }

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): EurofantasyLayoutOvMdScoreGraphBinding {
            // The third argument is false because the RecyclerView attaches the view itself.
            return EurofantasyLayoutOvMdScoreGraphBinding.inflate(layoutInflater, parent, false)
        }
    }
}
