/*
 * Keeps a TabLayout and a snapping RecyclerView in step. Adapter changes rebuild the tabs, a
 * scroll that settles on a new item selects its tab, and selecting a tab smooth-scrolls to its
 * item. attach registers the three listeners and builds the tabs; detach removes them. A second
 * attach or detach in a row does nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.tabs.TabLayout

/**
 * Links a [TabLayout] to a snapping [RecyclerView]: one tab per item, the tab of the snapped item
 * selected, and a tapped tab scrolls its item into place.
 */
class RecyclerViewTabMediator(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper,
) {
    private var attached = false

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
    }

    private val pageListener = object : OnPageChangeListener(snapHelper) {
        override fun onPageChange(recyclerView: RecyclerView, position: Int) {
            // The isSelected check skips a tab that is already selected.
            tabLayout.getTabAt(position)?.takeIf { !it.isSelected }?.select()
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = recyclerView.smoothScrollToPosition(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    fun attach() {
        if (attached) return
        attached = true
        // The observer goes on the adapter set at attach time; if none is set, adapter changes
        // aren't followed.
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        recyclerView.addOnScrollListener(pageListener)
        tabLayout.addOnTabSelectedListener(tabListener)
        populateTabs()
    }

    fun detach() {
        if (!attached) return
        attached = false
        recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        recyclerView.removeOnScrollListener(pageListener)
        tabLayout.removeOnTabSelectedListener(tabListener)
    }

    private fun populateTabs() {
        val count = recyclerView.adapter?.itemCount ?: 0
        // Tabs are rebuilt only when the item count differs, so changes that keep the count leave
        // them as they are.
        if (tabLayout.tabCount == count) return
        // The tab listener is off during the rebuild, so adding and selecting tabs doesn't scroll
        // the list.
        tabLayout.removeOnTabSelectedListener(tabListener)
        tabLayout.removeAllTabs()
        repeat(count) { tabLayout.addTab(tabLayout.newTab(), false) }
        // For example, going from 3 to 5 items leaves five tabs, with the snapped item's tab
        // selected if a snapped view exists.
        val snapped = recyclerView.layoutManager?.let { lm -> snapHelper.findSnapView(lm)?.let { lm.getPosition(it) } }
        if (snapped != null) tabLayout.getTabAt(snapped)?.select()
        tabLayout.addOnTabSelectedListener(tabListener)
    }
}
