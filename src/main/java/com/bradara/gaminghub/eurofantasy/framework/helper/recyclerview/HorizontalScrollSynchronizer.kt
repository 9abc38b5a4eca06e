package com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview

import com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView

/**
 * Keeps horizontal scroll views at one scroll position: the one the user scrolls leads, the others
 * follow it.
 */
class HorizontalScrollSynchronizer {

    private var currentBeingScrollingView: HorizontallyListenableScrollView? = null

    private val boundScrollViews = ArrayList<HorizontallyListenableScrollView>()

    private val scrollChangedListener = HorizontallyListenableScrollView.ScrollListener { scrollView, _, _, _, _ ->
        if (currentBeingScrollingView != scrollView) {
            currentBeingScrollingView = boundScrollViews.firstOrNull { it == scrollView }
        }
        val viewToFollow = currentBeingScrollingView ?: return@ScrollListener
        boundScrollViews.filterNot { it == scrollView }.forEach {
            it.scrollX = viewToFollow.scrollX
            it.scrollY = viewToFollow.scrollY
        }
    }

    fun add(view: HorizontallyListenableScrollView) {
        boundScrollViews.remove(view)
        boundScrollViews.add(view)
        view.setOnScrollListener(scrollChangedListener)
    }

    fun addAll(scrollViews: List<HorizontallyListenableScrollView>) = scrollViews.forEach { add(it) }
}
