/*
 * Finds the first toggle value whose value equals the captured tab's id and passes it to the
 * selection callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.google.android.material.tabs.TabLayout
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class TabSelectedAction(
    private val toggleValues: List<TogglerValue>,
    private val tab: TabLayout.Tab?,
    private val tabSelectedCallback: (TogglerValue) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Toggle values are matched to tabs by the tab id
        val selectedTab = toggleValues.find { toggleValue ->
            tab != null && toggleValue.value == tab.id
        }
        // A null tab or no matching value leaves the callback uncalled; with duplicate values only
        // the first match in list order is passed.
        if (selectedTab != null) {
            tabSelectedCallback.invoke(selectedTab)
        }
    }
}
