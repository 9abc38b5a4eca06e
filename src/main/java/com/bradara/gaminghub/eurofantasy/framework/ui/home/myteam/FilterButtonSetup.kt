/*
 * Wires the filter button of a newly bound my-team layout. A click toggles the filter popup in the
 * view model. Two observers keep the button's visibility and its applied-filter icon in step with
 * view model state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

internal class FilterButtonSetup(
    private val fragment: MyTeamFragment
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {

    override operator fun invoke(binding: EurofantasyFragmentMyTeamBinding, oldBinding: EurofantasyFragmentMyTeamBinding) {
        binding.inclMyTeamFilter.root.setOnClickListener(
            fun(view: View) = onFilterButtonClick(fragment, view)
        )

        // Both observers use viewLifecycleOwner, so they are removed when this view is destroyed,
        // and each rebind attaches new ones.
        fragment.myTeamViewModel.filterButtonView.observe(
            fragment.viewLifecycleOwner,
            FilterButtonVisibilityObserver(binding, fragment)
        )
        fragment.myTeamViewModel.selectedFilterMenuItem.observe(fragment.viewLifecycleOwner, FilterIconObserver(fragment))
    }

    companion object {
        private val onFilterButtonClick = fun(fragment: MyTeamFragment, view: View) {
            fragment.myTeamViewModel.toggleFilterPopupVisible()
        }
    }
}
