/*
 * Shows one matchday stats card of a private league as a Compose screen and reports a screen view
 * to analytics. newInstance packs the card model and matchday id into the fragment arguments.
 * GetComposable reads them back, maps the card id to a tracking name through the config, and
 * builds screenParams before a one-time screen-tracking effect. Tapping a player opens a read-only
 * profile sheet for that matchday, and back presses call fantasyPopup once the fragment has
 * resumed.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueMDStatsCardType
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposableFragment::class)
class LeagueMDStatsPlayerFragment : Hilt_LeagueMDStatsPlayerFragment() {
    @Inject
    lateinit var track: Track

    /**
     * Written during composition and read by the LaunchedEffect; it stays an empty bundle until
     * the first composition assigns it.
     */
    private var screenParams = bundleOf()

    companion object {
        const val TAG = "LeagueMDStatsPlayerFragment"

        private const val ARG_LEAGUE_MD_STATS = "league_md_stats"
        private const val ARG_MD_ID = "md_id"

        fun newInstance(
            leagueMDStatsCardBundle: LeagueMDStatsCardUiModel,
            mdId: Int,
        ): LeagueMDStatsPlayerFragment {
            // The card model goes into the bundle as a Parcelable, matching the getParcelable read
            // in GetComposable.
            val args = bundleOf(
                ARG_LEAGUE_MD_STATS to leagueMDStatsCardBundle,
                ARG_MD_ID to mdId,
            )

            return LeagueMDStatsPlayerFragment().apply {
                arguments = args
            }
        }
    }

    private fun getTrackingScreenName(id: String): String {
        // Finds the configured stats card whose id matches and maps it to an analytics screen
        // name; no config, no matching card, or any other type gives "-".
        return when (store.config?.mdStatCards?.firstOrNull { it.id == id }) {
            PrivateLeagueMDStatsCardType.MOST_OWNED_PLAYER -> "most-owned-players"
            PrivateLeagueMDStatsCardType.MOST_OWNED_CAPTAIN -> "most-captained-players"
            PrivateLeagueMDStatsCardType.MOST_POPULAR_TEAM -> "most-popular-teams"
            else -> "-"
        }
    }

    @Composable
    override fun GetComposable() {
        val leagueMDStatsCardBundle = remember(arguments) {
            arguments?.getParcelable<LeagueMDStatsCardUiModel>(ARG_LEAGUE_MD_STATS)
        }

        // Bundle.getInt returns 0 when the key is absent, so 1 is used only when arguments itself
        // is null.
        val mdId = remember(arguments) {
            arguments?.getInt(ARG_MD_ID) ?: 1
        }

        val trackingScreenName = remember(leagueMDStatsCardBundle) {
            leagueMDStatsCardBundle?.cardId?.let { getTrackingScreenName(it) } ?: "-"
        }

        screenParams = remember(trackingScreenName) {
            track.getScreenParams(
                TrackConstant.FANTASY_PRIVATE_LEAGUE_STATS,
                trackingScreenName
            )
        }

        // Nothing is rendered when the card model is missing, though screen tracking below still
        // runs.
        leagueMDStatsCardBundle?.let {
            LeagueMDStatsPlayer(
                leagueMDStatsCardBundle = leagueMDStatsCardBundle,
                onPlayerProfileClick = { playerId ->
                    PlayerProfileBottomSheetDialog.show(
                        playerId = playerId,
                        mode = Mode.READ_ONLY,
                        matchDayId = mdId,
                        fragmentManager = childFragmentManager,
                    )
                },
            ) {
                fantasyPopup()
            }
        }

        // Keyed on Unit, so it runs once when it enters composition, using the screenParams
        // assigned earlier in that same pass.
        LaunchedEffect(Unit) {
            track.trackScreen(requireActivity(), screenParams)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume so back is handled while the screen is visible; the
        // lambda opens the popup and returns true.
        handleBackPress {
            fantasyPopup()
            true
        }
    }
}
