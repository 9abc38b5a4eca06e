/*
 * Decides whether maintenance applies to the whole game or to one section, using the Android
 * maintenance config held in Store. Each check reads its config entry and ignores it unless
 * isVisible. It then passes the current app version, the entry's affectedVersion and its
 * crashInLowerVersion flag to isMaintenanceEnabled.
 */
package com.bradara.gaminghub.uclfantasy.business

import com.bradara.gaminghub.uclfantasy.business.domain.config.maintenance.GameLevelMaintenance
import com.bradara.gaminghub.uclfantasy.business.domain.config.maintenance.SectionLevelMaintenance
import com.bradara.gaminghub.uclfantasy.framework.ui.common.compareToVersion
import com.bradara.gaminghub.uclfantasy.framework.ui.maintenance.maintenanceConfigMapping

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaintenanceHelper @Inject constructor(
    private val store: Store
) {

    fun getGameLevelMaintenance(): GameLevelMaintenance? {
        return store.config?.maintenanceAndroid?.gameLevelMaintenance
    }

    /**
     * Maps the tag through maintenanceConfigMapping and returns the first section entry with that
     * screenName, or null when the config, the list or a match is absent.
     */
    fun getSectionLevelMaintenance(tag: String): SectionLevelMaintenance? {
        return store.config?.maintenanceAndroid?.sectionLevelMaintenance?.find {
            it.screenName == maintenanceConfigMapping[tag]
        }
    }

    fun isGameMaintenanceEnabled(currAppVersion: String): Boolean {
        val gameLevelMaintenance = getGameLevelMaintenance()
        return if (gameLevelMaintenance != null && gameLevelMaintenance.isVisible)
            isMaintenanceEnabled(
                currAppVersion,
                gameLevelMaintenance.affectedVersion,
                gameLevelMaintenance.crashInLowerVersion
            )
        else
            false
    }

    /**
     * With crashInLower, a compareToVersion result of zero or below enables maintenance; otherwise
     * only an exact zero does.
     */
    fun isMaintenanceEnabled(
        currentAppVersion: String,
        crashedAppVersion: String,
        crashInLower: Boolean
    ): Boolean {
        val compareResult = compareToVersion(currentAppVersion, crashedAppVersion)
        return if (crashInLower) compareResult <= 0 else compareResult == 0
    }

    /**
     * A missing section entry and an invisible one both yield false.
     */
    fun isSectionLevelMaintenanceEnabled(tag: String, currAppVersion: String): Boolean {
        return getSectionLevelMaintenance(tag)?.let { maintenance ->
            if (maintenance.isVisible)
                isMaintenanceEnabled(
                    currAppVersion,
                    maintenance.affectedVersion,
                    maintenance.crashInLowerVersion
                )
            else
                false
        } ?: false
    }
}
