/*
 * Defines the read-only contract for a match. Implementers supply the abstract getters for status,
 * teams, scores, phase, round and other metadata. The default members are derived only from those
 * getters. Status flags each compare getStatus() to one MatchStatusModel value, and phase flags
 * compare getPhase(). The winner, final, penalty and country-code checks combine round, score and
 * team data.
 */
package com.bradara.android.core.component.data

import java.util.Date

interface MatchDataModel {

    fun getId(): String
    fun getCompetitionId(): String?
    fun getStatus(): MatchStatusModel
    fun getMatchDateTime(): Date
    fun getHomeTeam(): TeamDataModel
    fun getAwayTeam(): TeamDataModel
    fun getHomeTeamScore(): TeamScoreDataModel?
    fun getAwayTeamScore(): TeamScoreDataModel?
    fun hasMatchTime(): Boolean
    fun getCurrentMinute(): Int?
    fun getMatchDay(): MatchdayDataModel?
    fun getGroupTeaser(): GroupDataModel?
    fun getRound(): RoundDataModel?
    fun getStadium(): StadiumDataModel?
    fun getMatchAttendance(): Int?
    fun getSeasonYear(): Int
    fun getWinner(): MatchWinnerStateModel?
    fun getWebReference(): String?
    fun getLineupStatus(): LineupStatusModel?
    fun getRelatedMatch(): RelatedMatchDataModel?
    fun getAggregatedWinner(): MatchWinnerStateModel?
    fun getFinalWinner(): MatchWinnerStateModel? = getAggregatedWinner() ?: getWinner()
    fun getReferees(): List<RefereeDataModel>?
    fun getCondition(): MatchConditionDataModel?
    fun getScorerList(): List<PlayerEventDataModel>
    fun getRedCardList(): List<PlayerEventDataModel>
    fun getPhase(): MatchPhaseModel?
    fun getInjuryTime(): Int?
    fun getLegNumber(): LegNumberModel?
    fun getReasonOfWin(): WinReasonModel?
    fun getReasonOfWinDisplayText(): String?

    /** The match's player of the match, once named. */
    val playerOfTheMatch: PlayerOfTheMatchModel?
        get() = null

    /**
     * A null round, or a round whose mode is null, counts as not final.
     */
    fun isFinal(): Boolean {
        return getRound()?.mode == RoundModeModel.FINAL
    }

    /**
     * Only TACTICAL_AVAILABLE counts, so a null lineup status yields false.
     */
    val isTacticalLineUpAvailable: Boolean
        get() = LineupStatusModel.TACTICAL_AVAILABLE == getLineupStatus()

    val isUpcoming: Boolean
        get() = MatchStatusModel.UPCOMING == getStatus()

    val isLive: Boolean
        get() = MatchStatusModel.LIVE == getStatus()

    val isFinished: Boolean
        get() = MatchStatusModel.FINISHED == getStatus()

    val isUnknown: Boolean
        get() = MatchStatusModel.UNKNOWN == getStatus()

    val isCancelled: Boolean
        get() = MatchStatusModel.CANCELED == getStatus()

    val isSuspended: Boolean
        get() = MatchStatusModel.SUSPENDED == getStatus()

    val isAbandoned: Boolean
        get() = MatchStatusModel.ABANDONED == getStatus()

    val isPostponed: Boolean
        get() = MatchStatusModel.POSTPONED == getStatus()

    val isInHalfTimeBreak: Boolean
        get() = MatchPhaseModel.HALF_TIME_BREAK == getPhase()

    /**
     * The list holds only non-null phases, so a null phase yields false.
     */
    val isInExtraTime: Boolean
        get() = listOf(
            MatchPhaseModel.EXTRA_TIME_FIRST_HALF,
            MatchPhaseModel.EXTRA_TIME_BREAK,
            MatchPhaseModel.EXTRA_TIME_SECOND_HALF
        )
            .contains(getPhase())

    val isInPenaltyPhase: Boolean
        get() = MatchPhaseModel.PENALTY == getPhase()

    /**
     * Both penalty scores must be non-null and at least one must be positive. For example, 0 and 0
     * gives false and 0 and 3 gives true. A null away score gives false even when the home score
     * is 4.
     */
    fun hasPenaltyScore(): Boolean {
        val penaltyScoreHomeTeam: Int? = getHomeTeamScore()?.getPenaltyScore()
        val penaltyScoreAwayTeam: Int? = getAwayTeamScore()?.getPenaltyScore()
        return penaltyScoreHomeTeam != null && penaltyScoreAwayTeam != null &&
                (penaltyScoreHomeTeam > 0 || penaltyScoreAwayTeam > 0)
    }

    /**
     * Country codes are shown only for qualifying-phase matches between two known,
     * non-national teams that both have a country code.
     */
    fun shouldDisplayCountryCode(): Boolean {
        // A null round fails the first comparison, so the && short-circuits and no team getter is
        // called.
        val phaseQualifying = CompetitionPhaseModel.QUALIFYING
        return phaseQualifying == getRound()?.phase &&
                !getHomeTeam().isNationalTeam &&
                !getHomeTeam().isPlaceHolder &&
                getHomeTeam().countryCode != null &&
                !getAwayTeam().isNationalTeam &&
                !getAwayTeam().isPlaceHolder &&
                getAwayTeam().countryCode != null
    }
}
