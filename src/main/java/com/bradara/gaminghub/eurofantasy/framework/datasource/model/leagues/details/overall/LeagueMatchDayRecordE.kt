/*
 * Pairs an hp record and an lp record for a league, each with its user name and gameday id, as
 * Gson reads them from JSON.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall

import com.google.gson.annotations.SerializedName

data class LeagueMatchDayRecordE(
    @SerializedName("hp")
    val hp: Int?,
    @SerializedName("hpUserName")
    val hpUserName: String?,
    @SerializedName("hpGamedayId")
    val hpGamedayId: Int?,
    @SerializedName("lp")
    val lp: Int?,
    @SerializedName("lpUserName")
    val lpUserName: String?,
    @SerializedName("lpGamedayId")
    val lpGamedayId: Int?
)
