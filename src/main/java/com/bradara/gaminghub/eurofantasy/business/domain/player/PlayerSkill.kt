/*
 * Integer ids for the four positions, 1 to 4, plus BENCH as 5.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.player

object PlayerSkill {
    const val GK = 1
    const val DEF = 2
    const val MID = 3
    const val FWD = 4
    const val BENCH = 5
}
