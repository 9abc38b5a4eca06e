package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.PlayerDetailEntity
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

