/*
 * Shows a one-time filter tooltip on the My Team filter view when the selected match day is a
 * transfer day and the store config enables it, and records that it was shown.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.skydoves.balloon.a
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isTransfer

// Shows the filter tip once, on a transfer match day, when enabled in the config.
private suspend fun MyTeamFragment.showFilterTipBalloon() {
    // The balloon is built once and reused, and it is built even when the later checks return
    // early.
    if (filterTipBalloon == null) {
        filterTipBalloon = buildFilterTooltipBalloon(requireContext(), myTeamViewModel.store)
    }

    if (!isVisible) return
    val md = myTeamViewModel.selectedMatchDay.value ?: return
    // A missing match-day detail stops here.
    val isTransfer = md.matchDayDetail?.isTransfer ?: return
    val preferenceManager = myTeamViewModel.preferenceManager
    if (!isTransfer || preferenceManager.isMyTeamFilterPopupShown()) return
    val store = myTeamViewModel.store
    val showTip = store.config?.showMyTeamFilterPopup ?: return
    if (!showTip) return

    // The shown flag is saved before the delayed post, so the tip is not offered again even if the
    // post never shows it.
    preferenceManager.setMyTeamFilterPopupShown(true)

    binding.root.run {
        postDelayed(
            {
                filterTipBalloon?.let { binding.inclMyTeamFilter.root.a(it) }
            },
            350
        )
    }
}
