package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The constraints feed (constraints_{{tourId}}.json) and its one cached row.
 */
@Entity(tableName = "constraints")
data class ConstraintsEntity(
    @SerializedName("activeTour") val activeTour: Int?,
    @SerializedName("deadline") val deadline: String?,
    @SerializedName("gamedayId") val gamedayId: Int?,
    @SerializedName("gamerCardSubScenario") val gamerCardSubScenario: String?,
    @SerializedName("isDreamTeamShow") val isDreamTeamShow: Int?,
    @SerializedName("isFixtureUpdated") val isFixtureUpdated: Int?,
    @SerializedName("lastMatchdayId") val lastMatchdayId: Int?,
    @SerializedName("leaderboardGamedayId") val leaderboardGamedayId: Int?,
    @SerializedName("matchdayId") val matchdayId: Int?,
    @SerializedName("matchdayList") val matchdayList: List<Int?>?,
    @SerializedName("maxTeamPlayers") val maxTeamPlayers: Int?,
    @SerializedName("maxTeamValue") val maxTeamValue: Double?,
    @SerializedName("mostPickedComp") val mostPickedComp: Int?,
    @SerializedName("offset") val offset: String?,
    @SerializedName("phaseId") val phaseId: Int?,
    @SerializedName("priceFilter") val priceFilter: List<PriceFilterEntity>?,
    @SerializedName("recommendation") val recommendation: List<RecommendationEntity>?,
    @SerializedName("newPriceFilter") val newPriceFilter: NewPriceFilterE?,
    @PrimaryKey val id: Int = 1
)
