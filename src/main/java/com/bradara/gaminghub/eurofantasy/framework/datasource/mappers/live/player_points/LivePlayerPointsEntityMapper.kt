/*
 * Converts the live player points feed into the domain model. Each score is rebuilt with defaults,
 * and the totals map is copied as it is, or made empty when absent.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points

import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.ScoreLine
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points.LivePlayerPointsEntity
import javax.inject.Inject

/** The live player points feed: each match's score by match id and each player's total points by player id. */
class LivePlayerPointsEntityMapper @Inject constructor() {
    /**
     * mapValues keeps each key and replaces only the value, so callers look scores up by the same
     * keys the feed used.
     */
    fun toDomain(entity: LivePlayerPointsEntity): LivePlayerPoints = LivePlayerPoints(
        scores = entity.scores.orEmpty().mapValues { (_, score) ->
            Score(
                minuteString = score.minuteString.orEmpty(),
                phase = score.phase,
                scoreLine = score.scoreLine.orEmpty().map {
                    // Arguments go by position in the order gS, isWinner, tId, tName, penalty.
                    // Missing numbers become 0 and a missing name becomes empty text.
                    ScoreLine(it.gS ?: 0, it.isWinner ?: 0, it.tId ?: 0, it.tName.orEmpty(), it.penalty ?: 0)
                },
                status = score.status ?: 0
            )
        },
        totalPoints = entity.totalPoints.orEmpty()
    )
}
