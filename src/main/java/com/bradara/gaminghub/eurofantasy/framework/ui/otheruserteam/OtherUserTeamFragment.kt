/*
 * Shows another league member's team. onViewCreated reads the league and the two leaderboard rows
 * from the arguments, records the screen view, wires the toolbar and buttons to view model events,
 * and then renders every UI state while the view is at least started. render also drives loading:
 * it sends FetchMatchDays once per member and FetchTeam once per member and current match day. It
 * remembers what it last asked for in requestedGameDays and requestedTeam, so repeated states send
 * nothing more. Effects are collected in the same started scope, and here only ShowCompareTeamTip
 * leads to anything on screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentOtherUserTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.OtherUserTeamCompareAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Another member's team, opened from a league's standings or dashboard with the league and the
 * member's row (and the user's own row, to compare): the member's team name, name and rank in the
 * league, his team of the current match day (MVIOtherUserTeamViewModel), the steps to the league's
 * members before and after him, and, while the compare button is held, the user's own team with
 * the players both share marked and the comparison cards.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class OtherUserTeamFragment :
    Hilt_OtherUserTeamFragment<EurofantasyFragmentOtherUserTeamBinding>(EurofantasyFragmentOtherUserTeamBinding::inflate) {

    /**
     * Used once per view creation, to record which of the two screen names applies.
     */
    @Inject
    lateinit var track: Track

    /**
     * Source of the compare button's text and the compare tip, each with an English fallback.
     */
    @Inject
    lateinit var store: Store

    /**
     * Fragment-scoped; every button and every render step talks to it only through setEvent.
     */
    private val viewModel: MVIOtherUserTeamViewModel by viewModels()

    /** The member whose game days, and the member and match day whose team, were asked for last. */
    private var requestedGameDays: String? = null
    /**
     * Both fields live only in this fragment instance and start at null, so a recreated fragment
     * asks again on its first matching state. Pairs compare by value, so a change of either member
     * or match day counts as new.
     */
    private var requestedTeam: Pair<String?, Int>? = null

    /**
     * The text set here comes from the arguments before any state arrives; render later overwrites
     * it from the view model's member.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments; newInstance always sets them.
        val args = requireArguments()
        // The literal key must match the one newInstance writes.
        val league = BundleCompat.getParcelable(args, "league_info", LeagueInfoBundle::class.java)
        val member = BundleCompat.getParcelable(args, EXTRA_OTHER_TEAM_LEADERBOARD_INFO, OtherUserLeaderboardItemBundle::class.java)
        val me = BundleCompat.getParcelable(args, EXTRA_MY_TEAM_LEADERBOARD_INFO, OtherUserLeaderboardItemBundle::class.java)
        // The screen name is picked by comparing guids. Equal guids, including both rows or both
        // guids being null, count as the user's own team.
        track.trackScreen(
            requireActivity(),
            track.getScreenParams(if (member?.guid == me?.guid) TrackConstant.VIEW_MY_TEAM else TrackConstant.VIEW_OTHERS_TEAM)
        )
        doSafeBinding {
            toolbar.title = member?.teamName
            toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            // The toolbar arrow and the system back press (see onResume) both go to fantasyPopup.
            toolbar.setNavigationOnClickListener { fantasyPopup() }
            tvUserName.text = member?.userName
            rvCompare.layoutManager = LinearLayoutManager(requireContext())
            btnCompare.text = store.getTranslation("compare_team") { "Compare" }
            // The first action sends ToggleCompare(true) and the second sends
            // ToggleCompare(false); render then swaps the team shown and the comparison list on
            // showUserCompare.
            btnCompare.setPressAndHoldListener(
                { viewModel.setEvent(OtherUserTeamUiEvent.ToggleCompare(true)) },
                { viewModel.setEvent(OtherUserTeamUiEvent.ToggleCompare(false)) },
            )
            // Whether either step is possible comes back through isPreviousStepPossible and
            // isNextStepPossible, which render applies to the buttons' enabled state.
            btnPrevious.setOnClickListener { viewModel.setEvent(OtherUserTeamUiEvent.GoToPreviousOtherTeam) }
            btnNext.setOnClickListener { viewModel.setEvent(OtherUserTeamUiEvent.GoToNextOtherTeam) }
        }
        // Collection is tied to the view's lifecycle. It is cancelled below STARTED and restarted
        // on the next start, so nothing renders into a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // uiState is collected in its own child coroutine because collect suspends;
                // inline, the effect collection below would never start.
                launch { viewModel.uiState.collect { render(league, it) } }
                viewModel.effect.collect {
                    // CompareToggled and BottomViewVisibilityState reach this collector but change
                    // nothing on this screen.
                    if (it is OtherUserTeamUiEffect.ShowCompareTeamTip) {
                        showMessage(
                            MessageData.info(store.getTranslation("compare_team_tip") { "Press and hold to compare your players" }),
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * The league comes from the arguments because the state does not hold it.
     */
    private fun render(league: LeagueInfoBundle?, state: OtherUserTeamUiState) {
        val member = state.otherUserLeaderboardItemBundle
        // The game days are asked for once the view model holds the member.
        if (member != null && state.opponentGameDay == null && requestedGameDays != member.guid) {
            // The guid is recorded before the event is sent, so a state emitted while the event is
            // handled cannot send it twice.
            requestedGameDays = member.guid
            viewModel.setEvent(OtherUserTeamUiEvent.FetchMatchDays)
        }
        // The team of the carousel's current match day is asked for once per member shown.
        val current = state.matchDayUiModels.find { it.isCurrentMatchDay }
        // Example: after asking for member "a" on match day 5, later states with ("a", 5) send
        // nothing, while moving to member "b" gives ("b", 5) and fetches again. Once
        // selectedMatchDay is set, no fetch is sent from here.
        if (state.selectedMatchDay == null && current != null && requestedTeam != member?.guid to current.matchDay) {
            requestedTeam = member?.guid to current.matchDay
            viewModel.setEvent(OtherUserTeamUiEvent.FetchTeam(current))
        }
        doSafeBinding {
            if (member != null) {
                toolbar.title = member.teamName
                tvUserName.text = member.userName
                // listOfNotNull drops a missing league name. League "Friends" with rank 3 gives
                // "Friends  #3"; with no league it gives "#3".
                tvLeagueRank.text = listOfNotNull(league?.leagueName, "#${member.leagueRank}").joinToString("  ")
            }
            btnPrevious.isEnabled = state.isPreviousStepPossible
            btnNext.isEnabled = state.isNextStepPossible
            // With no selected match day the label is emptied rather than keeping the previous
            // text.
            tvMatchDay.text = state.selectedMatchDay?.let { "${it.matchDayLabel}  ${it.subTitle}" }.orEmpty()
            btnCompare.isVisible = state.isCompareFunctionalityEnabled
            // The info line shows only while comparing and once the compare state exists. Its text
            // below is set even while it is hidden.
            tvCompareInfo.isVisible = state.showUserCompare && state.compareTeamState != null
            tvCompareInfo.text = state.compareTeamState?.let { "${it.title}  ${it.mdLabel} ${it.mdPts.mdPts}\n${it.commonPlayersMessage}" }
            // While comparing, the user's own team shows, with the players both teams hold marked.
            val team = if (state.showUserCompare) state.comparedTeam else state.opponentTeam
            // Lines follow ascending benchPosition. Each line holds the name, "(c)" when isCaptain
            // is 1, "=" when disabled, and the points as a whole number. A captain "X" with 12
            // points reads "X (c) 12". With no team the text is empty.
            tvPlayers.text = team?.players.orEmpty()
                .sortedBy { it.benchPosition }
                .joinToString("\n") { player ->
                    listOfNotNull(
                        player.pDName,
                        "(c)".takeIf { player.isCaptain == 1 },
                        "=".takeIf { player.isDisabled },
                        player.overallPoint?.let { pts -> "${pts.toInt()}" },
                    ).joinToString(" ")
                }
            rvCompare.isVisible = state.showUserCompare
            // A new adapter is built on every render while comparing. When comparing stops, the
            // list is only hidden and keeps its last adapter.
            if (state.showUserCompare) rvCompare.adapter = OtherUserTeamCompareAdapter(state.stateComparison, store)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume; the handler closes through fantasyPopup, the same as the
        // toolbar arrow.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        // The toolbar's top padding follows the top inset so its content sits below the status
        // area.
        doSafeBinding { toolbar.updatePadding(top = inset.top) }
    }

    companion object {
        /**
         * Only the member's row is required; the league and the user's own row may be null, and
         * then the rank line and the screen-name check work with nulls.
         */
        fun newInstance(
            bundle: LeagueInfoBundle?,
            userTeam: OtherUserLeaderboardItemBundle,
            myTeamUserTeam: OtherUserLeaderboardItemBundle?,
        ) = OtherUserTeamFragment().apply {
            arguments = bundleOf(
                "league_info" to bundle,
                EXTRA_OTHER_TEAM_LEADERBOARD_INFO to userTeam,
                EXTRA_MY_TEAM_LEADERBOARD_INFO to myTeamUserTeam,
            )
        }
    }
}
