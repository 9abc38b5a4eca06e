package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * The home screen's card lists per user state, and the scenario codes, from the config feed.
 */
data class HomeCardsEntity(
    @SerializedName("cardList") val cardList: Map<String, List<String>>?,
    @SerializedName("scenarioCode") val scenarioCode: Map<String, String>?
)
