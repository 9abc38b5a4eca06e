/*
 * Immutable UI state for the filter popup: the available toggles, the chosen one, and whether the
 * popup is visible.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

data class PitchFilterState(
    val menuItems:List<TogglerValue> = listOf(),
    val selectedMenuItem: TogglerValue? =null,
    val isPopupVisible:Boolean = false
)
