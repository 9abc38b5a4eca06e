/*
 * Holds one match record for a player profile as an immutable value, with two parallel sets of
 * team fields, scores kept as strings, a cancel state and optional matchday points and stats.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.player.profile

import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState

/**
 * Every property except isPlayerLive and liveMinutes is nullable, so readers must handle null; the
 * six trailing parameters have defaults and may be omitted, leaving liveMinutes as the string "0".
 */
data class Fixture(
    val atCCode: String?,
    val atId: Int?,
    val atName: String?,
    val atScore: String?,
    val atShortName: String?,
    val cCode: String?,
    val dateTime: String?,
    val gdIsCurrent: Int?,
    val gdIsLocked: Int?,
    val gdNo: String?,
    val groupId: Int?,
    val groupName: String?,
    val htCCode: String?,
    val htId: Int?,
    val htName: String?,
    val htScore: String?,
    val htShortName: String?,
    val matchCancelStatus: MatchCancelState?,
    val mId: Int?,
    val matchStatus: String?,
    val matchTime: String?,
    val mdId: Int?,
    val phId: Int?,
    val rId: Int?,
    val round: String?,
    val sessionId: Int?,
    val venue: String?,
    val venueId: Int?,
    val hTeamFlagUrl: String?,
    val aTeamFlagUrl: String?,
    val dateTimeLocalWithOffset: String?,
    val isPlayerLive: Boolean = false,
    val matchDayPoints: Point? = null,
    val matchDayStat: Stat? = null,
    val liveMinutes: String="0" ,
    val phase : String? = null,
    val status : Int? = null,
)
