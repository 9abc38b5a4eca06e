/*
 * Sets the pitch (team view) height and then runs a callback once the height is applied. The first
 * run measures the layout and caches the size in the shared fantasy view model. Later runs reuse
 * that cached size, so the pitch keeps the same height across view rebuilds.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewHeight

internal class PitchViewHeightSetter(
    private val fragment: MyTeamFragment,
    private val binding: EurofantasyFragmentMyTeamBinding,
    private val callback: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        measureAndSetHeight()
    }

    private fun measureAndSetHeight() {
        // A cached measurement skips measuring entirely. Only its first value, the height, is
        // applied.
        fragment.fantasyViewModel.myTeamPitchMeasurement?.first?.let { teamViewHeight ->
            binding.teamView.setViewHeight(teamViewHeight)
            binding.teamView.post { callback() }
        } ?: run {
            // measuredHeight is only meaningful after a measure pass, so this path must run after
            // layout. Whatever it computes is cached, even zero.
            val rootViewHeight = binding.root.measuredHeight
            val toolbarHeight = binding.clToolbarRoot.measuredHeight + binding.ivPitchBanner.measuredHeight
            // For example, a root of 2000, a toolbar of 150, a banner of 100 and a getPx result of
            // 204 give 2000 - (250 + 204) = 1546.
            val teamViewHeight = rootViewHeight - (toolbarHeight + 68.getPx())
            fragment.fantasyViewModel.myTeamPitchMeasurement =
                Pair(teamViewHeight, binding.teamView.measuredWidth)
            binding.teamView.setViewHeight(teamViewHeight)
            // Posting defers the callback to the view's message queue, so it runs after this call
            // returns.
            binding.teamView.post { callback() }
        }
    }
}
