package com.bradara.android.core.ui.club

import com.bradara.android.core.rest.model.team.Team
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel

/**
 * What the club page shows of one team in one competition: the team (loaded as a participant of the competition's
 * current season, with the round it is in), the competition and its code (for its theme), the season's year, and the
 * standings of the groups the team plays in.
 */
data class ClubDetailState(
    val team: Team,
    val competitionId: String,
    val competitionCode: String,
    val seasonYear: String?,
    /** The team in each round it plays in this season. */
    val roundParticipants: List<Team>,
    /** The table of each group of the competition's season that the team is in. */
    val groupStandings: List<GroupStandingUIModel> = emptyList()
)
