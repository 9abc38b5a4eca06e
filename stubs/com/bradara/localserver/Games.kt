// Part of the local stand-in for the app's servers: the gaming hub's more-or-less game (quiz cards of the landing
// page, a game's attempts card by card with the answers checked, the player's attempts, the score card), from
// stubs/data/games.json.
// Every answer has the game API's envelope {"data": ..., "meta": {"retVal": 1}}; retVal 0 tells of a refusal.
package com.bradara.localserver

class Games(private val games: Json) {

    /** A running attempt: the cards shown so far (the last one is being answered), the points and the streak. */
    private class Attempt(val id: Int, val quiz: Json, var shown: Int = 2, var right: Int = 0, var ended: Boolean = false)

    private val attempts = mutableMapOf<Int, Attempt>()

    private fun quizzes() = games.obj("mol")?.list("quizzes").orEmpty()

    private fun quiz(id: String) = quizzes().firstOrNull { it.str("id") == id }

    private fun ok(data: Any?) = mapOf("data" to data, "meta" to mapOf("retVal" to 1, "message" to ""))

    private fun refused(message: String) = mapOf("data" to null, "meta" to mapOf("retVal" to 0, "message" to message))

    /** The game's remote config (its API's URL templates and settings); a plain feed, without the envelope. */
    fun config(): Any? = games.obj("mol")?.obj("config")

    /** The hub's sponsors of [game] for the placement [placement], their pictures on this server. */
    fun sponsors(game: String, placement: Int, origin: String): Any =
        games.obj("sponsors")?.list(game).orEmpty().filter { it.int("placement") == placement }
            .map { it + ("imageUrl" to "$origin/images/${it.str("image")}") - "image" }

    /** The game's texts in [language], English where that language has none. */
    fun translations(language: String): Any? =
        games.obj("mol")?.obj("translations")?.let { it.obj(language) ?: it.obj("en") }

    /** The landing page: every quiz as a card (without its players), no leaderboard for a guest. */
    fun quizCards(): Any = ok(mapOf("quizcards" to quizzes().map { it - "players" }, "leaderboard" to emptyList<Any>()))

    /** Starts an attempt: the first player is shown with the value, the second is the question. */
    @Synchronized
    fun start(quizId: String): Any? {
        val quiz = quiz(quizId) ?: return null
        if (quiz.int("isdisable") == 1) return refused("quiz not open")
        val attempt = Attempt(attempts.size + 1, quiz).also { attempts[it.id] = it }
        return ok(card(attempt, lastCorrect = false, lastValue = 0))
    }

    /**
     * Checks the answer of the card being shown: 1 says it is more than (or as much as) the card before, 0 says it is
     * less, anything else (no answer) is wrong. A right answer brings the next card; a wrong one, or the last card,
     * ends the attempt.
     */
    @Synchronized
    fun next(quizId: String, body: Json): Any? {
        val attempt = attempts[body.str("attemptid")?.toIntOrNull()]?.takeIf { it.quiz.str("id") == quizId }
            ?: return refused("no such attempt")
        if (attempt.ended) return refused("attempt ended")
        val players = attempt.quiz.list("players")
        val before = players[attempt.shown - 2].str("values")!!.toInt()
        val asked = players[attempt.shown - 1].str("values")!!.toInt()
        val correct = when (body.int("answer")) {
            1 -> asked >= before
            0 -> asked < before
            else -> false
        }
        if (correct) attempt.right++
        attempt.ended = !correct || attempt.shown == players.size
        if (!attempt.ended) attempt.shown++
        return ok(card(attempt, correct, asked))
    }

    private fun card(attempt: Attempt, lastCorrect: Boolean, lastValue: Int): Json {
        val quiz = attempt.quiz
        val players = quiz.list("players")
        val point = quiz.int("perquestionpoint") ?: 0
        fun player(index: Int, shown: Boolean) = players[index].let {
            mapOf("uniqueid" to "${attempt.id}-$index", "playerid" to it.str("playerid"), "playername" to it.str("playername"),
                "imageurl" to "/images/players/${it.str("playerid")}.png", "values" to if (shown) it.str("values") else "")
        }
        return mapOf(
            "attemptid" to attempt.id.toString(), "gametimer" to quiz.int("gametimer"), "isattemptends" to attempt.ended,
            "lastplayervalue" to lastValue, "question" to quiz.str("question"), "questiontype" to quiz.str("questiontype"),
            "islastanswercorrect" to lastCorrect, "streaktotal" to attempt.right, "totalpoint" to attempt.right * point,
            "perquestionpoint" to point, "totalquestions" to players.size - 1,
            "attemptcard" to player(attempt.shown - 2, true), "questioncard" to player(attempt.shown - 1, false),
            "attemptleft" to if (attempt.ended) 0 else 1,
        )
    }

