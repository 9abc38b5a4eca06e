package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config

/** A player's photo: the config's player image endpoint, the id and the players' image version. */
fun Config.getPlayerImageUrl(playerId: String): String =
    "$ENDPOINTPLAYERPOPUPIMAGE$playerId.jpg?v=${imgVersions?.players}"
