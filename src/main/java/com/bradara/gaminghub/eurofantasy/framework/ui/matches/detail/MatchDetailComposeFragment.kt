package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose.MatchDetailScreen
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.rules.WebViewFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class MatchDetailComposeFragment : Hilt_MatchDetailComposeFragment() {

    companion object {
        const val TAG = "MatchDetailComposeFragment"

        @JvmStatic
        fun newInstance(
            matchDayId: Int,
            matchId: String,
            score: Score?
        ): MatchDetailComposeFragment {
            val fragment = MatchDetailComposeFragment()
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // Score must stay Parcelable or Serializable. A null score is stored as null under
            // "live_score".
            val args = bundleOf(
                "matchDayId" to matchDayId,
                "matchId" to matchId,
                "live_score" to score
            )
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    @ManageTeamManager
    lateinit var teamManager: TeamManager

    private val matchDetailViewModel: MVIMatchDetailViewModel by viewModels()
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    @Inject
    lateinit var track: Track

    private fun getScreenParams() =
        track.getScreenParams(TrackConstant.FANTASY_MATCH_DETAIL)

    @Composable
    override fun GetComposable() {
        MatchDetailScreen(
            matchDetailViewModel,
            fantasyViewModel,
            navigationIconClick = {
                requireActivity().onBackPressed()
            },
            onMoreMenuItemClick = { menuItem ->
                when (menuItem) {
                    MenuItemEnum.HOW_TO_SCORE -> {
                        HowToScoreDialogFragment.show(
                            openRule = {
                                fantasyNavigate(
                                    ArticleFragment.newInstance(store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES"),
                                    "ArticleFragment"
                                )
                            },
                            fragmentManager = childFragmentManager
                        )
                    }
                    MenuItemEnum.RULES -> {
                        fantasyNavigate(
                            ArticleFragment.newInstance(store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES"),
                            "ArticleFragment"
                        )
                    }
                    MenuItemEnum.ACHIEVEMENT -> {
                        FantasyGamingHub.openAchievementScreen()
                    }

                    MenuItemEnum.TEAM_NAME -> {
                        fantasyNavigate(EditTeamNameFragment(), EditTeamNameFragment.TAG)
                    }

                    else -> {

                    }
                }
            },
            playerClick = { playerId, matchDayId ->
                PlayerProfileBottomSheetDialog.show(
                    playerId = playerId,
                    mode = teamManager.mode.value,
                    matchDayId = matchDayId,
                    fragmentManager = childFragmentManager,
                    isNotCurrentMatch = { matchId ->
                        matchId.toString() != matchDetailViewModel.currentState.matchId
                    }
                )
            }, viewUpdates = { url ->
                fantasyNavigate(
                    WebViewFragment.invoke(store.getTranslation("match_buildup"), url),
                    "RulesFragment"
                )
            }, viewLineups = { url ->
                fantasyNavigate(
                    WebViewFragment.invoke(store.getTranslation("match_lineups"), url),
                    "RulesFragment"
                )
            }, viewMatchReport = { url ->
                fantasyNavigate(
                    WebViewFragment.invoke(
                        store.getTranslation("match_report_title") { "Match report" },
                        url
                    ),
                    "RulesFragment"
                )
            }, viewHowToScore = {
                HowToScoreDialogFragment.show(
                    openRule = {
                        fantasyNavigate(
                            ArticleFragment.newInstance(
                                store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES",
                            ),
                            "ArticleFragment"
                        )
                    },
                    fragmentManager = childFragmentManager
                )
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i(TAG, "onDestroyView: ")
        // Live score updates are turned off once the view is gone, because the view model is
        // scoped to the fragment and outlives its view. They are turned back on in onViewCreated
        // when the view is rebuilt, for example on return from the back stack.
        matchDetailViewModel.setEvent(MatchDetailUiEvent.EnableLiveScoreUpdate(false))
    }

    override fun onResume() {
        super.onResume()
        //Handle back press
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is tracked on every view creation, so coming back from the back stack counts
        // as another view.
        track.trackScreen(requireActivity(), getScreenParams())
        // This must pair with the disable in onDestroyView, so updates run only while a view
        // exists.
        matchDetailViewModel.setEvent(MatchDetailUiEvent.EnableLiveScoreUpdate(true))
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED, and collection
            // restarts on each start. showMessage therefore never runs against a stopped or
            // destroyed view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                matchDetailViewModel.effect.collect { effect ->
                    when (effect) {
                        is MatchDetailUiEffect.ShowTapPlayerTip -> {
                            view.showMessage(effect.messageData, inset)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
