/*
 * Wires the my-team filter view so that a click on its root toggles the pitch filter popup through
 * the fragment's view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSubstituteTeamBinding

internal class HandleMyTeamFilterClick(private val fragment: SubstituteTeamFragment) :
    (
    EurofantasyFragmentSubstituteTeamBinding,
    EurofantasyFragmentSubstituteTeamBinding
) -> Unit {

    /**
     * Both binding parameters are ignored; the binding is read from the fragment instead.
     */
    public override fun invoke(
        p1: EurofantasyFragmentSubstituteTeamBinding,
        p2: EurofantasyFragmentSubstituteTeamBinding
    ) {
        // The fragment's binding must already be set when this runs.
        val binding = fragment.binding.inclMyTeamFilter
        binding.root.setOnClickListener { view -> onFilterButtonClick(fragment, view) }
    }

    companion object{
        /**
         * The clicked view is unused, and the result depends only on the fragment's pitch filter
         * view model.
         */
        fun onFilterButtonClick(fragment: SubstituteTeamFragment, view: View) {
            fragment.pitchFilterViewModel.togglePopupVisibility()
        }
    }
}
