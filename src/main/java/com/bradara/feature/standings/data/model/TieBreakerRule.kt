package com.bradara.feature.standings.data.model

import com.squareup.moshi.JsonClass

/**
 * A rule that ranks tied teams; rows point at it by tieBreakerRuleId.
 */
@JsonClass(generateAdapter = true)
data class TieBreakerRule(
    val id: Int,
    val translations: Map<String, String>?
)
