/*
 * Builds and shows two balloon tooltips for another user's team screen: a compare-team tip with a
 * dismiss button, and a popup showing that user's points and rank. The helper ties itself to the
 * fragment's view lifecycle. Each view creation inflates both tooltip layouts with translated
 * labels. Each view destruction dismisses any shown balloons and drops the bindings. Before
 * anchoring a new balloon, the show methods dismiss the one already open, so each field tracks at
 * most one balloon.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutBalloonOtherUserTeamTooltipBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTipCompareTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class OtherUserTeamTooltipHelper @Inject constructor(
    internal val fragment: Fragment,
    private val store: Store
) : DefaultLifecycleObserver {
    /**
     * Bindings are non-null only between the view lifecycle's onCreate and onDestroy, while the
     * balloons stay null until their show method first runs.
     */
    private var otherUserTeamTooltipBinding: EurofantasyLayoutBalloonOtherUserTeamTooltipBinding? = null
    private var otherUserTeamTooltipBalloon: Balloon? = null
    private var compareTeamBalloonBinding: EurofantasyLayoutTipCompareTeamBinding? = null
    private var compareTeamBalloon: Balloon? = null

    init {
        // Registration waits for the fragment's onCreate because the view-owner LiveData is
        // observed with the fragment as owner; each new non-null view lifecycle then gets this
        // helper as an observer.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Follow the fragment's view lifecycle so the tooltips are created and released with its views
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(this@OtherUserTeamTooltipHelper)
                }
            }
        })
    }

    private fun createCompareTeamTooltip() {
        compareTeamBalloonBinding = EurofantasyLayoutTipCompareTeamBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)
        compareTeamBalloonBinding?.let {
            it.tvNewTag.text = store.getTranslation("compare_team_tip_new_label") { "NEW" }
            it.tvMessage.text = store.getTranslation("compare_team_tip") { "Press and hold to compare your players" }
            it.btnGotIt.text = store.getTranslation("compare_team_tip_okay_btn") { "Got it" }
            // The button closes only the balloon stored in compareTeamBalloon, which
            // showCompareTeamBalloon sets.
            it.btnGotIt.setOnClickListener {
                compareTeamBalloon?.dismiss()
            }
        }
    }

    private fun createOtherUserTeamPtsAndRankBalloon() {
        otherUserTeamTooltipBinding = EurofantasyLayoutBalloonOtherUserTeamTooltipBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)
        otherUserTeamTooltipBinding?.let {
            // No fallback text is passed for these labels, unlike the compare tip labels.
            it.tvLabelPts.text = store.getTranslation("otherUserOverall")
            it.tvLabelRank.text = store.getTranslation("otherUserRank")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        createCompareTeamTooltip()
        createOtherUserTeamPtsAndRankBalloon()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compareTeamBalloon?.dismiss()
        otherUserTeamTooltipBalloon?.dismiss()
        compareTeamBalloonBinding = null
        otherUserTeamTooltipBinding = null
        // Removing itself stops callbacks from the dying view lifecycle; the LiveData observer set
        // up in init adds the helper again for the next view.
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    fun showCompareTeamBalloon(anchor: View) {
        // Dismissing first keeps a repeated call from leaving an earlier balloon open; with a null
        // binding, nothing is shown and the field becomes null.
        compareTeamBalloon?.dismiss()
        compareTeamBalloon = compareTeamBalloonBinding?.root?.let { root ->
            anchor.showFantasyBalloon(
                root,
                tooltipMargin = TooltipMargin(start = 16, end = 16)
            )
        }
    }

    fun showTeamPtsBalloon(anchor: View, active: OtherUserTeamInfoAppBarCompareInActive?) {
        // While no points balloon exists, the binding is inflated again, replacing the one from
        // onCreate; once a balloon exists, the current binding is reused.
        if (otherUserTeamTooltipBalloon == null)
            createOtherUserTeamPtsAndRankBalloon()

        otherUserTeamTooltipBalloon?.dismiss()
        otherUserTeamTooltipBinding?.let {
            // A null active or a null value shows a dash, so pts = null gives "-".
            it.tvOverallPts.text = active?.pts ?: "-"
            it.tvRank.text = active?.rank ?: "-"
        }
        otherUserTeamTooltipBalloon = otherUserTeamTooltipBinding?.root?.let { root ->
            anchor.showFantasyBalloon(root) {
                // The balloon is placed below the anchor view.
                it.showAlign(BalloonAlign.BOTTOM, anchor)
            }
        }
    }

}
