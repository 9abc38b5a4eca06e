/*
 * Pairs optional game-wide maintenance with a list of per-section entries.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance

data class MaintenanceAndroid(
    val gameLevelMaintenance: GameLevelMaintenance?,
    val sectionLevelMaintenance: List<SectionLevelMaintenance>,
)
