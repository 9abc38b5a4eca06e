/*
 * Serializable holder of a nullable cnt string and a non-null lgDet list.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.new_joinee

import java.io.Serializable

data class NewJoineeData(
    val cnt: String?,
    val lgDet: List<NewJoineeLeagueDetails>
): Serializable
