package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentOtherUserTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Another member's team, opened from a league's standings or dashboard with the league and the
 * member's row (and the user's own row, to compare): the member's team name, name and rank in the
 * league. The team on the pitch and the comparison wait on MVIOtherUserTeamViewModel.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class OtherUserTeamFragment :
    Hilt_OtherUserTeamFragment<EurofantasyFragmentOtherUserTeamBinding>(EurofantasyFragmentOtherUserTeamBinding::inflate) {

    @Inject
    lateinit var track: Track

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val league = BundleCompat.getParcelable(args, "league_info", LeagueInfoBundle::class.java)
        val member = BundleCompat.getParcelable(args, EXTRA_OTHER_TEAM_LEADERBOARD_INFO, OtherUserLeaderboardItemBundle::class.java)
        val me = BundleCompat.getParcelable(args, EXTRA_MY_TEAM_LEADERBOARD_INFO, OtherUserLeaderboardItemBundle::class.java)
        track.trackScreen(
            requireActivity(),
            track.getScreenParams(if (member?.guid == me?.guid) TrackConstant.VIEW_MY_TEAM else TrackConstant.VIEW_OTHERS_TEAM)
        )
        doSafeBinding {
            toolbar.title = member?.teamName
            toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            toolbar.setNavigationOnClickListener { fantasyPopup() }
            tvUserName.text = member?.userName
            tvLeagueRank.text = listOfNotNull(league?.leagueName, member?.leagueRank?.let { "#$it" })
                .joinToString("  ")
        }
    }

    override fun onResume() {
        super.onResume()
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding { toolbar.updatePadding(top = inset.top) }
    }

    companion object {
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
