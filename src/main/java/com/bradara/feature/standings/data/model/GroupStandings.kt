package com.bradara.feature.standings.data.model

import com.bradara.android.core.api.match.model.Group
import com.bradara.android.core.api.match.model.Round
import com.squareup.moshi.JsonClass

/**
 * The table of one group as both standings APIs return it.
 */
@JsonClass(generateAdapter = true)
data class GroupStandings(
    val status: Status,
    val group: Group,
    val round: Round?,
    val items: List<StandingItem>,
    val tieBreakerRules: List<TieBreakerRule>?
) {
    enum class Status {
        LIVE,
        CONFIRMED
    }
}
