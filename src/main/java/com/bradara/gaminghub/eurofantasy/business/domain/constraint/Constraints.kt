package com.bradara.gaminghub.eurofantasy.business.domain.constraint

/**
 * The tournament's current state and squad limits from the constraints feed: the current match
 * day and game day, the team value and size limits, the price filters and recommendations.
 */
data class Constraints(
    val activeTour: Int?,
    val deadline: String?,
    val gamedayId: Int?,
    val gamerCardSubScenario: String?,
    val isDreamTeamShow: Int?,
    val isFixtureUpdated: Int?,
    val lastMatchdayId: Int?,
    val leaderboardGamedayId: Int?,
    val matchdayId: Int?,
    val matchdayList: List<Int?>?,
    val maxTeamPlayers: Int?,
    val maxTeamValue: Double?,
    val mostPickedComp: Int?,
    val offset: String?,
    val phaseId: Int?,
    val priceFilter: List<PriceFilter>?,
    val recommendation: List<Recommendation>?,
    val newPriceFilter: NewPriceFilter?
)
