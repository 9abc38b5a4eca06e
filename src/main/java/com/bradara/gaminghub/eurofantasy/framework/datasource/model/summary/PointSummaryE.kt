package com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary

import com.google.gson.annotations.SerializedName

/** The user's points match day by match day, as the API sends them. */
data class PointSummaryE(
    @SerializedName("summaryHistory") val summaryHistory: List<MDPointSummaryE>?
)

data class MDPointSummaryE(
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("avgMdPoints") val avgMdPoints: Double?,
    @SerializedName("mdPoints") val mdPoints: Int?,
    @SerializedName("deducted") val deducted: Int?,
    @SerializedName("overallPoints") val overallPoints: Int?
)
