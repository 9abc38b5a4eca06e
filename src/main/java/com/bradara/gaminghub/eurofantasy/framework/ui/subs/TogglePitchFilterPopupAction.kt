/*
 * A no-argument callback that asks the pitch filter view model to toggle popup visibility.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal class TogglePitchFilterPopupAction(private val fragment: SubstituteTeamFragment) : () -> Unit {
    override fun invoke() {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }
}
