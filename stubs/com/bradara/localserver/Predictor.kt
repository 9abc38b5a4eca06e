// Part of the local stand-in for the app's servers: the gaming hub's predictor game (its scoring system, the
// matches of its matchdays from the football data set with each player's prediction and points, predictions taken
// until kick-off, the leaderboard ranked by points), from stubs/data/predictor.json.
package com.bradara.localserver

import okhttp3.HttpUrl.Companion.toHttpUrl

class Predictor(private val data: Json) {

    /** The predictions by player and match (home goals, away goals): the data set's, then the ones sent. */
    private val predictions: MutableMap<String, MutableMap<String, Pair<Int, Int>>> = mutableMapOf<String, MutableMap<String, Pair<Int, Int>>>().also { all ->
        data.list("predictions").forEach { all.getOrPut(it.str("user")!!) { mutableMapOf() }[it.str("match_id")!!] = it.int("home")!! to it.int("away")!! }
    }

    private fun game(id: String) = data.obj("games")?.obj(id)

    fun rules(gameId: String): List<Json>? = game(gameId)?.let { data.list("rules") }

    /** The game's matches in the predictor's form, in kick-off order. */
    private fun matches(game: Json, football: Football): List<Json> {
        val matchdays = (game["matchdays"] as List<*>).joinToString(",")
        return football.matches(Query("http://local/".toHttpUrl()).with("matchDayId" to matchdays))
            .sortedBy { (it["kickOffTime"] as Json?)?.str("dateTime") }
            .map { m ->
                fun team(key: String) = (m[key] as Json).let { mapOf("id" to it["id"], "name" to it["displayName"], "logo" to it["logoUrl"]) }
                mapOf(
                    "id" to m["id"], "home" to team("homeTeam"), "away" to team("awayTeam"),
                    "kick_off" to (m["kickOffTime"] as Json?)?.get("dateTime"), "status" to m["status"],
                    "score" to (m["score"] as Json?)?.get("total")
                )
            }
    }

    /** The points of a prediction of a finished match: the first rule the prediction meets. */
    private fun points(match: Json, prediction: Pair<Int, Int>): Int? {
        if (match["status"] != "FINISHED") return null
        val score = match["score"] as Json? ?: return null
        val home = score.int("home")!!
        val away = score.int("away")!!
        val rule = data.list("rules").firstOrNull { rule ->
            when (rule["outcome"]) {
                "exact" -> prediction == home to away
                "result" -> (prediction.first - prediction.second).coerceIn(-1, 1) == (home - away).coerceIn(-1, 1)
                else -> false
            }
        }
        return rule?.int("points") ?: 0
    }

    private fun withData(match: Json, user: String?): Json {
        val prediction = predictions[user]?.get(match.str("id"))
        return mapOf(
            "match" to match,
            "prediction" to prediction?.let { mapOf("home" to it.first, "away" to it.second) },
            "points" to prediction?.let { points(match, it) }
        )
    }

    fun matches(gameId: String, user: String?, football: Football): List<Json>? =
        game(gameId)?.let { game -> matches(game, football).map { withData(it, user) } }

    /** Saves a prediction of a match of the game that has not kicked off; refuses one for any other match. */
    @Synchronized
    fun predict(gameId: String, body: Json, football: Football): Any? {
        val game = game(gameId) ?: return null
        val user = body.str("user") ?: return Refusal("no user")
        val match = matches(game, football).firstOrNull { it["id"] == body.str("match_id") } ?: return Refusal("no such match")
        if (match["status"] != "UPCOMING") return Refusal("the match has kicked off")
        val home = body.int("home")?.takeIf { it >= 0 } ?: return Refusal("no home goals")
        val away = body.int("away")?.takeIf { it >= 0 } ?: return Refusal("no away goals")
        predictions.getOrPut(user) { mutableMapOf() }[match.str("id")!!] = home to away
        return withData(match, user)
    }

    /** Every player with a prediction, by points (players with as many points share a rank), and [user]'s own row. */
    @Synchronized
    fun leaderboard(gameId: String, user: String?, football: Football): Json? {
        val game = game(gameId) ?: return null
        val matches = matches(game, football).associateBy { it.str("id") }
        val totals = predictions.mapValues { (_, byMatch) ->
            byMatch.entries.sumOf { (id, prediction) -> matches[id]?.let { points(it, prediction) } ?: 0 }
        }
        val rows = totals.entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            .map { (name, points) -> mapOf("user" to name, "rank" to 1 + totals.values.count { it > points }, "points" to points) }
        val league = game.obj("league")!! + mapOf("users_number" to rows.size, "users_number_abbr" to rows.size.toString())
        return mapOf("league" to league, "users" to rows, "me" to rows.firstOrNull { it["user"] == user })
    }
}
