// Part of the local stand-in for the app's servers: the fantasy game's gameplay API (services/api/Gameplay/user/<guid>/...),
// worked out from stubs/data/fantasy.json.
package com.bradara.localserver

class FantasyGameplay(private val data: Json) {

    /**
     * A user's game days (gamedays): each match day of the config's tour by id, in the fixtures' order, with its state
     * (2 finished: locked and no longer current; 1 live: current and locked; 0 open for transfers) and phase, and the
     * tour's first game day. No team is kept here, so no match day has points.
     */
    fun gameDays(): Any? {
        val tourId = data.obj("config")?.get("tourId")?.let { (it as Number).toInt().toString() } ?: return null
        val fixtures = data.obj("tours")?.obj(tourId)?.list("fixtures") ?: return null
        val details = fixtures.associate { md ->
            val current = (md["mdIsCurrent"] as Number?)?.toInt() == 1
            val locked = (md["mdIsLocked"] as Number?)?.toInt() == 1
            val state = when {
                current && locked -> 1
                current -> 0
                locked -> 2
                else -> 0
            }
            (md["mdId"] as Number).toInt().toString() to mapOf("mds" to state, "phId" to md["phId"])
        }
        return mapOf(
            "data" to mapOf("value" to mapOf("mdDetails" to details, "ftGdid" to fixtures.firstOrNull()?.get("gameday"))),
            "meta" to mapOf("retVal" to 1, "message" to "success")
        )
    }
}
