package com.bradara.android.core.ui.club

import com.bradara.android.core.rest.model.team.Team

/**
 * What the club page shows of one team in one competition: the team (loaded as a participant of the competition's
 * current season, with the round it is in), the competition and its code (for its theme), and the season's year.
 */
data class ClubDetailState(
    val team: Team,
    val competitionId: String,
    val competitionCode: String,
    val seasonYear: String?,
    /** The team in each round it plays in this season. */
    val roundParticipants: List<Team>
)
