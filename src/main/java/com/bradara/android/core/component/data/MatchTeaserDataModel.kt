/*
 * Each getter reads the wrapped teaser on every call, so this view follows the teaser and keeps no
 * copy or cache of its own.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.rest.model.match.MatchTeaser
import java.util.Date

/**
 * A feed's REST match teaser seen as a [MatchDataModel]: the teaser's own getters already give the data-model types.
 * The teaser carries no live minute, phase or injury time.
 */
class MatchTeaserDataModel(private val match: MatchTeaser) : MatchDataModel {
    override fun getId(): String = match.getId()
    /**
     * The safe call gives null when the teaser has no competition, and no fallback id is used.
     */
    override fun getCompetitionId(): String? = match.getCompetition()?.getId()
    override fun getStatus(): MatchStatusModel = match.getStatus()
    override fun getMatchDateTime(): Date = match.getMatchDateTime()
    override fun getHomeTeam(): TeamDataModel = match.getHomeTeam()
    override fun getAwayTeam(): TeamDataModel = match.getAwayTeam()
    override fun getHomeTeamScore(): TeamScoreDataModel? = match.getHomeTeamScore()
    override fun getAwayTeamScore(): TeamScoreDataModel? = match.getAwayTeamScore()
    /**
     * This passes the teaser's answer through even though getCurrentMinute is always null here, so
     * a caller told true still gets no minute.
     */
    override fun hasMatchTime(): Boolean = match.hasMatchTime()
    /**
     * A caller that shows a live minute must handle null for every teaser-backed match.
     */
    override fun getCurrentMinute(): Int? = null
    override fun getMatchDay(): MatchdayDataModel? = match.getMatchDay()
    override fun getGroupTeaser(): GroupDataModel? = match.getGroupTeaser()
    override fun getRound(): RoundDataModel? = match.getRound()
    override fun getStadium(): StadiumDataModel? = match.getStadium()
    /**
     * Attendance and the other nullable fields keep the teaser's null when it has no value.
     */
    override fun getMatchAttendance(): Int? = match.getMatchAttendance()
    override fun getSeasonYear(): Int = match.getSeasonYear()
    override fun getWinner(): MatchWinnerStateModel? = match.getWinner()
    override fun getWebReference(): String? = match.getWebReference()
    override fun getLineupStatus(): LineupStatusModel? = match.getLineupStatus()
    override fun getRelatedMatch(): RelatedMatchDataModel? = match.getRelatedMatch()
    override fun getAggregatedWinner(): MatchWinnerStateModel? = match.getAggregatedWinner()
    override fun getReferees(): List<RefereeDataModel>? = match.getReferees()
    override fun getCondition(): MatchConditionDataModel? = match.getCondition()
    /**
     * Unlike getReferees, both event lists are declared non-null, so "none" comes through as an
     * empty list.
     */
    override fun getScorerList(): List<PlayerEventDataModel> = match.getScorerList()
    override fun getRedCardList(): List<PlayerEventDataModel> = match.getRedCardList()
    /**
     * Phase-based display logic sees no phase for these matches.
     */
    override fun getPhase(): MatchPhaseModel? = null
    override fun getInjuryTime(): Int? = null
    override fun getLegNumber(): LegNumberModel? = match.getLegNumber()
    override fun getReasonOfWin(): WinReasonModel? = match.getReasonOfWin()
    override fun getReasonOfWinDisplayText(): String? = match.getReasonOfWinDisplayText()
}
