package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * The whole game's maintenance; like a screen's (SectionLevelMaintenanceE), affectedVersion is read from the JSON key
 * "crashVersion".
 */
data class GameLevelMaintenanceE(
    @SerializedName("crashVersion")
    val affectedVersion: String?,
    @SerializedName("crashInLowerVersion")
    val crashInLowerVersion: Boolean?,
    @SerializedName("isVisible")
    val isVisible: Boolean?,
    @SerializedName("tryOnWeb")
    val tryOnWeb: Boolean?,
    @SerializedName("showUpdateButton")
    val showUpdateButton: Boolean?,
)
