/*
 * Holds a manager's name paired with an integer total, as an immutable value.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall

data class OverallStats(
    val managerName:String,

    val totalHighTimeScorer: Int
)
