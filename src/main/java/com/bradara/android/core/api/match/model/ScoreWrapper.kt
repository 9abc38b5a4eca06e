/*
 * Models a match score as home/away integer pairs, where aggregate and penalty may be null and
 * regular and total are required.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreWrapper(
    val aggregate: Score?,
    val penalty: Score?,
    val regular: Score,
    val total: Score
) {
    @JsonClass(generateAdapter = true)
    data class Score(
        val home: Int,
        val away: Int
    )
}
