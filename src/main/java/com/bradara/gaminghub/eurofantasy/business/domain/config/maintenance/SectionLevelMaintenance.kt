package com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance

/**
 * Maintenance of one screen: which app version it hits and what the user is offered.
 */
data class SectionLevelMaintenance(
    val screenName: String,
    val affectedVersion: String?,
    val crashInLowerVersion: Boolean?,
    val isVisible: Boolean?,
    val showUpdateButton: Boolean?,
    val tryOnWeb: Boolean?
)
