/*
 * When invoked, toggles the pitch filter popup's visibility through the fragment's view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

internal class PitchFilterPopupToggleAction(
    private val fragment: TransferTeamFragment,
) : () -> Unit {

    override fun invoke() = fragment.pitchFilterViewModel.togglePopupVisibility()
}
