// Part of the local stand-in for the app's servers: the relevancy API's home feed
// (/relevancy/{version}/competition-cards/{competition code} and .../example). A competition's feed is its cards of
// stubs/data/home.json followed by its newest editorial items (as /v1/editorial-content gives them); a card tied to
// teams is in the feed only for a user whose favourite or followed teams hold one of them.
package com.bradara.localserver

object HomeFeed {

    /** The feed of the competition with this code (any case), for the user's favourite team and followed teams. */
    fun cards(data: LocalData, code: String, query: Query, origin: String): List<Json> {
        val competition = (listOfNotNull(data.football.obj("competition")) + data.football.list("otherCompetitions"))
            .firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: return emptyList()
        val teams = setOfNotNull(query.one("favouriteteam")) + query.ids("followedTeams")
        val cards = data.home.list("cards")
            .filter { it.str("competitionCode").equals(code, ignoreCase = true) }
            .filter { card -> teamIds(card).let { it.isEmpty() || it.any { team -> team in teams } } }
            .map { withOrigin(it - "teamIds", origin) }
        val editorialQuery = query.with("competitionId" to competition.str("id").orEmpty(), "pagesize" to (data.home.int("editorialItems") ?: 0).toString())
        val editorial = EditorialFeed.content(data.editorial, editorialQuery, origin)
        return cards + editorial.map { it + ("competitionCode" to code.uppercase()) }
    }

    /** The example feed: the cards of every competition, untied to teams; the app keeps those of its own competition. */
    fun example(data: LocalData, origin: String): List<Json> =
        data.home.list("cards").filter { teamIds(it).isEmpty() }.map { withOrigin(it, origin) }

    /** The card with its image addresses ("/images/…", its sub-cards' too) on this server, as the editorial items'. */
    @Suppress("UNCHECKED_CAST")
    private fun withOrigin(card: Json, origin: String): Json = card.mapValues { (key, value) ->
        when {
            key == "imageUrl" && value is String && value.startsWith("/") -> "$origin$value"
            value is Map<*, *> -> withOrigin(value as Json, origin)
            value is List<*> -> value.map { if (it is Map<*, *>) withOrigin(it as Json, origin) else it }
            else -> value
        }
    }

    private fun teamIds(card: Json): List<String> = (card["teamIds"] as List<*>?).orEmpty().map { it.toString() }
}
