/*
 * Shows a horizontal carousel of season statistics for a Card.StatsCarouselCard. The holder owns
 * one SimpleListAdapter, and load hands it the card's list. Each row shows its category and the
 * first player's name and value. A tap stores that SeasonStats in the shared OverviewPageState
 * before asking the listener for the stats page, so that page can read which card was chosen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.season_stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvStatsCardBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvStatsCarouselBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewPageState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.item_comparator.SeasonStatsItemComparator

/**
 * The season statistics carousel: a card per category with its leading player and his value; a
 * tapped card is kept in [pageState] and the statistics screen opens on it.
 */
class StatsCarouselViewHolder(
    private val binding: EurofantasyLayoutOvStatsCarouselBinding,
    private val store: Store,
    private val pageState: OverviewPageState,
    recycledViewPool: RecyclerView.RecycledViewPool,
) : BaseCardsViewHolder<Card>(binding.root) {

    /**
     * One adapter is made per holder and kept across binds, and SeasonStatsItemComparator decides
     * which rows change.
     */
    private val adapter = SimpleListAdapter(
        EurofantasyItemOvStatsCardBinding::inflate,
        SeasonStatsItemComparator,
        { _, row, stats: SeasonStats ->
            val leader = stats.players?.firstOrNull()
            // If players is null or empty, there is no leader and both the name and the value show
            // "-".
            row.tvTitle.text = stats.title
            row.tvPlayerName.text = leader?.pDName ?: "-"
            row.tvValue.text = leader?.stats ?: "-"
            row.root.setOnClickListener {
                // This must run before onStatsPage, since the page opened reads currentStatsCard.
                pageState.currentStatsCard = stats
                listener?.onStatsPage()
            }
        },
    )

    /**
     * Sharing the pool passed in lets carousels reuse each other's row views.
     */
    init {
        binding.rvStats.setRecycledViewPool(recycledViewPool)
        binding.rvStats.adapter = adapter
    }

    override fun load(item: Card) {
        val card = item as Card.StatsCarouselCard
        binding.tvTitle.text = store.getTranslation("seasonStats") { "Season stats" }
        // Each bind resubmits the list, and the adapter diffs it against the previous one.
        adapter.submitList(card.seasonStats)
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvStatsCarouselBinding.inflate(layoutInflater, parent, false)
    }
}
