/*
 * Maps a TabLayout selection to the TogglerValue whose value equals the tab's h and passes it to
 * the callback; unselecting or reselecting a tab does nothing.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

import com.google.android.material.tabs.TabLayout
import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue

internal class SetUpTabsListener(private val tabLayout: TabLayout, private val toggleValues: List<TogglerValue>, private val tabSelectedCallback: (TogglerValue) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The lookup runs inside delayOnLifecycle with a zero delay rather than directly in the
        // listener; a null tab or no matching value means the callback is not invoked.
        tabLayout.delayOnLifecycle(0L) {
            toggleValues.find {
                tab != null && it.value == tab.h
            }?.apply(tabSelectedCallback)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }
}
