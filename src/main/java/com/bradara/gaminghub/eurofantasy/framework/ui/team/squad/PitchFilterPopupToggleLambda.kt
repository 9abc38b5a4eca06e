/*
 * Callback that asks the fragment's pitch filter view model to toggle the filter popup's
 * visibility.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

internal class PitchFilterPopupToggleLambda(
    private val fragment: SquadSelectionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }
}
