/*
 * Shows one page of fixtures as a nested RecyclerView and keeps that page's vertical scroll offset
 * in MatchPageState, keyed by the holder's adapter position. Each call to load attaches the shared
 * view pool, creates or reuses the adapter and submits the page's items. Once the list is
 * committed, it posts a restore of the saved offset. Touches mark the holder as user-scrolled, so
 * the scroll listener adds dy to the stored offset only for user scrolls on the visible page.
 * onDetach saves the offset and marks it restorable, and the next load then scrolls back to it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.viewholder

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchesVp2LayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchPageState
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.OnMatchesItemClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.adapter.FixtureMatchesAdapter

class FixturesViewHolder(
    val binding: EurofantasyItemHomeMatchesVp2LayoutBinding,
    private val onMatchesItemClickListener: OnMatchesItemClickListener,
    private val store: Store, private val pageState: MatchPageState,
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    private val currentVisiblePosition: () -> Int,
) : BaseViewHolder<FixtureUiModel>(binding.root) {

    companion object {
        private const val TAG = "FixturesViewHolder"
        private fun restoreScrollPosition(
            holder: FixturesViewHolder,
            scrollListener: RecyclerView.OnScrollListener
        ) {
            // The saved offset is restored only if onDetach flagged this position as restorable.
            // In every branch, scrollListener is still passed to j.
            if (holder.pageState.getTabScrollYForIndexCanBeRestored(holder.bindingAdapterPosition)) {

                val event =
                    holder.pageState.getTabScrollYForIndex(holder.bindingAdapterPosition)
                // A null result skips the scroll but still passes the listener.
                val position = event.getContentIfNotHandled()

                if (position != null) {
                    // The flag is cleared before scrolling, so a later post for the same position
                    // does not apply the offset again.
                    holder.pageState.setTabScrollYForIndexCanBeRestored(
                        holder.bindingAdapterPosition,
                        false
                    )
                    holder.binding.rvMatches.n()
                    // scrollBy is relative to the current position. For example, with a stored
                    // offset of 480, the list moves 480 pixels down from where it sits.
                    holder.binding.rvMatches.scrollBy(
                        0,
                        position
                    )
                    holder.binding.rvMatches.j(scrollListener)
                } else {
                    holder.binding.rvMatches.j(scrollListener)
                }
            } else {
                holder.binding.rvMatches.j(scrollListener)
            }
        }

        private fun handleTouch(
            holder: FixturesViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            // Returning false leaves the touch unconsumed, so the list still scrolls. The flag
            // stays true until onDetach resets it.
            holder.isUserScroll = true
            return false
        }

        private fun postScrollRestore(
            holder: FixturesViewHolder,
            scrollListener: RecyclerView.OnScrollListener
        ) {
            // post defers the restore until the queued view work has run, after the adapter has
            // received its list.
            holder.binding.rvMatches.post {
                restoreScrollPosition(holder, scrollListener)
            }
        }
    }

    /**
     * Set by any touch on the list and reset in onDetach. It gates whether scrolls change the
     * stored offset.
     */
    private var isUserScroll = false
    private var adapter: FixtureMatchesAdapter? = null

    fun onDetach() {
        this.isUserScroll = false
        binding.rvMatches.adapter = null
        binding.rvMatches.n()
        // The offset is read with peekContent, written back as the selected value and then marked
        // restorable for the next load.
        val scrollY =
            pageState.getTabScrollYForIndex(bindingAdapterPosition).peekContent()
        pageState.setSelectedTabScrollY(bindingAdapterPosition, scrollY)
        pageState.setTabScrollYForIndexCanBeRestored(bindingAdapterPosition, true)
    }

    override fun load(data: FixtureUiModel) {

        // Uses one pool shared across pages, so pages can reuse each other's recycled match rows.
        binding.rvMatches.recycledViewPool = recyclerViewPool
        binding.rvMatches.n()

        val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only user scrolls on the currently visible page update its stored scroll offset
                if (currentVisiblePosition() == bindingAdapterPosition && isUserScroll) {
                    // Example: with a stored offset of 300, a dy of 40 gives 340. Scrolling up
                    // gives a negative dy, which lowers the offset.
                    val result = pageState.getTabScrollYForIndex(bindingAdapterPosition)
                        .peekContent() + dy

                    pageState.setSelectedTabScrollY(bindingAdapterPosition, result)
                }
            }
        }

        // onDetach clears the adapter, so a page that was detached gets a new adapter here.
        if (binding.rvMatches.adapter == null) {
            adapter =
                FixtureMatchesAdapter(
                    onMatchesItemClickListener,
                    store = store
                )
            binding.rvMatches.adapter = adapter
        } else {
            adapter = binding.rvMatches.adapter as FixtureMatchesAdapter
        }

        // The restore is scheduled from the commit callback, so it runs only after the new list
        // has been applied.
        adapter?.submitList(data.itemUiModel) {

            postScrollRestore(this, scrollListener)
        }


        // The touch listener is replaced on every load and captures this holder.
        binding.rvMatches.setOnTouchListener { view: View, event: MotionEvent ->
            handleTouch(this, view, event)
        }

    }
}
