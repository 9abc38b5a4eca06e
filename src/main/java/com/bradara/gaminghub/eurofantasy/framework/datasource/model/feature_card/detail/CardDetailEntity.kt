package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail

import com.google.gson.annotations.SerializedName

/** A feature card's details as the card API sends them (see CardDetail). */
data class CardDetailEntity(
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("mdIsLckd") val mdIsLckd: Int?,
    @SerializedName("trCode") val trCode: String?,
    @SerializedName("ptGameday") val ptGameday: Int?,
    @SerializedName("isReturningUser") val isReturningUser: Int?,
    @SerializedName("gameDay") val gameDay: Int? = null,
    @SerializedName("utCode") val utCode: String? = null,
    @SerializedName("utCodeNew") val utCodeNew: String? = null,
    @SerializedName("deadLineDateLocalWithOffset") val deadLineDateLocalWithOffset: String? = null,
    @SerializedName("gdPoints") val gdPoints: Double? = null,
    @SerializedName("isFixturePtCardGDID") val isFixturePtCardGDID: Int? = null,
    @SerializedName("playerDetails") val playerDetails: List<PlayerDetailEntity>? = null
)

/** A player row of the card details (see PlayerDetail). */
data class PlayerDetailEntity(
    @SerializedName("benchposition") val benchposition: Int?,
    @SerializedName("iscaptain") val iscaptain: Int?,
    @SerializedName("matchday") val matchday: Int?,
    @SerializedName("mom") val mom: Int?,
    @SerializedName("overallpoints") val overallpoints: Int?,
    @SerializedName("playerdisplayname") val playerdisplayname: String?,
    @SerializedName("playerfullname") val playerfullname: String?,
    @SerializedName("playerid") val playerid: Int?,
    @SerializedName("playerstatus") val playerstatus: String?,
    @SerializedName("playervalue") val playervalue: Double?,
    @SerializedName("skill") val skill: Int?,
    @SerializedName("tid") val tid: Int?,
    @SerializedName("tname") val tname: String?,
    @SerializedName("autoSubsFlag") val autoSubsFlag: Int?
)
