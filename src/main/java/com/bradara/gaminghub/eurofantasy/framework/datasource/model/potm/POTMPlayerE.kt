package com.bradara.gaminghub.eurofantasy.framework.datasource.model.potm

import com.google.gson.annotations.SerializedName

/**
 * A player-of-the-match entry of the match day's feed.
 */
data class POTMPlayerE(
    @SerializedName("atCCode") val atCCode: String?,
    @SerializedName("atId") val atId: Int?,
    @SerializedName("atName") val atName: String?,
    @SerializedName("gdId") val gdId: Int?,
    @SerializedName("htCCode") val htCCode: String?,
    @SerializedName("htId") val htId: Int?,
    @SerializedName("htName") val htName: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("mId") val mId: Int?,
    @SerializedName("mOMPt") val mOMPt: Int?,
    @SerializedName("mOMSts") val mOMSts: Int?,
    @SerializedName("overallPt") val overallPt: Int?,
    @SerializedName("pDName") val pDName: String?,
    @SerializedName("pFName") val pFName: String?,
    @SerializedName("tId") val tId: Int?,
    @SerializedName("htScore") val htScore: Int?,
    @SerializedName("atScore") val atScore: Int?,
    @SerializedName("skill") val skill: Int?,
    @SerializedName("skillDesc") val skillDesc: String?
)
