/*
 * Turns an API Match into an immutable MatchDataModel that can also travel through Android
 * parcels. The companion's create builds the two teams first, because winner and
 * player-of-the-match resolution compare against their ids. It then maps every other API field
 * through small private helpers that translate API enums into model enums and default missing
 * values to null or empty lists. The class mostly returns stored fields, apart from
 * getMatchDateTime and hasMatchTime, which derive results from the two kick-off values. Parceler
 * annotations let the companion wrapper class write an instance and rebuild it through the
 * constructor.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.Match
import com.bradara.android.core.api.match.model.MatchStatus
import com.bradara.android.core.api.match.model.MatchType
import com.bradara.android.core.api.match.model.Phase
import com.bradara.android.core.api.match.model.RelatedMatch
import com.bradara.android.core.api.match.model.WinnerWrapper
import com.bradara.android.core.component.data.parceler.TeamDataModelParcelConverter
import com.bradara.android.core.helper.language.LanguageHelper
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.ParcelPropertyConverter
import java.util.Date

@Parcel
data class MatchDataModelImpl @ParcelConstructor constructor(
        private val id: String,
        private val kickOffDate: Date,
        private val kickOffDateTime: Date?,
        @ParcelPropertyConverter(TeamDataModelParcelConverter::class) private val homeTeam: TeamDataModel,
        @ParcelPropertyConverter(TeamDataModelParcelConverter::class) private val awayTeam: TeamDataModel,
        private val matchday: MatchDayDataModelImpl?,
        private val group: GroupDataModelImpl?,
        private val attendance: Int?,
        private val minute: Int?,
        private val injuryTime: Int?,
        private val competitionId: String?,
        private val winner: MatchWinnerStateModel?,
        private val aggregateWinner: MatchWinnerStateModel?,
        private val lineupStatus: LineupStatusModel?,
        private val status: MatchStatusModel,
        private val homeTeamScore: TeamScoreDataModelImpl?,
        private val awayTeamScore: TeamScoreDataModelImpl?,
        private val seasonYear: Int,
        private val winReason: WinReasonModel?,
        private val winReasonDisplayText: String?,
        private val phase: MatchPhaseModel?,
        private val relatedMatch: RelatedMatchDataModelImpl?,
        private val stadium: StadiumDataModelImpl?,
        private val weatherCondition: MatchConditionDataModelImpl?,
        private val scorerList: List<PlayerEventDataModelImpl>,
        private val redCardList: List<PlayerEventDataModelImpl>,
        private val legNumber: LegNumberModel?,
        private val round: RoundDataModelImpl?,
        private val referees: List<RefereeDataModelImpl>?,
        override val playerOfTheMatch: PlayerOfTheMatchModel? = null,
        private val webReference: String? = null) : MatchDataModel {

    override fun getGroupTeaser(): GroupDataModel? = group

    override fun getMatchDay(): MatchdayDataModel? = matchday

    override fun getMatchAttendance(): Int? = attendance

    // Prefers the full kick-off date and time, and falls back to kickOffDate when the API gave
    // none, so the result is never null; hasMatchTime tells the two cases apart.
    override fun getMatchDateTime(): Date = kickOffDateTime ?: kickOffDate

    override fun getAggregatedWinner(): MatchWinnerStateModel? = aggregateWinner

    override fun getCurrentMinute(): Int? = minute

    override fun getWebReference(): String? = webReference

    override fun getReasonOfWinDisplayText(): String? = winReasonDisplayText

    override fun getReasonOfWin(): WinReasonModel? = winReason

    override fun getCondition(): MatchConditionDataModel? = weatherCondition

    // True only when kickOffDateTime was present, which tells callers whether getMatchDateTime
    // returned that value or the kickOffDate fallback.
    override fun hasMatchTime() = kickOffDateTime != null

    override fun getId(): String = id

    override fun getHomeTeam(): TeamDataModel = homeTeam

    override fun getAwayTeam(): TeamDataModel = awayTeam

    override fun getInjuryTime(): Int? = injuryTime

    override fun getCompetitionId(): String? = competitionId

    override fun getWinner(): MatchWinnerStateModel? = winner

    override fun getLineupStatus(): LineupStatusModel? = lineupStatus

    override fun getStatus(): MatchStatusModel = status

    override fun getHomeTeamScore(): TeamScoreDataModel? = homeTeamScore

    override fun getAwayTeamScore(): TeamScoreDataModel? = awayTeamScore

    override fun getSeasonYear(): Int = seasonYear

    override fun getPhase(): MatchPhaseModel? = phase

    override fun getRelatedMatch(): RelatedMatchDataModel? = relatedMatch

    override fun getStadium(): StadiumDataModel? = stadium

    // Never null: create substitutes an empty list when the API had no scorers, and the same holds
    // for getRedCardList.
    override fun getScorerList(): List<PlayerEventDataModel> = scorerList

    override fun getRedCardList(): List<PlayerEventDataModel> = redCardList

    override fun getLegNumber(): LegNumberModel? = legNumber

    override fun getRound(): RoundDataModel? = round

    override fun getReferees(): List<RefereeDataModel>? = referees

    companion object {

        @JvmStatic
        fun create(match: Match): MatchDataModelImpl? {
            val homeTeam: TeamDataModel?
            val awayTeam: TeamDataModel?

            // Neither team is known yet, so both sides get placeholders
            val placeHolderState = match.homeTeam == null && match.awayTeam == null

            when (placeHolderState) {
                true -> {
                    homeTeam = PlaceholderTeamDataModel()

                    awayTeam = PlaceholderTeamDataModel()
                }

                else -> {
                    homeTeam = TeamDataModelImpl.create(match.homeTeam)

                    awayTeam = TeamDataModelImpl.create(match.awayTeam)
                }
            }

            // Only proceeds with two non-null teams; their ids feed getWinner, getAggregatedWinner
            // and the player-of-the-match team lookup further down.
            return if (homeTeam != null && awayTeam != null) {
                val id = match.id

                val kickOffDate = match.kickOffTime.date

                val kickOffDateTime = match.kickOffTime.dateTime

                val matchDay = MatchDayDataModelImpl.create(match.matchday)

                val group = GroupDataModelImpl.create(match.group)

                val matchAttendance = match.matchAttendance

                // Splits the API minute into its normal and injury parts, e.g. normal 90 with
                // injury 3 becomes minute 90 and injuryTime 3; a missing minute leaves both null.
                val minute = match.minute?.normal

                val injuryTime = match.minute?.injury

                val competitionId = match.competition.id

                // The per-match winner and the aggregate winner come from separate API entries and
                // follow different rules; see getWinner and getAggregatedWinner.
                val winner = getWinner(match.winner?.match, homeTeam.id, awayTeam.id)

                val aggregatedWinner = getAggregatedWinner(match.winner?.aggregate, homeTeam.id, awayTeam.id)

                val status = getStatus(match.status)

                val lineupState = getLineupStatus(match.lineupStatus)

                val homeScore = TeamScoreDataModelImpl.createHomeTeamScore(match.score)

                val awayScore = TeamScoreDataModelImpl.createAwayTeamScore(match.score)

                val seasonYear = match.seasonYear

                // Reason and display text depend on match type: first legs read the per-match
                // winner, second legs read the aggregate winner, and any other type gets null for
                // both.
                val reasonOfWin = getReasonOfWin(match)

                val reasonOfWinText = getReasonOfWinDisplayText(match)

                val matchPhase = getMatchPhase(match.phase)

                val relatedMatch = getRelatedMatch(match.type, match.relatedMatches)

                val venue = StadiumDataModelImpl.create(match.stadium)

                val condition = MatchConditionDataModelImpl.create(match.condition)

                // A null playerEvents or a null scorer list yields an empty list, and mapNotNull
                // drops any player for which PlayerEventDataModelImpl.create returns null; red
                // cards follow the same rule.
                val scorerList = if (match.playerEvents != null && match.playerEvents?.scorers != null) {
                    match.playerEvents?.scorers!!.mapNotNull { player -> PlayerEventDataModelImpl.create(player) }
                } else {
                    emptyList()
                }

                val cardList = if (match.playerEvents != null && match.playerEvents?.redCards != null) {
                    match.playerEvents?.redCards!!.mapNotNull { player -> PlayerEventDataModelImpl.create(player) }
                } else {
                    emptyList()
                }

                val legNumber = getLegNumber(match.leg?.number)

                val round = RoundDataModelImpl.create(match.round)

                // Referees stay null when the API sent none; otherwise failed conversions are
                // dropped. For player of the match, a teamId equal to the home id picks the home
                // team, and any other id, including one that matches neither side, takes the away
                // team's display name.
                MatchDataModelImpl(id, kickOffDate, kickOffDateTime, homeTeam, awayTeam, matchDay,
                        group, matchAttendance, minute, injuryTime, competitionId, winner, aggregatedWinner,
                        lineupState, status, homeScore, awayScore, seasonYear, reasonOfWin, reasonOfWinText,
                        matchPhase, relatedMatch, venue, condition, scorerList,
                        cardList, legNumber, round, match.referees?.mapNotNull { referee -> RefereeDataModelImpl.create(referee) },
                        match.playerOfTheMatch?.let { potm ->
                            val team = if (potm.teamId == homeTeam.id) homeTeam else awayTeam
                            PlayerOfTheMatchModel(id, match.competition.id, potm.player.id, potm.player.internationalName,
                                    potm.teamId, team.displayName, potm.player.imageUrl)
                        }, match.webReference)
            } else {
                null
            }
        }

        /**
         * Maps the API reason to WinReasonModel, reading it from the per-match winner for
         * FIRST_LEG and from the aggregate winner for SECOND_LEG. Any other match type, a null
         * type, a missing winner or an unmapped reason returns null, even when the API supplied a
         * reason.
         */
        private fun getReasonOfWin(match: Match): WinReasonModel? {
            val reason = when (match.type) {
                MatchType.FIRST_LEG -> match.winner?.match?.reason

                MatchType.SECOND_LEG -> match.winner?.aggregate?.reason

                else -> null
            }

            return when (reason) {
                WinnerWrapper.Winner.Reason.DRAW -> WinReasonModel.DRAW

                WinnerWrapper.Winner.Reason.WIN_REGULAR -> WinReasonModel.WIN_REGULAR

                WinnerWrapper.Winner.Reason.WIN_ON_EXTRA_TIME -> WinReasonModel.WIN_ON_EXTRA_TIME

                WinnerWrapper.Winner.Reason.WIN_ON_PENALTIES -> WinReasonModel.WIN_ON_PENALTIES

                WinnerWrapper.Winner.Reason.WIN_ON_AGGREGATE -> WinReasonModel.WIN_ON_AGGREGATE

                WinnerWrapper.Winner.Reason.WIN_ON_AWAY_GOAL -> WinReasonModel.WIN_ON_AWAY_GOAL

                WinnerWrapper.Winner.Reason.WIN_ON_SILVER_GOAL -> WinReasonModel.WIN_ON_SILVER_GOAL

                WinnerWrapper.Winner.Reason.WIN_ON_GOLDEN_GOAL -> WinReasonModel.WIN_ON_GOLDEN_GOAL

                WinnerWrapper.Winner.Reason.WIN_BY_FORFEIT -> WinReasonModel.WIN_BY_FORFEIT

                WinnerWrapper.Winner.Reason.WIN_ON_TOSS_OF_COIN -> WinReasonModel.WIN_ON_TOSS_OF_COIN

                else -> null
            }
        }

        /**
         * Picks the reason text map by the same match-type rule as getReasonOfWin. For other types
         * it returns null before LanguageHelper is called, while for the two legs a possibly null
         * map is still passed to getLocalized.
         */
        private fun getReasonOfWinDisplayText(match: Match): String? {
            val reasonTextMap = when (match.type) {
                MatchType.FIRST_LEG -> match.winner?.match?.getReasonTextMap()

                MatchType.SECOND_LEG -> match.winner?.aggregate?.getReasonTextMap()

                else -> return null
            }
            return LanguageHelper.getLocalized(reasonTextMap)
        }

        /**
         * The when has no else branch, so it must name every MatchStatus value to compile; a new
         * API status has to be mapped here.
         */
        private fun getStatus(status: MatchStatus): MatchStatusModel {
            return when (status) {

                MatchStatus.UNKNOWN -> MatchStatusModel.UNKNOWN

                MatchStatus.FINISHED -> MatchStatusModel.FINISHED

                MatchStatus.UPCOMING -> MatchStatusModel.UPCOMING

                MatchStatus.LIVE -> MatchStatusModel.LIVE

                MatchStatus.SUSPENDED -> MatchStatusModel.SUSPENDED

                MatchStatus.POSTPONED -> MatchStatusModel.POSTPONED

                MatchStatus.CANCELED -> MatchStatusModel.CANCELED

                MatchStatus.ABANDONED -> MatchStatusModel.ABANDONED
            }
        }

        /**
         * Order matters: a null winner gives null, and a DRAW reason gives DRAW before any team is
         * compared. After that, the winner's team id is matched against home first and then away,
         * and an id matching neither side yields null.
         */
        private fun getWinner(regularWinner: WinnerWrapper.Winner?, homeTeamId: String?, awayTeamId: String?): MatchWinnerStateModel? {
            return when {
                regularWinner == null -> null

                regularWinner?.reason == WinnerWrapper.Winner.Reason.DRAW -> MatchWinnerStateModel.DRAW

                homeTeamId == regularWinner?.team?.id -> MatchWinnerStateModel.HOME

                awayTeamId == regularWinner?.team?.id -> MatchWinnerStateModel.AWAY

                else -> null
            }
        }

        /**
         * Unlike getWinner there is no DRAW case, so an aggregate result can only be HOME, AWAY,
         * or null when the team id matches neither side.
         */
        private fun getAggregatedWinner(aggregateWinner: WinnerWrapper.Winner?, homeTeamId: String?, awayTeamId: String?): MatchWinnerStateModel? {
            return when {
                aggregateWinner == null -> null

                homeTeamId == aggregateWinner?.team?.id -> MatchWinnerStateModel.HOME

                awayTeamId == aggregateWinner?.team?.id -> MatchWinnerStateModel.AWAY

                else -> null
            }
        }

        /**
         * A null or unmapped lineup status becomes null rather than a default.
         */
        private fun getLineupStatus(lineupStatus: Match.LineupStatus?): LineupStatusModel? {
            return when (lineupStatus) {

                Match.LineupStatus.NOT_AVAILABLE -> LineupStatusModel.NOT_AVAILABLE

                Match.LineupStatus.AVAILABLE -> LineupStatusModel.AVAILABLE

                Match.LineupStatus.TACTICAL_AVAILABLE -> LineupStatusModel.TACTICAL_AVAILABLE

                else -> null
            }
        }

        /**
         * Each listed phase maps to the model constant of the same name; null or any other phase
         * gives null.
         */
        private fun getMatchPhase(phase: Phase?): MatchPhaseModel? {
            return when (phase) {
                Phase.PRE_MATCH -> MatchPhaseModel.PRE_MATCH

                Phase.FIRST_HALF -> MatchPhaseModel.FIRST_HALF

                Phase.HALF_TIME_BREAK -> MatchPhaseModel.HALF_TIME_BREAK

                Phase.SECOND_HALF -> MatchPhaseModel.SECOND_HALF

                Phase.END_SECOND_HALF -> MatchPhaseModel.END_SECOND_HALF

                Phase.EXTRA_TIME_FIRST_HALF -> MatchPhaseModel.EXTRA_TIME_FIRST_HALF

                Phase.EXTRA_TIME_BREAK -> MatchPhaseModel.EXTRA_TIME_BREAK

                Phase.EXTRA_TIME_SECOND_HALF -> MatchPhaseModel.EXTRA_TIME_SECOND_HALF

                Phase.END_EXTRA_TIME_SECOND_HALF -> MatchPhaseModel.END_EXTRA_TIME_SECOND_HALF

                Phase.PENALTY -> MatchPhaseModel.PENALTY

                Phase.PAUSE -> MatchPhaseModel.PAUSE

                Phase.FULL_TIME -> MatchPhaseModel.FULL_TIME

                else -> null
            }
        }

        // The related match is the other leg of the tie
        private fun getRelatedMatch(matchType: MatchType?, relatedMatches: List<RelatedMatch>?): RelatedMatchDataModelImpl? {
            // A first leg looks for the SECOND_LEG entry and a second leg for the FIRST_LEG one,
            // while other types return null without reading the list. If no entry of that type
            // exists, RelatedMatchDataModelImpl.create receives null.
            return when (matchType) {

                MatchType.FIRST_LEG -> MatchType.SECOND_LEG

                MatchType.SECOND_LEG -> MatchType.FIRST_LEG

                else -> null
            }?.let { relatedType ->
                val model = relatedMatches
                        ?.firstOrNull { it.type == relatedType }

                RelatedMatchDataModelImpl.create(model)

            }
        }

        /**
         * Only leg numbers 1 and 2 map; null, 0, 3 or any other value gives null.
         */
        private fun getLegNumber(legNumber: Int?): LegNumberModel? {
            return when (legNumber) {
                1 -> LegNumberModel.FIRST

                2 -> LegNumberModel.SECOND

                else -> null
            }
        }
    }
}
