package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.settings

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.MemberE
import com.google.gson.annotations.SerializedName

/** A page of a private league's members. */
data class LeagueSettingMembersE(
    @SerializedName("members") val members: List<MemberE>?,
    @SerializedName("totalMembers") val totalMembers: Int?,
)
