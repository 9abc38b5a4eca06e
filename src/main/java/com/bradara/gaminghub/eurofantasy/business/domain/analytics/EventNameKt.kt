/*
 * Resolves an event template by replacing the exact-case {game_id} placeholder with "eurofantasy".
 */
@file:JvmName("EventNameKt")

package com.bradara.gaminghub.eurofantasy.business.domain.analytics

const val EVENT_GAME_ID_PARAM = "{game_id}"

fun EventName.getEventName(): String =
    eventName.replace(EVENT_GAME_ID_PARAM, "eurofantasy", ignoreCase = false)
