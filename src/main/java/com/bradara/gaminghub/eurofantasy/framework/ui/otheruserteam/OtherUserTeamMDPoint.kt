/*
 * Wraps a matchday points string in one of three states so callers can branch on which applies.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

sealed class OtherUserTeamMDPoint (open val mdPts: String) {
    data class Live(override val mdPts: String) : OtherUserTeamMDPoint(mdPts)
    data class PointCalculation(override val mdPts: String): OtherUserTeamMDPoint(mdPts)
    data class Post(override val mdPts: String) : OtherUserTeamMDPoint(mdPts)
}
