/*
 * A callback that forwards the chosen TogglerValue to the pitch filter view model's
 * selectMenuItem. It keeps no state of its own.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class SelectPitchFilterItemAction(private val fragment: SubstituteTeamFragment) : (TogglerValue) -> Unit {
    override fun invoke(it: TogglerValue) {
        fragment.pitchFilterViewModel.selectMenuItem(it)
    }
}
