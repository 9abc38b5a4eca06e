/*
 * Holds maintenance settings for the screen named by screenName, parsed by Gson; JSON key
 * crashVersion fills affectedVersion, and every other field is nullable, so absent keys give null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

data class SectionLevelMaintenanceE(
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("crashVersion")
    val affectedVersion: String?,
    @SerializedName("crashInLowerVersion")
    val crashInLowerVersion: Boolean?,
    @SerializedName("isVisible")
    val isVisible: Boolean?,
    @SerializedName("showUpdateButton")
    val showUpdateButton: Boolean?,
    @SerializedName("tryOnWeb")
    val tryOnWeb: Boolean?,
)
