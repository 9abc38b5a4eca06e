/*
 * Keeps several RecyclerViews scrolled together by sharing one scroll listener among all
 * registered views. When one view scrolls, its deltas are replayed on the others. When a scroll
 * settles or stops, every other view is aligned to the absolute offset of the first registered
 * view. Followers have the listener detached while they are scrolled by code, so their own scroll
 * events are not forwarded back.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * This class allows to scroll multiple RecyclerViews concurrently
 * So content of each RecyclerView would scroll in sync.
 */
class RVScrollSynchronizer {
    val boundRecyclerViews = ArrayList<RecyclerView>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Detaching first stops the forwarded scrollBy calls from firing onScrolled on the
            // other views and echoing the same deltas back and forth.
            boundRecyclerViews.filter { it != recyclerView }
                .forEach { it.removeOnScrollListener(this) }
            boundRecyclerViews.filter { it != recyclerView }
                .forEach { it.scrollBy(dx, dy) }
            boundRecyclerViews.filter { it != recyclerView }
                .forEach { it.addOnScrollListener(this) }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)
                matchOffset()
        }
    }

    /**
     * Replayed deltas can drift, for example when one view reaches its end sooner. Aligning
     * offsets corrects this: with the first view at vertical offset 120 and another at 100, dy is
     * 20 and the second view is scrolled by 20.
     */
    private fun matchOffset() {
        boundRecyclerViews.firstOrNull()?.let { primaryRV ->
            val primaryVerticalOffset = primaryRV.computeVerticalScrollOffset()
            val primaryHorizontalOffset = primaryRV.computeHorizontalScrollOffset()

            boundRecyclerViews.filter { it != primaryRV }
                .forEach { it.removeOnScrollListener(scrollListener) }

            boundRecyclerViews.filter { it != primaryRV }
                .forEach { rv ->
                    val dy = primaryVerticalOffset - rv.computeVerticalScrollOffset()
                    val dx = primaryHorizontalOffset - rv.computeHorizontalScrollOffset()
                    if (dy != 0 || dx != 0) {
                        rv.scrollBy(dx, dy)
                    }
                }

            boundRecyclerViews.filter { it != primaryRV }
                .forEach { it.addOnScrollListener(scrollListener) }
        }
    }

    fun add(recyclerView: RecyclerView) {
        // Re-adding a view drops its old registration, so the listener is attached only once and
        // the view appears once. The view moves to the end of the list, which can change which
        // view is first.
        if (boundRecyclerViews.contains(recyclerView)) {
            recyclerView.removeOnScrollListener(scrollListener)
            boundRecyclerViews.remove(recyclerView)
        }
        recyclerView.addOnScrollListener(scrollListener)
        boundRecyclerViews.add(recyclerView)
    }

    fun addAll(recyclerViews: List<RecyclerView>) = recyclerViews.forEach {
        add(it)
    }
}
