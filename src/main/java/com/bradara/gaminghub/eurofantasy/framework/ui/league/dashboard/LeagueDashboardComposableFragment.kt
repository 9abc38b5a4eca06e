/*
 * Hosts a league's dashboard screen as Compose content inside a fragment and connects two view
 * models to navigation, popups and messages. The dashboard view model gets UI events from the
 * composable, is asked to fetch data on creation, and sends effects that handleEffects turns into
 * fragment navigation, bottom sheets and messages. The share graphic view model gets its own
 * events through the dashboard's trailing lambda, and its effects show messages with haptic
 * feedback. A league settings result from the shared fantasy view model triggers a fresh fetch.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TrackingProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.LeagueMDStatsPlayerFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueCreatedSuccessfully
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriendBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.settings.LeagueSettingsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.LeagueStandingComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewManagerAddedBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.SharedPrivateLeaderboardDataProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class LeagueDashboardComposableFragment : Hilt_LeagueDashboardComposableFragment() {

    /**
     * Used both to build screen parameters for the active or empty dashboard and to report the
     * screen.
     */
    @Inject
    lateinit var track: Track

    companion object {
        /**
         * Also serves as the key passed to getContentIfNotHandled when a league settings result is
         * read.
         */
        const val TAG = "LeagueComposableFragment"
        /**
         * The success marker is optional and defaults to null, so callers that open an existing
         * league pass only the league info.
         */
        fun newInstance(
            leagueInfoBundle: LeagueInfoBundle, leagueCreatedSuccessfully: LeagueCreatedSuccessfully? = null
        ): Fragment = LeagueDashboardComposableFragment().apply {
            // The key strings must match wherever these arguments are read back; a null success
            // marker is stored as a null entry under its key.
            arguments = bundleOf(
                "league_info" to leagueInfoBundle,
                "league_created_successfully" to leagueCreatedSuccessfully)
        }
    }

    /**
     * Scoped to this fragment, so it lives across view rebuilds and is cleared only when the
     * fragment itself is destroyed.
     */
    internal val viewModel: LeagueDashboardViewModel by viewModels()
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    /**
     * Each collector starts here on the view lifecycle, so it is tied to the current view and a
     * rebuilt view starts fresh collectors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleEffects()
        handleLeagueSettingChanges()
        handleLeagueShareEffects()
    }

    /**
     * Declared after onViewCreated, but the delegate is lazy, so the view model is created the
     * first time it is used.
     */
    internal val leagueShareGraphicViewModel: LeagueShareGraphicViewModel by viewModels()

    @Composable
    override fun GetComposable() {
        // Both states are read as Compose state, so any new emission recomposes the dashboard.
        val uiState by viewModel.uiState.collectAsState()
        val shareGraphicState by leagueShareGraphicViewModel.uiState.collectAsState()
        // Keyed only on showInviteUi, so the screen parameters are rebuilt only when the dashboard
        // flips between the empty invite view and the active view.
        val screenParams = remember(uiState.showInviteUi) {
            if (uiState.showInviteUi) {
                track.getScreenParams(TrackConstant.LEAGUE_DETAIL_EMPTY)
            } else {
                track.getScreenParams(TrackConstant.LEAGUE_DETAIL_ACTIVE)
            }
        }

        // Reports the screen when the composable first runs and again whenever the screen
        // parameters change, for example when a first member joins and showInviteUi turns false.
        LaunchedEffect(screenParams) {
            track.trackScreen(requireActivity(), screenParams)
        }
        TrackingProvider(track, screenParams) {
            // Plain UI events go to the dashboard view model, while the trailing lambda sends
            // share graphic events to the share view model.
            LeagueDashboard(
                isEot = fantasyViewModel.store.isEot,
                uiState = uiState,
                uiEvents = { viewModel.setEvent(it) },
                onNavigationClick = { requireActivity().onBackPressed() },
                shareGraphicUiState = shareGraphicState
            ) { event ->
                leagueShareGraphicViewModel.setEvent(event)
            }
        }
    }

    /**
     * Fetching in onCreate rather than onViewCreated runs it when the fragment is created, not
     * again each time only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setEvent(LeagueDashboardUiEvent.FetchData)
    }

    /**
     * Clears the shared leaderboard holder so its data does not outlast this dashboard.
     */
    override fun onDestroy() {
        super.onDestroy()
        SharedPrivateLeaderboardDataProvider.privateLeaderboard = null
    }

    /**
     * The back handler is registered again on every resume, so the popup behavior holds each time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    private fun handleEffects() {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
        // again on the next start, so effects are only handled while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    // For the invite popup, a missing league id, name, code or link falls back to
                    // an empty string, and effect types not listed here are ignored by the else
                    // branch.
                    when (it) {
                        is LeagueDashboardUiEffect.NavigateToMDStatsDetail -> fantasyNavigate(
                            LeagueMDStatsPlayerFragment.newInstance(it.uiModel, it.mdId),
                            "LeagueMDStatsPlayerFragment"
                        )

                        is LeagueDashboardUiEffect.NavigateToLeagueSettingUi -> fantasyNavigate(
                            LeagueSettingsFragment.newInstance(it.bundle),
                            "LeagueSettingsFragment"
                        )

                        is LeagueDashboardUiEffect.NavigateToStandingPage -> fantasyNavigate(
                            LeagueStandingComposableFragment.newInstance(
                                it.bundle
                            ), "StandingComposableFragment"
                        )

                        // NavigateToSponsorPage is matched as a single object without is, and the
                        // click is passed to the sponsor view model instead of opening a fragment.
                        LeagueDashboardUiEffect.NavigateToSponsorPage -> sharedSponsorViewModel.sponsorClick()

                        is LeagueDashboardUiEffect.NavigateToOtherUserTeam -> fantasyNavigate(
                            OtherUserTeamFragment.newInstance(
                                it.leagueInfoBundle,
                                it.currentClickUserTeam,
                                it.myTeamUserTeam
                            ),
                            "OtherUserTeamFragment"
                        )

                        is LeagueDashboardUiEffect.ShowBottomMessageBar -> showMessage(
                            it.messageData, getInset()
                        )

                        is LeagueDashboardUiEffect.ShowMessage -> showMessage(
                            it.messageData, getInset()
                        )

                        is LeagueDashboardUiEffect.ShowManagerAddedScreen -> {
                            // Bottom sheets use the child fragment manager, so they belong to this
                            // fragment and go away with it.
                            NewManagerAddedBottomSheetFragment.show(
                                it.nameManagerItems, childFragmentManager
                            )
                        }

                        is LeagueDashboardUiEffect.ShowInvitePopup -> InviteYourFriendBottomSheetFragment.show(
                            viewModel.currentState.bundle?.leagueId
                                ?: "",
                            viewModel.currentState.bundle?.leagueName
                                ?: "",
                            it.inviteYourFriendBundle.leagueCode
                                ?: "",
                            it.inviteYourFriendBundle.leagueLink
                                ?: "",
                            childFragmentManager
                        )

                        is LeagueDashboardUiEffect.ShowPlayerPopup -> {
                            // The player profile always opens in read-only mode for the given
                            // matchday.
                            PlayerProfileBottomSheetDialog.show(
                                it.id, Mode.READ_ONLY, it.mdId, fragmentManager = childFragmentManager
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Handle effects related to Create / Edit league details
     */

    private fun handleLeagueSettingChanges() {
        // The observer is bound to the view lifecycle, and a new fetch runs only when
        // getContentIfNotHandled returns content for TAG; a null result leaves the dashboard as it
        // is.
        fantasyViewModel.leagueSettingChangesResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled(TAG)?.let {
                viewModel.setEvent(LeagueDashboardUiEvent.FetchData)
            }
        }
    }

    /**
     * Handle effects related to Sharing league graphic
     */
    private fun handleLeagueShareEffects() {
        // Collects on the same STARTED cycle as handleEffects, so share results are handled only
        // while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                leagueShareGraphicViewModel.effect.collect {
                    when (it) {
                        is LeagueShareGraphicContract.Effect.DownloadGraphicSuccess -> {
                            // A successful download gets a keyboard-tap haptic before the message;
                            // the safe call skips it when there is no view.
                            view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            showMessage(
                                it.messageData,
                                getInset()
                            )
                        }

                        is LeagueShareGraphicContract.Effect.ShowMessage -> showMessage(
                            it.messageData, getInset()
                        )

                        else -> {}
                    }
                }
            }
        }
    }

}
