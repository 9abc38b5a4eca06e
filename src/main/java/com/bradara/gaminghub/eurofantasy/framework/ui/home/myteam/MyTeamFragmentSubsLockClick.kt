/*
 * Wires the subs-lock icon so that a tap shows a tooltip balloon anchored to that icon, with text
 * from the "subsAfterPtsCalc" translation. The click handler and the tooltip display are split, so
 * the tooltip can be shown without building a handler.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.skydoves.balloon.BalloonAlign
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon

internal class MyTeamFragmentSubsLockClick(
    private val fragment: MyTeamFragment
) : (
    EurofantasyFragmentMyTeamBinding,
    EurofantasyFragmentMyTeamBinding
) -> Unit {

    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, it: EurofantasyFragmentMyTeamBinding) {
        // setOnClickListener replaces any earlier listener on the icon, so invoking this more than
        // once still leaves a single tooltip action.
        binding.ivSubsLocked.setOnClickListener { view ->
            showSubsLockTooltip(fragment, view)
        }
    }

    companion object {

        /**
         * Lives in the companion so any caller with the fragment and a view can show the same
         * tooltip. Margins are 8 at start and end and -6 at the bottom, passed to
         * showFantasyBalloon as given.
         */
        fun showSubsLockTooltip(fragment: MyTeamFragment, view: View) = view.showFantasyBalloon(
            tooltipContent = TooltipContent(fragment.store.getTranslation("subsAfterPtsCalc")),
            tooltipMargin = TooltipMargin(start = 8, end = 8, bottom = -6),
            onBalloonInit = {
                // Shows the balloon above the clicked lock icon
                it.u(BalloonAlign.TOP, view)
            }
        )
    }
}
