/*
 * Asks the fragment's team manager to clear the substitution, passing a ShowFantasyPopupAction as
 * its argument.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal class ClearSubstitutionAction(private val fragment: SubstituteTeamFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.teamManager.clearSubstitution(ShowFantasyPopupAction(fragment))
    }
}
