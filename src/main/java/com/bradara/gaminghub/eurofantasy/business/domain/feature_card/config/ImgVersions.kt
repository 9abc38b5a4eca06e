/*
 * Nullable double version values for flags, jersies and players images.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config

data class ImgVersions(
    val flags: Double?,
    val jersies: Double?,
    val players: Double?
)
