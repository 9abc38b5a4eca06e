/*
 * Groups three column lists for standings tables, split between private and public leagues.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class StandingColumns(
    val privateLeagueLessThan15Members: ColumnListInfo,
    val privateLeagueMoreThan15Members: ColumnListInfo,
    val publicLeagueColumns: ColumnListInfo
)
