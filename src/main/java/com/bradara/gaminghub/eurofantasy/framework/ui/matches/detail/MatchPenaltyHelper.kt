/*
 * Builds a match's status texts and its live penalty-shootout data: aggregate or first-leg score
 * text, a win-on-penalties sentence, a compact penalty score, and equal-length shot lists for each
 * team. getMatchStatusStrip is the public way into the private aggregate logic and turns its null
 * result into an empty string. Text comes from store translations with built-in fallbacks, and
 * placeholders are filled with computed numbers. Live data from LiveScore is tied to the home and
 * away teams by comparing score-line tID with htId and atId.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getAggScore
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getPenaltyScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyResult
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.ScoreLine

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchPenaltyHelper @Inject constructor(private val store: Store) {

    private fun getAggregatePenaltyScoreStrip(match: Match, score: LiveScore?): String? {
        val aggDesc = match.aggDescription
        return when {
            // A non-empty description without a colon gives a plain score text, chosen by the
            // match status string.
            aggDesc != null && aggDesc.isNotEmpty() && !aggDesc.contains(":") -> when (match.matchStatus) {
                MatchStatusEnum.IS_LOCK.value.toString() -> {
                    // A score line is found by team id; if it is missing, no live goals are added
                    // for that team.
                    val homeLine: ScoreLine? = score?.scoreLine?.firstOrNull { it.tID == match.htId }
                    val awayLine: ScoreLine? = score?.scoreLine?.firstOrNull { it.tID == match.atId }
                    val aggTextSrc = store.getTranslation("aggregate_score") { "Agg: " }
                    // The live aggregate adds this leg's live goals to the stored aggregate, so
                    // htAggScore "1" plus a home gS of 2 shows 3 for home; an unparsable stored
                    // value counts as 0.
                    val aggScoreHomeYesterday = (match.htAggScore?.toIntOrNull() ?: 0) + (homeLine?.gS ?: 0)
                    val aggScoreAwayYesterday = (match.atAggScore?.toIntOrNull() ?: 0) + (awayLine?.gS ?: 0)
                    "$aggTextSrc$aggScoreHomeYesterday - $aggScoreAwayYesterday"
                }
                MatchStatusEnum.IS_FINISHED.value.toString() -> {
                    val aggTextSrc = store.getTranslation("aggregate_score") { "Agg: " }
                    // Once finished, the final match score is added instead of live goals.
                    val aggScoreHome = (match.htAggScore?.toIntOrNull() ?: 0) + (match.htScore?.toIntOrNull() ?: 0)
                    val aggScoreAway = (match.atAggScore?.toIntOrNull() ?: 0) + (match.atScore?.toIntOrNull() ?: 0)
                    "$aggTextSrc$aggScoreHome - $aggScoreAway"
                }
                else -> {
                    val firstLegTextScr = store.getTranslation("first_leg_score") { "1st leg: " }
                    "$firstLegTextScr${match.htAggScore} - ${match.atAggScore}"
                }
            }
            // A description with a colon gives a penalty result sentence instead of a score.
            aggDesc?.contains(":") == true -> {
                val aggScore = match.getAggScore()
                val penaltyScore = match.getPenaltyScore()
                val homePenScore = penaltyScore?.h ?: 0
                val awayPenScore = penaltyScore?.a ?: 0
                // Home is named only when its penalty score is strictly higher, so equal scores,
                // including 0 - 0 when no penalty score exists, name the away team.
                val winningTeam = if(homePenScore > awayPenScore) (match.htName ?: "-") else (match.atName ?: "-")
                when {
                    // The "aggregate" check runs first, so a description containing both words
                    // gets the aggregate sentence.
                    match.aggDescription?.contains("aggregate") == true -> {
                        store.getTranslation("aggregate_score_win_on_penalty") { "Agg: {aggHomeScore} - {aggAwayScore}. {winningTeamName} win on penalties ({homePScore} - {awayPScore})" }
                            .replace("{aggHomeScore}", aggScore.h.toString())
                            .replace("{aggAwayScore}", aggScore.a.toString())
                            .replace("{winningTeamName}", winningTeam)
                            .replace("{homePScore}", homePenScore.toString())
                            .replace("{awayPScore}", awayPenScore.toString())
                    }
                    match.aggDescription?.contains("firstLeg") == true -> {
                        store.getTranslation("first_leg_score_win_on_penalty") { "{winningTeamName} win on penalties ({homePScore} - {awayPScore})" }
                            .replace("{winningTeamName}", winningTeam)
                            .replace("{homePScore}", homePenScore.toString())
                            .replace("{awayPScore}", awayPenScore.toString())
                    }
                    else -> ""
                }
            }
            else-> null
        }
    }


    fun getLivePenalty(match: Match, score: LiveScore?): LivePenalties? {
        val homePenalty = score?.scoreLine?.firstOrNull { it.tID == match.htId }
        val awayPenalty = score?.scoreLine?.firstOrNull { it.tID == match.atId }
        return if (score?.phase == "PENALTY") {
            // Both lists share one length of at least 5: with 3 home shots and 6 away shots, each
            // list has 6 entries.
            val maxShoots = maxOf(awayPenalty?.penaltyShoots.orEmpty().size, homePenalty?.penaltyShoots.orEmpty().size, 5)
            val homePenaltyShootsList: List<PenaltyShoot> = (0 until maxShoots).map { i ->
                homePenalty?.penaltyShoots?.getOrNull(i) ?: PenaltyShoot("", "", PenaltyResult.UNKNOWN)
            }
            val awayPenaltyDotsList: List<PenaltyShoot> = (0 until maxShoots).map { i ->
                awayPenalty?.penaltyShoots?.getOrNull(i) ?: PenaltyShoot("", "", PenaltyResult.UNKNOWN)
            }
            // The final penalty score is flagged for display once either team has at least one
            // recorded shot.
            val showFinalPenaltyScore = homePenalty?.penaltyShoots?.isNotEmpty() == true || awayPenalty?.penaltyShoots?.isNotEmpty() == true
            LivePenalties(
                homePenaltyShootsList,
                awayPenaltyDotsList,
                homePenalty?.penalty ?: 0,
                awayPenalty?.penalty ?: 0,
                showFinalPenaltyScore
            )
        } else {
            // Outside the PENALTY phase, including when score is null, there is no shootout data.
            null
        }
    }

    fun getMatchStatusStrip(match: Match, score: LiveScore?): String {
        val matchStatus = (getAggregatePenaltyScoreStrip(match, score))
        return matchStatus.orEmpty()
    }

    fun getPenaltyScoreStrip(match: Match): String {
        // A penalty score of 4 and 3 gives "(4 - 3p)"; no penalty score gives an empty string.
        return match.getPenaltyScore()?.let { penaly -> "(${penaly.h} - ${penaly.a}p)" } ?: ""
    }
}
