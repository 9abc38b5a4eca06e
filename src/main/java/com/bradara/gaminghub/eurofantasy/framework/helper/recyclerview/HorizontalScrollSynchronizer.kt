/*
 * Keeps a group of scroll views in step. Every added view shares one listener. When any bound view
 * reports a scroll, its current scrollX and scrollY are copied onto every other bound view.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview

import com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView

class HorizontalScrollSynchronizer {

    private var currentBeingScrollingView : HorizontallyListenableScrollView? = null

    private val boundRecyclerViews = ArrayList<HorizontallyListenableScrollView>()

    private var scrollChangedListener = HorizontallyListenableScrollView.ScrollListener { scrollView, x, y, oldX, oldY ->

        if(currentBeingScrollingView != scrollView) {
            // A view that was never added leaves this null, so its scrolls sync nothing.
            currentBeingScrollingView = boundRecyclerViews.firstOrNull { it == scrollView }
        }

        val viewToScroll = currentBeingScrollingView ?: return@ScrollListener

        boundRecyclerViews.filterNot { it == scrollView }.forEach {
            it.scrollX = viewToScroll.scrollX
            it.scrollY = viewToScroll.scrollY
        }

    }

    fun add(view: HorizontallyListenableScrollView) {
        // Removing before adding keeps each view listed once and moves a re-added view to the end.
        if(boundRecyclerViews.contains(view)) {
            boundRecyclerViews.remove(view)
        }
        boundRecyclerViews.add(view)
        view.setOnScrollListener(scrollChangedListener)
    }

    fun addAll(scrollView: List<HorizontallyListenableScrollView>) = scrollView.forEach { add(it) }

}
