/*
 * Renders the matches screen through the MatchScreen composable and connects its callbacks to
 * navigation, dialogs, sponsor clicks and analytics. A match tap reads the stored live player
 * points once and asks the parent HomeFragment to open match detail with that match's score. Menu
 * choices lead to scoring help, the rules article, achievements, team name editing or notification
 * settings. onCreate hands a polling helper a live-game condition plus start and stop callbacks
 * for live point polling on the fantasy view model. screenParams keeps the last tab's tracking
 * parameters so onResume can report the same screen again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FragmentPollingHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.MatchScreen
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.safeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class MatchesFragment : Hilt_MatchesFragment(), OnMatchesItemClickListener {


    companion object {
        const val TAG = "HomeMatchesFragment"


        fun newInstance() = MatchesFragment()
    }


    @Inject
    lateinit var adViewHelper: AdViewHelper


    /**
     * Stays null until onCreate builds the helper, so it exists only after the fragment has been
     * created.
     */
    private var fragmentPollingHelper: FragmentPollingHelper? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var track: Track


    /**
     * The fantasy view model comes from a separate delegate, while viewModels() below scopes
     * MatchesViewModel to this fragment.
     */
    private val fantasyViewModel by fantasyFragmentViewModels<FantasyViewModel>()
    private val viewModel: MatchesViewModel by viewModels()

    /**
     * Starts as an empty bundle; onResume treats empty as "no tab tracked yet" and falls back to
     * the default matches screen parameters.
     */
    private var screenParams = bundleOf()


    @Composable
    override fun GetComposable() {
        MatchScreen(
            viewModel = viewModel,
            fantasyViewModel = fantasyViewModel,
            onMatchClick = {
                val match = it.match
                viewLifecycleOwner.lifecycleScope.launch {
                    // first() suspends for a single current value of the flow, which is why this
                    // runs in a coroutine tied to the view lifecycle and is cancelled if the view
                    // is destroyed first. The value may be null, in which case no score is passed.
                    val predictionEvent = preferenceManager.livePlayerPoint.first()
                    val scores = predictionEvent?.scores
                    // requireParentFragment throws if this fragment has no parent; a parent of any
                    // other type makes the tap do nothing.
                    val parent = requireParentFragment()
                    // Match details are opened from the hosting home screen
                    if (parent is HomeFragment) {
                        // Scores are keyed by the match id as a string, so a match with mId 17
                        // looks up the key "17"; a missing key or null scores map gives a null
                        // score.
                        parent.fantasyNavigate(
                            MatchDetailComposeFragment.newInstance(
                                it.mdId,
                                match.mId.toString(),
                                score = scores?.get(match.mId.toString())
                            ), "MatchDetailComposeFragment"
                        )
                    }
                }
            },
            onMoreMenuItemClick = { menuItem ->
                when (menuItem) {
                    MenuItemEnum.HOW_TO_SCORE -> {
                        // When no child fragment manager is available, the help dialog is simply
                        // not shown.
                        safeChildFragmentManager?.let {
                            // The dialog's rule link navigates from this fragment, using the
                            // configured rules article id or the fixed fallback when config or the
                            // id is null.
                            HowToScoreDialogFragment.show(
                                openRule = {
                                    val editorialRulesArticleId = store.config?.editorialRulesArticleId
                                        ?: "EURO.FANTASY.RULES"

                                    fantasyNavigate(
                                        ArticleFragment.newInstance(
                                            editorialRulesArticleId
                                        ), "ArticleFragment"
                                    )
                                },
                                fragmentManager = it
                            )
                        }
                    }

                    MenuItemEnum.RULES -> {
                        // Same id resolution as the rule link in the scoring help dialog, so both
                        // entry points open the same article.
                        val editorialRulesArticleId = store.config?.editorialRulesArticleId
                            ?: "EURO.FANTASY.RULES"

                        fantasyNavigate(
                            ArticleFragment.newInstance(
                                editorialRulesArticleId
                            ), "ArticleFragment"
                        )



                    }


                    MenuItemEnum.ACHIEVEMENT -> {
                        FantasyGamingHub.openAchievementScreen()
                    }

                    // Both menu entries lead to the same team name editor.
                    MenuItemEnum.EDIT_TEAM_NAME, MenuItemEnum.TEAM_NAME -> {
                        fantasyNavigate(
                            EditTeamNameFragment(),
                            EditTeamNameFragment.TAG
                        )
                    }

                    MenuItemEnum.NOTIFICATION_CHANNEL -> {
                        // As with the help dialog, a null child fragment manager means no settings
                        // dialog appears.
                        safeChildFragmentManager?.let {
                            NotificationChannelSettingsDialogFragment.show(
                                it,
                                NotificationChannelSettingsDialogFragment.InvokedFrom.MENU
                            )
                        }
                    }

                    else -> {}
                }
            },

            onPS5BannerClick = {
                sharedSponsorViewModel.sponsorClick(it)
            },
            onMatchTabChangeTrackEvent = {
                // Each matchday tab is tracked as its own screen
                screenParams = track.getScreenParams(
                    TrackConstant.FANTASY_MATCHES_, "Matchday $it"
                )
                track.trackScreen(
                    requireActivity(),
                    screenParams
                )


            }
        )
    }

    /**
     * The condition lambda reads store.isGameLive.value each time it is invoked rather than
     * capturing a value at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Live player points are polled only while the game is live
        fragmentPollingHelper = FragmentPollingHelper(
            this,
            isCondition = { store.isGameLive.value },
            {
                // Starting and stopping go through the fantasy view model, so the polling is owned
                // there, not by this fragment.
                fantasyViewModel.startLivePlayerPointPolling()
            },
            {
                fantasyViewModel.stopLivePlayerPointPolling()
            }
        )
    }

    override fun onKeyEventClick(index: Int, match: Match) {
        TODO("Not yet implemented")
    }

    override fun onLineup(redirectUrl: String, index: Int, match: Match) {
        TODO("Not yet implemented")
    }

    override fun onMatchBuildUp(redirectUrl: String, index: Int, match: Match) {
        TODO("Not yet implemented")
    }


    override fun onResume() {
        super.onResume()
        // Tracking is skipped when the fragment is resumed but not visible; otherwise the last
        // tab's parameters are reported, or the default matches screen when no tab has been
        // tracked.
        if (isVisible)
            track.trackScreen(
                requireActivity(),
                if (screenParams.isEmpty()) track.getScreenParams(TrackConstant.FANTASY_MATCHES.screenName)
                else screenParams
            )
    }
}
