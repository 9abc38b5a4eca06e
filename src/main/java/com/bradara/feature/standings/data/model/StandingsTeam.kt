package com.bradara.feature.standings.data.model

import com.bradara.android.core.api.match.model.TeamTranslations
import com.squareup.moshi.JsonClass

/**
 * The team of a standings row. The id may be missing; the row's teamId then stands in for it.
 */
@JsonClass(generateAdapter = true)
data class StandingsTeam(
    val id: String?,
    val internationalName: String?,
    val logoUrl: String?,
    val translations: TeamTranslations?
)
