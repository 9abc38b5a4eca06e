/*
 * Background-image keys for feature cards, split into pre-tournament and live cards; the values
 * match the keys that card code looks up.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.feature_card

object CardImageKey {
    const val CREATE = "CREATE_TEAM"
    const val SQUAD_ANNOUNCED = "FINAL_SQUAD"
    const val FIXTURE_ANNOUNCED = "FIXTURE_ANNOUNCED"
    const val END_OF_TOURNAMENT = "END_OF_TOURNAMENT"

    //live
    const val LIVE_CREATE = "LIVE_CREATE_TEAM"
    const val NO_LIVE_PLAYER = "NO_LIVE_PLAYER"
}
