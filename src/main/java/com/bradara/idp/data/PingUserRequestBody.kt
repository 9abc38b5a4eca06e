package com.bradara.idp.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The user API's update body for this fan: only his fields that are set, under the user info's claim names (the names
 * under `name`).
 */
fun Fan.toPingUserRequestBody(): JsonObject = buildJsonObject {
    fun ids(key: String, values: List<Int>?) {
        if (values != null) put(key, JsonArray(values.map { JsonPrimitive(it) }))
    }
    ids("national_teams_women", womenNationalTeams)
    ids("national_teams_men", menNationalTeams)
    ids("clubs_men", menClubs)
    ids("clubs_women", womenClubs)
    ids("leagues", leagues)
    ids("interested_in_teams", interestedInTeams)
    nickname?.let { put("nickname", it) }
    if (givenName != null || familyName != null) {
        put("name", buildJsonObject {
            givenName?.let { put("given", it) }
            familyName?.let { put("family", it) }
        })
    }
}
