/*
 * Moshi-parsed explanation of a rank: an optional phrase plus statistics, each holding
 * string-keyed translations and, for statistics, a value.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonOfRank(val phrase: Phrase?,
                        val statistics: List<RankStatistic>) {

    @JsonClass(generateAdapter = true)
    data class Phrase(val translations: Map<String, String>)

    @JsonClass(generateAdapter = true)
    data class RankStatistic(
            val translations: Map<String, String>,
            val value: String
    )
}
