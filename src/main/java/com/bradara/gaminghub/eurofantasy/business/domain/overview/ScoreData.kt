/*
 * One score entry, where md defaults to 0 and pts may be null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

data class ScoreData(
    val md: Int = 0,
    val label: String,
    val ptsWithPtsLabel: String,
    val pts: Int?
)
