package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri

/** Totals of the user's private leagues. */
data class MLeagueInfo(
    val isDefaultLeagueExists: Int?,
    val retType: Int?,
    val totalLeague: Int?,
)
