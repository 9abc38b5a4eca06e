/*
 * Keeps a ViewPager2 of match days on the right page. attachViewPager registers a page callback
 * and an adapter observer, and every attach, change or insert runs navigateToDefault. The first
 * navigation opens the default match day's index and sets the navigated flag through the
 * callbacks; later ones go back to the stored current position. Call clear, or attach again, to
 * drop the listeners from the previous pager.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import androidx.viewpager2.widget.ViewPager2
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureUiModel

/**
 * Opens the match day pager once on the default match day (the first time its pages are there),
 * then keeps the page shown as the current match day; a new page starts at the top.
 */
class MatchesDefaultScrollHelper(
    private val matchesList: () -> List<FixtureUiModel>,
    private val defaultMdId: () -> Int,
    private val isDefaultTabPositionNavigated: () -> Boolean,
    private val setDefaultTabPositionNavigated: (Boolean) -> Unit,
    private val setCurrentMdId: (Int) -> Unit,
    private val currentMdId: () -> Int,
    private val onResetScrollY: (Int) -> Unit,
    private val matchViewType: MatchViewType,
) {
    enum class MatchViewType { POPUP }

    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Moving to a different page resets its stored scroll offset to 0. The value stored is
            // the page position, which navigateToDefault later passes to setCurrentItem.
            if (position != currentMdId()) onResetScrollY(0)
            setCurrentMdId(position)
        }
    }

    private val dataObserver = object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onChanged() = navigateToDefault()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = navigateToDefault()
    }

    fun attachViewPager(viewPager: ViewPager2) {
        // Unhooks any earlier pager first, so one helper never listens to two pagers.
        clear()
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        // With no adapter set yet no observer is added, and only the immediate navigation below
        // happens.
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        navigateToDefault()
    }

    private fun navigateToDefault() {
        val pager = viewPager ?: return
        val list = matchesList()
        if (list.isEmpty()) return
        // The default is applied only once; after that each data change restores the stored
        // position.
        val position = if (isDefaultTabPositionNavigated()) {
            currentMdId()
        } else {
            setDefaultTabPositionNavigated(true)
            // If no fixture has the default mdId, indexOfFirst gives -1 and coerceAtLeast turns it
            // into 0, the first page.
            list.indexOfFirst { it.mdId == defaultMdId() }.coerceAtLeast(0)
        }
        // A position outside the current list is ignored. The jump is posted to run after the
        // current adapter change and is not animated.
        if (position in list.indices) pager.post { pager.setCurrentItem(position, false) }
    }

    fun clear() {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        // Unregistering an observer the adapter does not hold throws, for example after the
        // adapter has been replaced, so that error is swallowed.
        runCatching { viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver) }
        viewPager = null
    }
}
