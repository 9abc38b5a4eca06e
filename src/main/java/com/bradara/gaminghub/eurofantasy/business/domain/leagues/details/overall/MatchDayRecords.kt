package com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall

/**
 * The league's best and worst matchday scores, with who made them and on which game day.
 */
data class MatchDayRecords(
    val highestPoint: Int,
    val highestPerformingManagerName: String,
    val highestPerformingGameDayId: Int,
    val lowestPoint: Int,
    val lowestPerformingManagerName: String,
    val lowestPerformingGameDayId: Int
)
