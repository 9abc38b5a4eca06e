// Part of the local stand-in for the app's servers: the gaming hub's bracket games under
// /bracket/<game>/<competition>/<season>/, from stubs/data/bracket.json: each game's season (its stage and what it
// allows), the tournament's teams from the football data set, the bracket's phases and transfer
// rules, and the players' brackets. A bracket is saved only whole (every slot's places given once each), by a named
// player; after the start only where the game allows it, and then marked too late for the stages already begun.
package com.bradara.localserver

class Brackets(private val data: Json) {

    /** The brackets saved by game and player: the data set's, then the ones sent. */
    private val brackets: MutableMap<Pair<String, String>, Json> = data.list("brackets")
        .associateTo(mutableMapOf()) { (it.str("game")!! to it.str("user")!!) to mapOf("user" to it["user"], "predictions" to it["predictions"], "predicted_too_late_on" to null) }

    private fun game(id: String) = data.obj("games")?.obj(id)

    private fun layout(game: Json) = data.obj("layouts")?.obj(game.str("layout")!!)!!

    fun route(path: List<String>, query: Query, body: Json, football: Json, origin: String): Any? {
        if (path.size != 5 || path[0] != "bracket") return null
        val id = path[1]
        val game = game(id) ?: return null
        return when (path[4]) {
            "season" -> game["season"]
            "teams" -> teams(football, origin)
            "phases" -> layout(game).list("phases")
            "transfer-rules" -> layout(game).list("transfer_rules")
            "predictions" -> if (body.isEmpty()) bracket(id, query.one("user")) else save(id, game, body)
            else -> null
        }
    }

    /** The football data set's teams in the bracket's form. */
    private fun teams(football: Json, origin: String): List<Json> = football.list("teams").map { t ->
        mapOf(
            "id" to t.str("id")!!.toInt(), "name" to t["internationalName"],
            "name_short" to (t.obj("translations")?.obj("displayName")?.get("EN") ?: t["internationalName"]),
            "abbreviation" to t["countryCode"], "images" to mapOf("logo" to "$origin/images/logo-${t["id"]}-small")
        )
    }

    @Synchronized
    private fun bracket(game: String, user: String?): Json =
        user?.let { brackets[game to it] } ?: mapOf("user" to user.orEmpty(), "predictions" to emptyList<Json>())

    /** Saves [body]'s bracket when it is whole and the game still takes it; marks the stages it came too late for. */
    @Synchronized
    private fun save(id: String, game: Json, body: Json): Any {
        val user = body.str("user")?.takeIf { it.isNotBlank() } ?: return Refusal("no user")
        val season = game.obj("season")!!
        val before = brackets[id to user]
        if (before != null && season["bracket_edit_enabled"] != true) return Refusal("the bracket can't be edited")
        val stage = season.str("stage")
        if (stage != "pre_tournament" && season["predict_after_start_enabled"] != true) return Refusal("the tournament has started")
        val predictions = body.list("predictions").associate { it.int("id")!! to it.int("standing")!! }
        val slots = layout(game).list("phases").flatMap { it.list("slots") }
        val slotTeams = slots.flatMap { slot -> slot.list("teams").map { it.int("id")!! } }.toSet()
        predictions.keys.firstOrNull { it !in slotTeams }?.let { return Refusal("no slot team $it") }
        slots.firstOrNull { slot ->
            val places = slot.list("teams").map { predictions[it.int("id")!!] }
            places.sortedBy { it ?: 0 } != (1..places.size).toList()
        }?.let { return Refusal("${it.str("name")} is not predicted whole") }
        val hasGroups = game.obj("season")?.obj("phases_enabled")?.get("group") == true
        val late = before?.obj("predicted_too_late_on")
        val tooLate = mapOf(
            "groups" to (late?.get("groups") == true || (hasGroups && stage != "pre_tournament")),
            "knockout" to (late?.get("knockout") == true || stage == "knockout_rounds_started"),
        )
        val saved = mapOf(
            "user" to user, "predictions" to predictions.map { (slotTeam, standing) -> mapOf("id" to slotTeam, "standing" to standing) },
            "predicted_too_late_on" to tooLate
        )
        brackets[id to user] = saved
        return saved
    }

    companion object {
        fun load(): Brackets {
            val stream = Brackets::class.java.getResourceAsStream("data/bracket.json") ?: error("data set file bracket.json is missing")
            return Brackets(LocalData.parse(stream.bufferedReader().use { it.readText() }))
        }
    }
}
