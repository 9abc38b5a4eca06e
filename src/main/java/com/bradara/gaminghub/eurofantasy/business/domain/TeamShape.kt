/*
 * Four counts with defaults 1, 4, 4 and 2, totalling eleven.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

data class TeamShape(
    val gk: Int = 1,
    val def: Int = 4,
    val mid: Int = 4,
    val fwd: Int = 2
)
