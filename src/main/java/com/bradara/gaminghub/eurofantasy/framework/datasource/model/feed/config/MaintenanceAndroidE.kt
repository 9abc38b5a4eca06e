package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * The config feed's maintenance for Android, kept as JSON in the config table (see ConfigTypeConverter): the whole
 * game's and each screen's.
 */
data class MaintenanceAndroidE(
    @SerializedName("gameLevelMaintenance")
    val gameLevelMaintenance: GameLevelMaintenanceE?,
    @SerializedName("sectionLevelMaintenance")
    val sectionLevelMaintenance: List<SectionLevelMaintenanceE>?,
)
