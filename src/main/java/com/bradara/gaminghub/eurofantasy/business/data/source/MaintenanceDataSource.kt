package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.GameLevelMaintenance
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.SectionLevelMaintenance

/** The config's maintenance of the whole game and of its screens, checked against the app's version. */
interface MaintenanceDataSource {
    val gameLevelMaintenance: GameLevelMaintenance?

    /** The section of the screen with this tag (through the maintenance screen names), if the config has one. */
    fun getSectionLevelMaintenance(tag: String): SectionLevelMaintenance?

    fun isGameMaintenanceEnabled(currAppVersion: String): Boolean

    fun isSectionLevelMaintenanceEnabled(tag: String, currAppVersion: String): Boolean
}
