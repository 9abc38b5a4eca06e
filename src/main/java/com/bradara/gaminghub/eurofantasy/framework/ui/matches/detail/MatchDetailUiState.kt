package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

/**
 * The match detail screen: the match day and match shown, the user, the match's details and its
 * statistics, and the header's score strip, clock and penalty strips.
 */
data class MatchDetailUiState(
    val mdId: Int = 1,
    val matchId: String? = null,
    val user: User? = null,
    val match: Match? = null,
    val matchDetails: MatchDetail? = null,
    val statsList: List<MatchStatsUiModel> = emptyList(),
    val showLoading: Boolean = false,
    val scoreStrip: ScoreStrip = ScoreStrip.UpComing("-"),
    val timeString: String? = null,
    val matchStatusStrip: String? = null,
    val matchPenaltyScoreStrip: String? = null,
    val livePenalty: LivePenalties? = null,
) : UiState
