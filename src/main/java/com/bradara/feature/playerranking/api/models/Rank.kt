/*
 * Moshi-parsed rank entry; every field except badges is nullable, so a missing value parses as
 * null.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rank(val badges: List<String>,
                val filteredRank: Int?,
                val overallRank: Int?,
                val rankChange: Int?,
                val totalPoints: Double?,
                val reasonOfRank: ReasonOfRank?)
