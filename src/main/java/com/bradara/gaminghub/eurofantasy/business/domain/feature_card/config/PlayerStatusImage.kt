/*
 * Holds nullable jerseyPath, status and transKey strings; any may be null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config

data class PlayerStatusImage(
    val jerseyPath: String?,
    val status: String?,
    val transKey: String?
)
