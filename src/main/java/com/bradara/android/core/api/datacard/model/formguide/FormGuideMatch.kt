/*
 * Immutable match record for a form guide, nesting the score totals and kick-off date; each class
 * carries Moshi's generateAdapter flag, so the companion adapters read and write them.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.match.model.Competition
import java.util.Date

@JsonClass(generateAdapter = true)
data class FormGuideMatch(
        val id: String,
        val homeTeam: FormGuideTeam,
        val awayTeam: FormGuideTeam,
        val kickOffTime: KickOffTime,
        val score: Score,
        val competition: Competition
) {
    /**
     * Score wraps a single home/away goal pair under total.
     */
    @JsonClass(generateAdapter = true)
    data class Score(val total: ScoreGroup) {
        @JsonClass(generateAdapter = true)
        data class ScoreGroup(val home: Int, val away: Int)
    }

    @JsonClass(generateAdapter = true)
    data class KickOffTime(val date: Date)
}
