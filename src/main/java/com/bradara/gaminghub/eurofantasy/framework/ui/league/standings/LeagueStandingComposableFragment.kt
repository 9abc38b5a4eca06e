/*
 * Shows a league's standings screen in Compose and turns one-off effects from
 * LeagueStandingViewModel into navigation, bottom sheets and messages. GetComposable reads the
 * view model's state, builds screen-tracking params from the league and the selected drop-down
 * item, and renders StandingPageContent, which sends its events back through setEvent.
 * onViewCreated starts effect collection bound to the view lifecycle and watches the shared
 * FantasyViewModel for league setting changes, which reload the first page. onResume installs a
 * back handler that pops this screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import android.os.Bundle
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
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriendBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.settings.LeagueSettingsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewManagerAddedBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.StandingPageContent
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class LeagueStandingComposableFragment : Hilt_LeagueStandingComposableFragment() {

    /**
     * Holds the tracking params last built during composition. Null means no screen view is
     * tracked.
     */
    private var screenParams: Bundle? = null

    @Inject
    lateinit var track: Track

    /**
     * Bound to this fragment through viewModels(). The two view models below come from
     * fantasyFragmentViewModels instead.
     */
    private val viewModel: LeagueStandingViewModel by viewModels()
    private val sponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    companion object {

        // Besides naming the fragment, this is passed to getContentIfNotHandled as the key of this
        // consumer of the settings-change event.
        const val TAG = "StandingComposableFragment"

        // The bundle is stored under "league_info", so whatever reads the arguments must use the
        // same key.
        fun newInstance(leagueInfoBundle: LeagueInfoBundle): Fragment {
            return LeagueStandingComposableFragment().apply {
                arguments = bundleOf("league_info" to leagueInfoBundle)
            }
        }
    }

    private fun handleEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and restarted when it starts again, so navigation and bottom sheets are
            // never started from a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        is StandingUiEffect.NavigateToOtherUserTeam -> {
                            fantasyNavigate(
                                OtherUserTeamFragment.newInstance(
                                    bundle = it.leagueInfoBundle,
                                    userTeam = it.currentClickUserTeam,
                                    myTeamUserTeam = it.myTeamUserTeam
                                ),
                                "OtherUserTeamFragment"
                            )
                        }

                        is StandingUiEffect.NavigateToLeagueSetting -> {
                            fantasyNavigate(
                                LeagueSettingsFragment.newInstance(it.bundle),
                                "LeagueSettingsFragment"
                            )
                        }

                        is StandingUiEffect.ShowInvitePopup -> {
                            // The league id and name come from the current state, not from the
                            // effect. Missing values, like a missing code or link, are passed on
                            // as empty strings.
                            val leagueInfoBundle =
                                viewModel.currentState.leagueInfoBundle
                            val leagueId = leagueInfoBundle?.leagueId ?: ""
                            val leagueName =
                                viewModel.currentState.leagueInfoBundle?.leagueName
                                    ?: ""
                            val privateLeagueCode =
                                it.inviteYourFriendBundle.leagueCode ?: ""
                            val privateLeagueLink =
                                it.inviteYourFriendBundle.leagueLink ?: ""

                            InviteYourFriendBottomSheetFragment.show(
                                leagueId = leagueId,
                                leagueName = leagueName,
                                privateLeagueCode = privateLeagueCode,
                                privateLeagueLink = privateLeagueLink,
                                fragmentManager = childFragmentManager
                            )
                        }

                        // The sponsor click is handled by the shared sponsor view model, not by
                        // this screen's view model.
                        StandingUiEffect.NavigateToSponsorPage -> sponsorViewModel.sponsorClick()

                        is StandingUiEffect.ShowBottomMessageBar -> showMessage(
                            it.messageData,
                            getInset()
                        )

                        is StandingUiEffect.ShowManagerAddedScreen -> {
                            // The sheet is shown in the child fragment manager, so it is tied to
                            // this fragment.
                            NewManagerAddedBottomSheetFragment.show(
                                it.nameManagerItems,
                                childFragmentManager
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleLeagueSettingChanges() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        fantasyViewModel.leagueSettingChangesResult.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled(TAG) != null) {
                // The reload needs a selected drop-down item. With none selected, a settings
                // change does nothing here.
                viewModel.currentState.selectedDropDownItem?.let {
                    viewModel.setEvent(StandingUiEvent.FetchFirstPage(it))
                }
            }
        }
    }

    @Composable
    override fun GetComposable() {
        val state by viewModel.uiState.collectAsState()
        val leagueInfo = state.leagueInfoBundle
        val selectedDropDown = state.selectedDropDownItem
        // Keyed on leagueInfo and selectedDropDown, so recompositions caused by other state
        // changes reuse the same params object. Because of that, the LaunchedEffect below does not
        // track the screen again.
        screenParams = remember(leagueInfo, selectedDropDown) {
            val selectedDropDownItem = state.selectedDropDownItem
            val trackingKey = selectedDropDownItem?.matchDayTrackingKey
            val leagueInfoBundle = state.leagueInfoBundle

            when {
                // Without a selected item or its matchDayTrackingKey, nothing is tracked.
                selectedDropDownItem == null || trackingKey == null -> null

                // A missing bundle is treated like a private league. For example, a trackingKey of
                // "md3" yields the private standing screen with Pair("{{matchday}}", "md3").
                leagueInfoBundle == null || !leagueInfoBundle.isPublicLeague -> {
                    track.getScreenParams(
                        screenName = TrackConstant.FANTASY_PRIVATE_STANDING.screenName,
                        Pair("{{matchday}}", trackingKey)
                    )
                }

                else -> {
                    when (state.leagueInfoBundle?.leagueType) {
                        // Only public leagues reach here. A country league fills "{{country}}"
                        // with the league name, or with an empty string when the name is null.
                        PublicLeaderboardType.COUNTRY -> {
                            val country = state.leagueInfoBundle?.leagueName
                                ?: ""
                            val matchday = state.selectedDropDownItem?.mdId
                            track.getScreenParams(
                                screenName = TrackConstant.FANTASY_PUBLIC_STANDING_COUNTRY.screenName,
                                Pair("{{country}}", country),
                                Pair("{{matchday}}", trackingKey)
                            )
                        }

                        // A club league fills "{{team}}" from clubName, using an empty string when
                        // clubName is null.
                        PublicLeaderboardType.CLUB -> {
                            track.getScreenParams(
                                screenName = TrackConstant.FANTASY_PUBLIC_STANDING_TEAM.screenName,
                                Pair("{{team}}", state.leagueInfoBundle?.clubName ?: ""),
                                Pair("{{matchday}}", trackingKey)
                            )
                        }

                        else -> {
                            track.getScreenParams(
                                screenName = TrackConstant.FANTASY_PUBLIC_STANDING_WORLD.screenName,
                                Pair("{{matchday}}", trackingKey)
                            )

                        }
                    }

                }
            }
        }

        // The navigation icon goes through the activity's back dispatcher, so it reaches the same
        // handler that onResume installs.
        StandingPageContent(
            state,
            fantasyViewModel.store.isEot,
            uiEvent = {
                viewModel.setEvent(it)
            },
            navigationIconClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        // The effect restarts whenever screenParams changes to a different object, and the let
        // skips tracking when it is null.
        LaunchedEffect(screenParams) {
            screenParams?.let { track.trackScreen(requireActivity(), it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning true marks the back press as consumed after fantasyPopup has run.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers use viewLifecycleOwner, which is only available once the view exists, so
        // they are set up here and not in onCreate.
        handleEffects()
        handleLeagueSettingChanges()
    }
}
