/*
 * Feeds one page per match day to the fixtures pager; every page holder gets the store, the click
 * callback, the page state, pagerFlag and the adapter's single view pool, and is told when it
 * leaves the window.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchesVp2LayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.PopupFixturesViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchPageState

/**
 * The fixtures sheet's pages, one per match day; the pages share one pool of match rows, and
 * [pagerFlag] tells a page whether it is the one shown.
 */
class PopupFixturesViewPagerAdapter(
    private val store: Store,
    private val pageState: MatchPageState,
    private val onMatchClick: (Int, Match) -> Unit,
    private val pagerFlag: () -> Int,
) : ListAdapter<FixtureUiModel, PopupFixturesViewHolder>(DIFF) {

    /**
     * Created once per adapter and passed to every page holder, so pages can share recycled match
     * rows instead of each inflating its own.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupFixturesViewHolder =
        PopupFixturesViewHolder(
            EurofantasyItemPopupMatchesVp2LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            store,
            recycledViewPool,
            onMatchClick,
            pagerFlag,
            pageState,
        )

    override fun onBindViewHolder(holder: PopupFixturesViewHolder, position: Int) {
        holder.load(getItem(position))
    }

    override fun onViewDetachedFromWindow(holder: PopupFixturesViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The page holder's onDetach runs each time its page leaves the window, after the base
        // class's handling.
        holder.onDetach()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FixtureUiModel>() {
            // Pages are matched by match day id, so updating a day's matches rebinds its existing
            // page rather than replacing it.
            override fun areItemsTheSame(oldItem: FixtureUiModel, newItem: FixtureUiModel) = oldItem.mdId == newItem.mdId
            override fun areContentsTheSame(oldItem: FixtureUiModel, newItem: FixtureUiModel) = oldItem == newItem
        }
    }
}
