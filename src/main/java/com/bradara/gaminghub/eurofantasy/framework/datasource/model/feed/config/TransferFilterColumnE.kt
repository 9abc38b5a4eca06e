/*
 * Describes one transfer-filter column parsed by Gson, with title, type, width in dp and two sort
 * keys; every property is nullable, so any missing JSON key leaves null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

data class TransferFilterColumnE(
    @SerializedName("isSkillVisible")
    val isSkillVisible: Boolean?,
    @SerializedName("sortKey")
    val sortKey: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("widthDp")
    val widthDp: Int?,
    @SerializedName("sortKeyPrimary")
    val sortKeyPrimary: String?,
)
