package com.bradara.gaminghub.eurofantasy.business.domain.composition

import java.io.Serializable

/**
 * A formation: its id and how many goalkeepers, defenders, midfielders and forwards it fields.
 */
data class Composition(
    val compId: Int,
    val compositionOrder: String?,
    var def: Int?,
    var fwd: Int?,
    var gk: Int?,
    val isActive: Boolean?,
    val isDefault: Boolean?,
    val isTopSelected: Int?,
    val manager: Int?,
    var mid: Int?,
    val randomPly: Int?
) : Serializable
