/*
 * Pairs two required lists, one of Section1 and one of Section2 entries.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class HowToScore(
    val section1: List<Section1>,
    val section2: List<Section2>,
)
