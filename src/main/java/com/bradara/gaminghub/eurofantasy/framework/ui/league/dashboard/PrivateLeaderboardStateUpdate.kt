/*
 * A dashboard state reducer that writes the fetched private leaderboard, league name, member
 * counts and new joinee data into the state. The leaderboard sits in a Ref.ObjectRef whose element
 * is read when invoke runs, not when the object is built.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewJoineeMessageCardData
import kotlin.jvm.internal.Ref

private class PrivateLeaderboardStateUpdate(
    private val privateLeaderboard: Ref.ObjectRef<PrivateLeaderboard?>,
    private val leagueName: String,
    private val memberCount: Int,
    private val memberCountNotation: String,
    private val viewModel: LeagueDashboardViewModel,
    private val newJoineeData: NewJoineeData?,
    private val newJoineeMessageData: NewJoineeMessageCardData?
) : (LeagueDashboardUiState) -> LeagueDashboardUiState {
    /**
     * The bundle is updated only when the state already holds one. A null leaderboard leaves
     * shareLoad and leaderBoardCode as empty strings. isLastMember is true for 0 or 1 members, so
     * memberCount 1 gives true and 2 gives false.
     */
    override fun invoke(state: LeagueDashboardUiState) = state.copy(
        bundle = state.bundle?.copy(
            leagueName = leagueName,
            members = memberCount,
            memberNotation = memberCountNotation,
            shareLoad = privateLeaderboard.element?.shareLoad ?: "",
            leaderBoardCode = privateLeaderboard.element?.leagueCode ?: ""
        ),
        membersSubtitle = getMembersSubtitle(
            store = viewModel.store,
            memberCount = memberCount,
            memberNotation = memberCountNotation
        ),
        privateLeaderboard = privateLeaderboard.element,
        newJoineeData = newJoineeData,
        newJoineeMessageData = newJoineeMessageData,
        isLastMember = memberCount <= 1
    )
}
