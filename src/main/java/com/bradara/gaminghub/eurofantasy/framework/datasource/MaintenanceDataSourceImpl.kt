package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.source.MaintenanceDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.GameLevelMaintenance
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.SectionLevelMaintenance
import com.bradara.gaminghub.eurofantasy.framework.ui.common.compareToVersion
import javax.inject.Inject

/**
 * Reads the config from the store on every call, so a refreshed config applies at the next check. A visible entry
 * blocks its affected version, and with crashInLowerVersion every version below it too.
 */
class MaintenanceDataSourceImpl @Inject constructor(
    private val store: Store
) : MaintenanceDataSource {

    override val gameLevelMaintenance: GameLevelMaintenance?
        get() = store.config?.maintenanceAndroid?.gameLevelMaintenance

    override fun getSectionLevelMaintenance(tag: String): SectionLevelMaintenance? =
        store.config?.maintenanceAndroid?.sectionLevelMaintenance?.find {
            it.screenName == tag
        }

    override fun isGameMaintenanceEnabled(currAppVersion: String): Boolean {
        val maintenance = gameLevelMaintenance ?: return false
        return maintenance.isVisible &&
            isMaintenanceEnabled(currAppVersion, maintenance.affectedVersion, maintenance.crashInLowerVersion)
    }

    override fun isSectionLevelMaintenanceEnabled(tag: String, currAppVersion: String): Boolean {
        val maintenance = getSectionLevelMaintenance(tag) ?: return false
        val affectedVersion = maintenance.affectedVersion ?: return false
        return maintenance.isVisible == true &&
            isMaintenanceEnabled(currAppVersion, affectedVersion, maintenance.crashInLowerVersion == true)
    }

    private fun isMaintenanceEnabled(currentAppVersion: String, crashedAppVersion: String, crashInLower: Boolean): Boolean {
        val compareResult = currentAppVersion.compareToVersion(crashedAppVersion)
        return if (crashInLower) compareResult <= 0 else compareResult == 0
    }
}
