/*
 * Describes a team as one Room table row that Gson can also fill from JSON, keyed by id.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.VsMatchEntity

/**
 * Every field other than id is nullable, so JSON keys that are absent leave those fields null.
 * Room has no built-in column type for List, so upComingList needs a type converter. Gson reads
 * that field from the key upcomingMatchesList.
 */
@Entity
data class TeamEntity(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("webName")
    val webName: String?,
    @SerializedName("offName")
    val offName: String?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("typeIsNational")
    val typeIsNational: Int?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("isEliminated")
    val isEliminated: String?,
    @SerializedName("upcomingMatchesList")
    val upComingList: List<VsMatchEntity>?
)
