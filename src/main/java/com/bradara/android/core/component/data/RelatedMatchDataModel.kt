package com.bradara.android.core.component.data

/**
 * A model used to represent data related to a match. Exposes methods required to present the match.
 */
interface RelatedMatchDataModel {
    /**
     * id is the only required field; every other field may be null.
     */
    val id: String
    val awayTeamScore: TeamScoreDataModel?
    val homeTeamScore: TeamScoreDataModel?
    val status: MatchStatusModel?
    val reasonOfWin: WinReasonModel?
    val reasonOfWinDisplayTextAbbr: String?
}
