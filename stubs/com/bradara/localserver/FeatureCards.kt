// Part of the local stand-in for the app's servers: the gaming hub's feature card of the fantasy game (its config
// services/feeds/config/card.json, its texts and a user's card details), worked out from stubs/data/fantasy.json.
package com.bradara.localserver

class FeatureCards(private val data: Json) {

    private val config get() = data.obj("config").orEmpty()
    private val tourId get() = (config["tourId"] as Number).toInt()

    fun route(path: List<String>, query: Query): Any? {
        val joined = path.joinToString("/")
        return when {
            joined == "services/feeds/config/card.json" -> envelope(cardConfig())
            joined.startsWith("services/feeds/translations/translations-card_") -> translations(path.last())
            joined == "services/api/Gameplay/user/uefacard-v2" -> envelope(card())
            else -> null
        }
    }

    /** The card's config from the game's: its tour, client and platform, image addresses and the players feed. */
    private fun cardConfig(): Json = mapOf(
        "TOURID" to tourId,
        "competitionClientId" to config["competitionClientId"],
        "PLATFORMIDANDROID" to config["platformIdAndroid"],
        "ENDPOINTTEAMIMAGE" to config["ENDPOINTTEAMIMAGE"],
        "ENDPOINTPLAYERPOPUPIMAGE" to config["ENDPOINTPLAYERPOPUPIMAGE"],
        "imgVersions" to config["imgVersions"],
        "playerUrl" to config["playerUrl"],
        "fallbackToPlayerUrl" to config["fallbackToPlayerUrl"],
        "brand" to "euro",
        "uefaGHCardBackground" to "/images/cards/{{backgroundType}}.png",
        "cardImageName" to mapOf(
            "CREATE_TEAM" to "create-team", "LIVE_CREATE_TEAM" to "live-create-team", "NO_LIVE_PLAYER" to "no-live-player",
            "FIXTURE_ANNOUNCED" to "fixture-announced", "FINAL_SQUAD" to "final-squad", "END_OF_TOURNAMENT" to "end-of-tournament"
        )
    )

    /** The card's texts (translations-card_<tour>_..._<lang>.json): the game's texts in that language. */
    private fun translations(file: String): Any? {
        val lang = file.removeSuffix(".json").split('_').last()
        return data.obj("translations")?.obj(lang)?.let { envelope(mapOf("translation" to it)) }
    }

    /**
     * The card details of a user who has no team kept here: the tour's current match day (else its first open one,
     * else its last), its first game day, lock and deadline, the last locked match day for the points card, and the
     * scenario codes: the tour's (live while the current match day is locked, over once every match day is locked
     * and none is current, else the match day's start) and the user's (create a team, or join live while locked).
     */
    private fun card(): Json {
        val fixtures = data.obj("tours")?.obj(tourId.toString())?.list("fixtures").orEmpty()
        fun Json.flag(name: String) = (this[name] as Number?)?.toInt() == 1
        val current = fixtures.firstOrNull { it.flag("mdIsCurrent") }
        val matchDay = current ?: fixtures.firstOrNull { !it.flag("mdIsLocked") } ?: fixtures.last()
        val locked = matchDay.flag("mdIsLocked")
        val trCode = when {
            current != null && locked -> "TR_LIVE"
            current == null && fixtures.all { it.flag("mdIsLocked") } -> "TR_POST"
            else -> "TR_STR_MD_LIN_AN_0"
        }
        val utCode = if (locked) "NT_LIVE" else "UT_CRT"
        return mapOf(
            "matchDay" to matchDay["mdId"],
            "gameDay" to matchDay["gameday"],
            "mdIsLckd" to if (locked) 1 else 0,
            "deadLineDateLocalWithOffset" to matchDay["deadline"],
            "ptGameday" to fixtures.lastOrNull { it.flag("mdIsLocked") }?.get("mdId"),
            "trCode" to trCode,
            "utCode" to utCode,
            "utCodeNew" to utCode,
            "isReturningUser" to 0,
            "playerDetails" to emptyList<Json>()
        )
    }

    private fun envelope(value: Any) = mapOf("data" to mapOf("value" to value), "meta" to mapOf("retVal" to 1, "message" to "success"))
}
