package com.bradara.gaminghub.eurofantasy.business.domain.leagues.settings

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.Member

/** A page of a private league's members, as its settings list them. */
data class LeagueSettingMembers(
    val members: List<Member>,
    val totalMembers: Int?,
)
