package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import java.io.Serializable

/**
 * The user's game days: each match day's detail keyed by its id as text, in the API's order,
 * and the first game day of the tour.
 */
data class GameDay(
    val mdDetails: Map<String, MatchDayDetail> = emptyMap(),
    val ftGdid: Int? = null
) : Serializable

/** A game day is live while any of its match days is live. */
fun GameDay.isLive(): Boolean = mdDetails.values.any { it.isLive() }
