package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import java.io.Serializable

/**
 * What the transfer screens open with: the user's team, the match day and phase being changed, the
 * player tapped to be transferred out (if any), the transfer deadline ("MM/dd/yyyy HH:mm:ss"), the
 * game day of the match day's first match, whether line-ups are out, and whether the tour has not
 * started yet.
 */
data class TransferBundleModel(
    val userTeam: UserTeam,
    val selectedMatchDayId: Int,
    val selectedPhaseId: Int,
    val selectedPlayer: String? = null,
    val deadlineDateTime: String? = null,
    val firstMatchGdId: String = "0",
    val showLineUpStatus: Boolean = false,
    val isPreTour: Boolean = false
) : Serializable
