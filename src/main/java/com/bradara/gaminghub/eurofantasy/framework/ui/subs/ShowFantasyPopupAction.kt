/*
 * Wraps the fragment's fantasyPopup call as a no-argument action, which ClearSubstitutionAction
 * passes as a callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup

internal class ShowFantasyPopupAction(private val fragment: SubstituteTeamFragment) : () -> Unit {

    override fun invoke() {
        fragment.fantasyPopup()
    }
}
