/*
 * When any bound view scrolls, the shared listener applies the same dx and dy to every other bound
 * view, and whenever a scroll becomes idle or settling it scrolls each other view to the first
 * bound view's computed offsets. add passes the listener to j and keeps each view in the list at
 * most once.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import androidx.recyclerview.widget.RecyclerView

// Keeps the scroll offsets of all bound RecyclerViews in sync with each other.
class RVScrollSynchronizer {

    /**
     * List order matters: the first element is the anchor whose offsets matchOffset copies to the
     * rest.
     */
    val boundRecyclerViews = ArrayList<RecyclerView>()

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Both states trigger matchOffset, so offsets are realigned when a drag ends and again
            // when a fling comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                matchOffset()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Each other view gets j0 with this same listener before its scrollBy and j after it;
            // the view that scrolled is left out of all three passes.
            boundRecyclerViews.filter { it != recyclerView }.forEach { rv -> rv.j0(this) }

            // Views move by the same delta rather than to the same absolute offset; for example,
            // dy = 30 moves every other view down 30 px.
            boundRecyclerViews.filter { it != recyclerView }.forEach { rv -> rv.scrollBy(dx, dy) }

            boundRecyclerViews.filter { it != recyclerView }.forEach { rv -> rv.j(this) }
        }
    }

    private fun matchOffset() {

        // With no bound views there is no anchor, so nothing happens.
        val anchor = boundRecyclerViews.firstOrNull() ?: return

        val scrollY = anchor.computeVerticalScrollOffset()
        val scrollX = anchor.computeHorizontalScrollOffset()

        val others = boundRecyclerViews.filter { it != anchor }

        others.forEach { rv -> rv.j0(scrollListener) }

        others.forEach { rv ->

            val diffY: Int = scrollY - rv.computeVerticalScrollOffset()
            // For example, if the anchor's vertical offset is 120 and this view's is 100, diffY is
            // 20 and the view scrolls down 20 px.
            val diffX = scrollX - rv.computeHorizontalScrollOffset()

            if (diffX != 0 || diffY != 0) {
                rv.scrollBy(diffX, diffY)
            }
        }

        others.forEach { rv -> rv.j(scrollListener) }
    }

    fun add(view: RecyclerView) {
        // Re-adding a bound view moves it to the end of the list, so re-adding the anchor makes
        // the next view the anchor.
        if (boundRecyclerViews.contains(view)) {
            view.j0(scrollListener)
            boundRecyclerViews.remove(view)
        }
        view.j(scrollListener)
        boundRecyclerViews.add(view)
    }

    fun addAll(recyclerViews: List<RecyclerView>) {
        recyclerViews.forEach(this::add)
    }

}
