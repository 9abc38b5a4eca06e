package com.bradara.gaminghub.eurofantasy.business.domain.deeplink

import java.io.Serializable

/**
 * Data of a league that is joined through a deeplink.
 * */
data class JoinLeagueDeeplinkDataPayload(
    val leagueCode: String,
    val leagueName: String,
    val userName: String
) : Serializable