    /** The player's attempts at a quiz: how many, and the one left unfinished (to resume), if any. */
    @Synchronized
    fun userDetails(quizId: String): Any? {
        quiz(quizId) ?: return null
        val played = attempts.values.filter { it.quiz.str("id") == quizId }
        val pending = played.lastOrNull { !it.ended }
        return ok(mapOf("AtmptNo" to played.size, "ResumeFlag" to if (pending != null) 1 else 0, "PendAtmptid" to (pending?.id ?: 0)))
    }

    /** The score card of an attempt of this quiz. */
    @Synchronized
    fun scoreCard(quizId: String, attemptId: String): Any? {
        val attempt = attempts[attemptId.toIntOrNull()]?.takeIf { it.quiz.str("id") == quizId } ?: return null
        val point = attempt.quiz.int("perquestionpoint") ?: 0
        return ok(mapOf(
            "outofscore" to (attempt.quiz.list("players").size - 1) * point, "pctl" to 0, "rank" to 0,
            "rightans" to attempt.right, "totpoints" to (attempt.right * point).toString(), "avgScore" to 0, "highScore" to 0,
            "imageUrl" to "", "heading" to attempt.quiz.str("title"), "description" to attempt.quiz.str("description"),
        ))
    }

    /**
     * The players with points in [quizId], best first, with their rank (players on the same points share it); each
     * player's avatar is a picture on this server.
     */
    private fun ranking(quizId: String, origin: String, guid: String? = null): List<Map<String, Any?>> {
        val rows = games.obj("mol")?.list("leaderboard").orEmpty()
            .mapNotNull { player -> player.obj("points")?.int(quizId)?.let { player to it } }
            .sortedByDescending { it.second }
        return rows.map { (player, points) ->
            mapOf("guid" to player.str("guid"), "avatar" to "$origin/images/avatars/${player.str("guid")}.png", "fullname" to player.str("fullname"), "level" to player.str("level"),
                "overallpoints" to points, "played" to 1, "rank" to 1 + rows.count { it.second > points }, "trend" to 0,
                "selfrank" to if (player.str("guid") == guid) 1 else 0, "correctaccuracy" to 0, "avgScore" to points)
        }
    }

    /** The landing page's leaderboards: the top three of each quiz that has a ranking. */
    fun topRanking(origin: String): Any = ok(mapOf("quizcards" to emptyList<Any>(), "leaderboard" to quizzes().mapNotNull { quiz ->
        val top = ranking(quiz.str("id")!!, origin).take(3).takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        mapOf("quizid" to quiz.str("id"), "leaderboardtype" to "quiz", "topranking" to top,
            "quiztypeid" to quiz.str("quiztypeid"), "leaderboardtitle" to quiz.str("leaderboardtitle"))
    }))

    /** Every quiz's leaderboard with how many players it ranks (a guest has no rank in them). */
    fun leaderboards(): Any = ok(quizzes().map { quiz ->
        mapOf("quizid" to quiz.str("id"), "avatar" to "", "title" to quiz.str("title"),
            "totalplayer" to ranking(quiz.str("id")!!, "").size.toString(), "userrank" to 0, "iconurl" to "",
            "quiztypeid" to quiz.str("quiztypeid"), "leaderboardtitle" to quiz.str("leaderboardtitle"), "lead_image" to "",
            "GA_PageTitle" to quiz.str("title"), "GA_PageName" to "leaderboard", "GA_PageSubType" to quiz.str("questiontype"))
    })

    /** Page [page] (from 0) of [perPage] rows of the quiz's ranking; totalcount is its number of pages. */
    fun rankingPage(quizId: String, page: Int, perPage: Int, origin: String): Any? {
        val quiz = quiz(quizId) ?: return null
        val rows = ranking(quizId, origin)
        val size = perPage.coerceAtLeast(1)
        return ok(mapOf("userinfo" to rows.drop(page * size).take(size), "totalcount" to (rows.size + size - 1) / size,
            "leaderboardtitle" to quiz.str("leaderboardtitle"), "gaTitle" to quiz.str("title"), "gametype" to quiz.str("quiztype"),
            "GA_PageTitle" to quiz.str("title"), "GA_PageName" to "leaderboard", "GA_PageSubType" to quiz.str("questiontype")))
    }

    /** The player [guid]'s row in the quiz's ranking with the rows around it; none when the player has no points. */
    fun selfRanking(quizId: String, guid: String?, origin: String): Any? {
        quiz(quizId) ?: return null
        val rows = ranking(quizId, origin, guid)
        val index = rows.indexOfFirst { it["selfrank"] == 1 }
        return ok(if (index < 0) emptyList() else rows.subList((index - 1).coerceAtLeast(0), (index + 2).coerceAtMost(rows.size)))
    }
}
