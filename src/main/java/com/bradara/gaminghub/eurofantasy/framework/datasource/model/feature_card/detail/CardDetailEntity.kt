package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail

import com.google.gson.annotations.SerializedName

/** A feature card's details as the card API sends them (see CardDetail). */
data class CardDetailEntity(
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("mdIsLckd") val mdIsLckd: Int?,
    @SerializedName("trCode") val trCode: String?,
    @SerializedName("ptGameday") val ptGameday: Int?,
    @SerializedName("isReturningUser") val isReturningUser: Int?
)
