/*
 * Three nullable integer version fields: compVersion, teamVersion and transVersion.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config

data class ApiVersions(
    val compVersion: Int?,
    val teamVersion: Int?,
    val transVersion: Int?
)
