/*
 * Wires up the total points header. Both the points value and its label call the fragment's
 * totalPointClickCallback when tapped, and the label gets the "mPts" translation.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeUrlDecoder

internal class TotalPointsBinding(
    private val fragment: MyTeamFragment
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, _binding: EurofantasyFragmentMyTeamBinding) {
        binding.clTotTeamPoints.tvTotPts.setOnClickListener(fragment.totalPointClickCallback)
        binding.clTotTeamPoints.tvLabelPts.setOnClickListener(fragment.totalPointClickCallback)
        binding.clTotTeamPoints.tvLabelPts.text = fragment.myTeamViewModel.store.getTranslation("mPts")
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        // Each emission sets the decoded team name as the toolbar title and the total as the
        // points text.
        fragment.myTeamViewModel.teamNameAndTotPoints
            .observe(fragment.viewLifecycleOwner, { (teamName, totalTeamPoints) ->
                binding.toolbar.title = safeUrlDecoder(teamName)
                binding.clTotTeamPoints.tvTotPts.text = totalTeamPoints
            })
    }
}
