package com.bradara.gaminghub.eurofantasy.business.domain

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail

/**
 * Returns the first match day whose state is live, substitution or transfer.
 */
fun GameDay.getCurrentMatchDay(): MatchDayDetail? {
    // The entry order of mdDetails decides the result when several match days qualify.
    for ((_, entity) in mdDetails) {
        when (entity.mds) {
            FixtureStates.LIVE.value -> {
                return entity
            }
            FixtureStates.SUBSTITUTION.value -> {
                return entity
            }
            FixtureStates.TRANSFER.value -> {
                return entity
            }
        }
    }
    // Null is returned when no match day qualifies, including when mdDetails is empty.
    return null
}

/**
 * Returns the key of the first match day whose state is live, substitution or transfer.
 */
fun GameDay.getCurrentMatchDayId(): String? {
    // This follows the same rule as getCurrentMatchDay but returns the key instead.
    for ((key, entity) in mdDetails) {
        when (entity.mds) {
            FixtureStates.LIVE.value-> {
                return key
            }
            FixtureStates.SUBSTITUTION.value -> {
                return key
            }
            FixtureStates.TRANSFER.value -> {
                return key
            }
        }
    }
    return null
}
