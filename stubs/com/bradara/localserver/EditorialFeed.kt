// Part of the local stand-in for the app's servers: the digital API's editorial feed (/v1/editorial-content), the
// articles, galleries and videos of stubs/data/editorial.json as feed items ({type, teaser}), newest first (a video with its duration).
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object EditorialFeed {

    /** The feed item type of each node type the feed carries. */
    private val types = mapOf("article" to "ARTICLE", "article/gallery" to "PHOTO_GALLERY", "article/videostory" to "VIDEO")

    private val date = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

    /** Filters: competitionId, mediaTypes (item types), contentIds, teamId, matchId (comma lists); pagesize cuts. */
    fun content(editorial: Json, query: Query, origin: String): List<Json> {
        fun wanted(name: String) = query.all(name).flatMap { it.split(',') }.filter { it.isNotEmpty() }.toSet()
        val competitions = wanted("competitionId")
        val mediaTypes = wanted("mediaTypes")
        val ids = wanted("contentIds")
        val teams = wanted("teamId")
        val matches = wanted("matchId")
        return editorial.list("nodes").asSequence()
            .filter { it.str("type") in types && it.obj("attributes")?.get("hideFromApp") != true }
            .filter { mediaTypes.isEmpty() || types[it.str("type")] in mediaTypes }
            .filter { competitions.isEmpty() || valuesAt(it, listOf("attributes", "competitions")).any { c -> c in competitions } }
            .filter { ids.isEmpty() || it.str("id") in ids }
            .filter { teams.isEmpty() || valuesAt(it, "attributes.footballEntities.team.teamId".split('.')).any { t -> t in teams } }
            .filter { matches.isEmpty() || valuesAt(it, "attributes.footballEntities.match.matchId".split('.')).any { m -> m in matches } }
            .sortedByDescending { valuesAt(it, listOf("attributes", "firstPublicationDate")).firstOrNull() }
            .take(query.one("pagesize")?.toIntOrNull() ?: Int.MAX_VALUE)
            .map { item(it, origin) }
            .toList()
    }

    private fun item(node: Json, origin: String): Json {
        val attributes = node.obj("attributes").orEmpty()
        val published = attributes.str("firstPublicationDate")?.let { date.format(Instant.parse(it)) }
        return mapOf(
            "type" to types[node.str("type")],
            "teaser" to mapOf(
                "id" to node.str("id"),
                "competitionId" to attributes.obj("main")?.str("competition"),
                "title" to node.str("title"),
                "imageUrl" to "$origin/images/${node.str("id")}.png",
                "publicationDate" to published,
                "webReference" to attributes.str("webReference"),
            ) + listOfNotNull(attributes.obj("mediaInfo")?.get("duration")?.let { "duration" to it }),
        )
    }
}
