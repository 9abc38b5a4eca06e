/*
 * Binds one tab page of fixtures: a nested RecyclerView of matches that shares a recycled view
 * pool, and keeps that tab's vertical scroll offset in MatchPageState keyed by
 * bindingAdapterPosition. load reuses or creates the adapter and submits the list. Once the list
 * is applied, a posted call to restoreScrollPosition replays any saved offset and then attaches
 * the scroll listener. The listener adds each dy to the stored offset, but only while this tab is
 * the visible one and the user has touched it. onDetach drops the adapter and listeners and flags
 * the offset as restorable for the next bind.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchesVp2LayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.adapter.PopupFixtureMatchesAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchPageState

class PopupFixturesViewHolder(
    val binding: EurofantasyItemPopupMatchesVp2LayoutBinding,
    private val store: Store,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val clickCallback: (tabPosition: Int, match: Match) -> Unit,
    private val currentVisiblePosition: () -> Int,
    private val pageState: MatchPageState
) : BaseViewHolder<FixtureUiModel>(binding.root) {

    private var adapter: PopupFixtureMatchesAdapter? = null
    /**
     * Set by the touch listener and cleared in onDetach, so scroll callbacks before the first
     * touch are not added to the saved offset.
     */
    private var isUserScroll: Boolean = false

    fun onDetach() {
        isUserScroll = false
        binding.rvMatchesPopup.adapter = null
        binding.rvMatchesPopup.clearOnScrollListeners()
        // Writes the last accumulated offset back and flags it restorable, so the next load at
        // this position replays it once.
        val tabScrollY =
            pageState.getTabScrollYForIndex(bindingAdapterPosition).peekContent()
        pageState.setSelectedTabScrollY(bindingAdapterPosition, tabScrollY)
        pageState.setTabScrollYForIndexCanBeRestored(bindingAdapterPosition, true)
    }

    override fun load(data: FixtureUiModel) {
        binding.rvMatchesPopup.run {
            setRecycledViewPool(recycledViewPool)
            clearOnScrollListeners()
            val scrollListener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // For example, a stored offset of 300 and a dy of -40 give 260; off-screen
                        // tabs and untouched scrolls leave the stored value alone.
                        if (currentVisiblePosition.invoke() == bindingAdapterPosition && isUserScroll) {
                            val oldContent =
                                pageState.getTabScrollYForIndex(bindingAdapterPosition)
                                    .peekContent()
                            val newContent = oldContent + dy
                            pageState.setSelectedTabScrollY(bindingAdapterPosition, newContent)
                        }
                    }
                }

            // onDetach sets the adapter to null, so a new adapter is created after a detach, while
            // a rebind without a detach keeps the attached one.
            if (binding.rvMatchesPopup.adapter == null) {
                this@PopupFixturesViewHolder.adapter = PopupFixtureMatchesAdapter(store, clickCallback)
                binding.rvMatchesPopup.adapter = this@PopupFixturesViewHolder.adapter
            } else {
                this@PopupFixturesViewHolder.adapter = binding.rvMatchesPopup.adapter as PopupFixtureMatchesAdapter
            }

            // The restore runs in the commit callback and is posted, so scrollBy acts on rows that
            // are already laid out rather than on the old list.
            this@PopupFixturesViewHolder.adapter?.submitList(data.itemUiModel) {
                binding.rvMatchesPopup.post {
                    restoreScrollPosition(this@PopupFixturesViewHolder, scrollListener)
                }
            }

            // Returns false, so the RecyclerView still handles the touch and scrolls; the listener
            // only marks later scrolls as user-driven.
            setOnTouchListener { v, event ->
                isUserScroll = true
                return@setOnTouchListener false
            }
        }
    }

    companion object {

        // Applies the saved scroll offset once, then attaches the scroll listener.
        private fun restoreScrollPosition(
            holder: PopupFixturesViewHolder,
            scrollListener: RecyclerView.OnScrollListener
        ) {
            // getContentIfNotHandled yields null once the offset is consumed, and in that case, as
            // when the offset is not restorable, only the listener is attached.
            if (holder.pageState.getTabScrollYForIndexCanBeRestored(holder.bindingAdapterPosition)) {
                val event = holder.pageState.getTabScrollYForIndex(holder.bindingAdapterPosition)
                event.getContentIfNotHandled()?.let { data: Int ->
                    holder.pageState.setTabScrollYForIndexCanBeRestored(
                        holder.bindingAdapterPosition,
                        flag = false
                    )
                    // Listeners are removed before scrollBy, so the replayed offset is not added
                    // onto itself by the listener, and the restore flag is cleared so it replays
                    // only once.
                    holder.binding.rvMatchesPopup.clearOnScrollListeners()
                    holder.binding.rvMatchesPopup.scrollBy(0, data)
                    holder.binding.rvMatchesPopup.addOnScrollListener(scrollListener)
                } ?: holder.binding.rvMatchesPopup.addOnScrollListener(scrollListener)
            } else {
                holder.binding.rvMatchesPopup.addOnScrollListener(scrollListener)
            }
        }

    }
}
