/*
 * Immutable record of one named screen's maintenance state and crash version.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance

data class Maintenance(
    val screenName: String,
    val underMaintenance: Boolean,
    val crashVersion: String,
    val crashInLowerVersion: Boolean,
)
