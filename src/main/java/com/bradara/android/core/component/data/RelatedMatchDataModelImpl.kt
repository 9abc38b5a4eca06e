/*
 * Converts an API RelatedMatch into a parcelable data model that holds only model types, never API
 * types. The companion's create is the entry point: it copies the id, maps the winner's reason
 * onto WinReasonModel and also localizes its text, splits the score into home and away parts, and
 * maps the status onto MatchStatusModel. The private mappers translate enum constants one to one.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.android.core.api.match.model.MatchStatus
import com.bradara.android.core.api.match.model.RelatedMatch
import com.bradara.android.core.api.match.model.WinnerWrapper
import com.bradara.android.core.api.match.model.WinnerWrapper.Winner.Reason.*
import com.bradara.android.core.helper.language.LanguageHelper
import kotlinx.android.parcel.Parcelize

/**
 * Related match datamodel implementation
 *
 * @property id [String]
 * @property reasonOfWin [WinReasonModel]
 * @property reasonOfWinDisplayTextAbbr localized reason of win text
 * @property homeTeamScore home [TeamScoreDataModelImpl]
 * @property awayTeamScore away [TeamScoreDataModelImpl]
 * @property status [MatchStatusModel]
 */
@Parcelize
data class RelatedMatchDataModelImpl(
    override val id: String,
    override val reasonOfWin: WinReasonModel?,
    override val reasonOfWinDisplayTextAbbr: String?,
    override val homeTeamScore: TeamScoreDataModelImpl?,
    override val awayTeamScore: TeamScoreDataModelImpl?,
    override val status: MatchStatusModel?
): RelatedMatchDataModel,
    Parcelable {

    companion object {

        /**
         * Null in gives null out, and any reason not listed below also maps to null. So
         * reasonOfWin is null both when there is no winner reason and when the reason has no model
         * counterpart.
         */
        private fun mapReasonOfWin(reasonOfWin: WinnerWrapper.Winner.Reason?) = reasonOfWin?.let {
            when (reasonOfWin) {
                DRAW -> WinReasonModel.DRAW
                WIN_REGULAR -> WinReasonModel.WIN_REGULAR
                WIN_ON_EXTRA_TIME -> WinReasonModel.WIN_ON_EXTRA_TIME
                WIN_ON_PENALTIES -> WinReasonModel.WIN_ON_PENALTIES
                WIN_ON_AGGREGATE -> WinReasonModel.WIN_ON_AGGREGATE
                WIN_ON_AWAY_GOAL -> WinReasonModel.WIN_ON_AWAY_GOAL
                WIN_ON_SILVER_GOAL -> WinReasonModel.WIN_ON_SILVER_GOAL
                WIN_ON_GOLDEN_GOAL -> WinReasonModel.WIN_ON_GOLDEN_GOAL
                WIN_BY_FORFEIT -> WinReasonModel.WIN_BY_FORFEIT
                WIN_ON_TOSS_OF_COIN -> WinReasonModel.WIN_ON_TOSS_OF_COIN
                else -> null
            }
        }

        /**
         * Null in gives null out. The when lists MatchStatus constants without an else and is used
         * as a value, so a new API status will not compile until it is mapped here.
         */
        private fun mapStatus(status: MatchStatus?) = status?.let {
            when (status) {
                MatchStatus.UNKNOWN -> MatchStatusModel.UNKNOWN
                MatchStatus.UPCOMING -> MatchStatusModel.UPCOMING
                MatchStatus.LIVE -> MatchStatusModel.LIVE
                MatchStatus.SUSPENDED -> MatchStatusModel.SUSPENDED
                MatchStatus.POSTPONED -> MatchStatusModel.POSTPONED
                MatchStatus.FINISHED -> MatchStatusModel.FINISHED
                MatchStatus.CANCELED -> MatchStatusModel.CANCELED
                MatchStatus.ABANDONED -> MatchStatusModel.ABANDONED
            }
        }


        /**
         * Returns null for a null input. Both the reason and its localized text come from
         * winner?.match, so a match without a winner leaves reasonOfWin null. The home and away
         * scores are built from the same score object by separate factories.
         */
        fun create(relatedMatch: RelatedMatch?): RelatedMatchDataModelImpl? = relatedMatch?.let {
            RelatedMatchDataModelImpl(
                id = it.id,
                reasonOfWin = mapReasonOfWin(relatedMatch.winner?.match?.reason),
                reasonOfWinDisplayTextAbbr = LanguageHelper.getLocalized(relatedMatch.winner?.match?.getReasonTextMap()),
                homeTeamScore = TeamScoreDataModelImpl.createHomeTeamScore(it.score),
                awayTeamScore = TeamScoreDataModelImpl.createAwayTeamScore(it.score),
                status = mapStatus(it.status)
            )

        }
    }

}
