/*
 * Converts a live score feed into the domain live score, going toward the domain only. Missing
 * values get defaults: 0 for numbers and empty text or lists.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.live_score

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.ScoreLine
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.toPenaltyResult
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores.LiveScoreEntity
import javax.inject.Inject

/** A live score feed as the domain's live score: each team's line carries that team's shoot-out kicks. */
class LiveScoreEntityMapper @Inject constructor() {
    /**
     * pPoints and pStats are always empty here. Kicks are matched by comparing each kick's tId
     * text with the line's tID turned into text, so tID 7 picks the kicks with tId "7". The whole
     * penalties list is scanned once per score line, and each kick's type goes through
     * toPenaltyResult.
     */
    fun toDomain(entity: LiveScoreEntity): LiveScore = LiveScore(
        injuryMinute = entity.injuryMinute ?: 0,
        liveMinute = entity.liveMinute ?: 0,
        mID = entity.mID ?: 0,
        matchMinute = entity.matchMinute ?: 0,
        minuteString = entity.minuteString.orEmpty(),
        pPoints = emptyList(),
        pStats = emptyList(),
        phase = entity.phase,
        scoreLine = entity.scoreLine.orEmpty().map { line ->
            ScoreLine(
                gS = line.gS ?: 0,
                isWinner = line.isWinner ?: 0,
                tID = line.tID ?: 0,
                tName = line.tName.orEmpty(),
                penalty = line.penalty ?: 0,
                penaltyShoots = entity.penalties.orEmpty()
                    .filter { it.tId == line.tID?.toString() }
                    .map { PenaltyShoot(it.pId, it.tId, it.type.toPenaltyResult()) }
            )
        },
        status = entity.status ?: 0
    )
}
