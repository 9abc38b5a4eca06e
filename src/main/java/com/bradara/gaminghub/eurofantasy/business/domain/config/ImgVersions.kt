/*
 * Groups four numeric version values: two stored as Int and two as Double.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class ImgVersions(
    val eOTBannerImg: Int,
    val flags: Int,
    val jersies: Double,
    val players: Double,
)
