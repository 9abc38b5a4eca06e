/*
 * Shows or hides the included loader overlay from a Boolean flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.core.view.isVisible

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

internal class LoaderVisibilityLambda(
    private val fragmentBinding: EurofantasyFragmentSquadSelectionBinding
) : (Boolean) -> Unit {
    override fun invoke(showLoader: Boolean) {
        // False sets the view to GONE, so it takes no layout space.
        fragmentBinding.inclLoader.root.isVisible = showLoader
    }
}
