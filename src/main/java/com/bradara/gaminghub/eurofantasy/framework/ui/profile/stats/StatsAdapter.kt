/*
 * Feeds the player statistics list from the one StatsUiModel held in the base adapter's data.
 * getItemViewType reads that model's view type id, onCreateViewHolder maps the id to one of three
 * holders and layouts, and onBindViewHolder hands the same model to whichever holder is bound. The
 * Store is passed on to the suggestion and stat holders.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SingleItemAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.StatsItemViewType
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.StatsUiModel

@StabilityInferred(parameters = 0)
class StatsAdapter(private val store: Store) : SingleItemAdapter<StatsUiModel, BaseViewHolder<StatsUiModel>>() {

    override fun getItemViewType(position: Int): Int {
        // With no data the type is -1, which matches neither named case and so yields a
        // StatViewHolder.
        return data?.statsItemViewType?.id ?: -1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StatsUiModel>, position: Int) {
        // Position is ignored, so every holder gets the same model, and nothing is bound while
        // data is null.
        data?.let(holder::load)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StatsUiModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            StatsItemViewType.DID_NOT_PLAY.id -> {
                DidNotPlayViewHolder(
                    layoutInflater.inflate(
                        R.layout.eurofantasy_item_player_statistics_not_played_layout,
                        parent,
                        false
                    )
                )
            }
            StatsItemViewType.NEXT_GAME_CONTENTION.id -> {
                SuggestionViewHolder(store,
                    layoutInflater.inflate(
                        R.layout.eurofantasy_item_player_statistics_suggestion_layout,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // The fallback covers every other id, including -1; this constructor takes the
                // view first and the store second, the reverse of SuggestionViewHolder.
                StatViewHolder(
                    layoutInflater.inflate(
                        R.layout.eurofantasy_item_player_statistics_rv_total_layout,
                        parent,
                        false
                    ),
                    store
                )
            }
        }
    }
}
