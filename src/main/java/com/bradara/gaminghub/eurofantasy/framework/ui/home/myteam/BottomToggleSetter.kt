/*
 * Forwards a bottom toggle value chosen in the UI straight to the fragment's my-team view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class BottomToggleSetter(
    private val fragment: MyTeamFragment
) : (TogglerValue) -> Unit {

    override operator fun invoke(toggler: TogglerValue) {
        fragment.myTeamViewModel.setBottomToggle(toggler)
    }
}
