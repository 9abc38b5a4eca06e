/*
 * Function object that flips the pitch filter popup's visibility through the fragment's view
 * model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

/**
 * Toggles pitch filter popup visibility.
 */
internal class PopupVisibilityToggler(private val fragment: CaptainSelectionFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }
}
