package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeUrlDecoder

internal class TotalPointsBinding(
    private val fragment: MyTeamFragment
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    /**
     * Wires the points labels and keeps the toolbar title and total points in sync with the view
     * model.
     */
    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, _binding: EurofantasyFragmentMyTeamBinding) {
        // Both the number and its label share one callback, so tapping either does the same thing.
        binding.tvTotPts.setOnClickListener(fragment.totalPointClickCallback)
        binding.tvLabelPts.setOnClickListener(fragment.totalPointClickCallback)
        binding.tvLabelPts.text = fragment.myTeamViewModel.store.getTranslation("mPts")
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        fragment.myTeamViewModel.teamNameAndTotPoints
            .observe(fragment.viewLifecycleOwner, { (teamName, totalTeamPoints) ->
                binding.toolbar.title = teamName.safeUrlDecoder()
                binding.tvTotPts.text = totalTeamPoints
            })
    }
}
