/*
 * Immutable value grouping game-wide maintenance flags with the version string they affect.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance

data class GameLevelMaintenance(
    val affectedVersion: String,
    val crashInLowerVersion: Boolean,
    val isVisible: Boolean,
    val tryOnWeb: Boolean,
    val showUpdateButton: Boolean,
)
