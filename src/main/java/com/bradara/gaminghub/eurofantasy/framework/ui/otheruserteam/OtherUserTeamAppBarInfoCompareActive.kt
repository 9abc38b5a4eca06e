/*
 * Groups the app bar's titles, matchday points and common-player count shown during an active team
 * comparison.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

data class OtherUserTeamAppBarInfoCompareActive(
    val title: String,
    val subTitle: String,
    val mdLabel: String,
    val mdPts: OtherUserTeamMDPoint,
    val commonPlayersCount: Int,
    val commonPlayersMessage: String,
)
