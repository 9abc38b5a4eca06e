package com.bradara.android.core.component.ui.lineup

import com.bradara.android.core.component.data.LineupStatusModel
import com.bradara.android.core.component.lineup.LineupUIConfig
import com.bradara.android.core.rest.model.match.MatchLineUp

/**
 * A match's line-ups as the match service answers them, with the status the match reports for them and the
 * flags of the card that shows them.
 */
class LineupViewModelImpl(
    val lineUp: MatchLineUp,
    val lineupStatus: LineupStatusModel?,
    override val uiConfig: LineupUIConfig
) : LineupViewModel {

    override fun homeTeamViewModel(): LineupTeamViewModel = TeamViewModel(lineUp.homeTeam)

    override fun awayTeamViewModel(): LineupTeamViewModel = TeamViewModel(lineUp.awayTeam)

    private class TeamViewModel(val team: MatchLineUp.TeamLineUp) : LineupTeamViewModel {
        override fun name(): String = team.team?.displayName.orEmpty()
        override fun field(): List<MatchLineUp.TeamLineUp.LineUpItem> = team.field.orEmpty()
        override fun bench(): List<MatchLineUp.TeamLineUp.LineUpItem> = team.bench.orEmpty()
        override fun coachName(): String? = team.coach?.displayNameShort
    }
}
