/*
 * A no-argument action that calls the fragment view model's substitute method.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal class SubstituteAction(private val fragment: SubstituteTeamFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.substitute()
    }
}
