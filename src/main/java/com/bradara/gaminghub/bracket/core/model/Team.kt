package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A team of the tournament. */
@JsonClass(generateAdapter = true)
data class Team(
    val id: Int,
    val name: String,
    @Json(name = "name_short") val nameShort: String,
    val abbreviation: String,
    val images: Images,
)

/** A team's pictures. */
data class Images(val logo: String? = null)
