/*
 * Groups three ColumnListInfoE column sets parsed by Gson, read from the JSON keys
 * lessThan15Members, moreThan15Members and publicLeague rather than the longer property names.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

data class StandingColumnsE(
    @SerializedName("lessThan15Members")
    val privateLeagueLessThan15Members: ColumnListInfoE,
    @SerializedName("moreThan15Members")
    val privateLeagueMoreThan15Members: ColumnListInfoE,
    @SerializedName("publicLeague")
    val publicLeagueColumns: ColumnListInfoE
)
