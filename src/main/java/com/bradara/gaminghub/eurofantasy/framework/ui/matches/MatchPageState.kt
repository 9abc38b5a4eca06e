package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.framework.Event
import javax.inject.Inject

/**
 * The match day pages' scroll state: the tab shown, and per page its vertical scroll offset and
 * whether that offset is still to be restored when the page is bound again.
 */
class MatchPageState @Inject constructor() {
    var selectedTabIndex: Int = 0
    private val scrollY = mutableMapOf<Int, Int>()
    private val canBeRestored = mutableMapOf<Int, Boolean>()

    /** The page's offset, 0 when it was never scrolled; handled once by a restore. */
    fun getTabScrollYForIndex(index: Int): Event<Int> = Event(scrollY[index] ?: 0)

    fun setSelectedTabScrollY(index: Int = selectedTabIndex, scrollY: Int) {
        this.scrollY[index] = scrollY
    }

    fun getTabScrollYForIndexCanBeRestored(index: Int): Boolean = canBeRestored[index] ?: false

    fun setTabScrollYForIndexCanBeRestored(index: Int, flag: Boolean) {
        canBeRestored[index] = flag
    }
}
