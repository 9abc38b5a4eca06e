// Part of the local stand-in for the app's servers: the older live blog service (the core LiveBlogClient:
// /v1/uefa/{language}/blogs and /v2/blogs/{blogId}/posts), over the same live blogs and posts of stubs/data/editorial.json
// that the Eidos routes serve, in the older service's form (tags, posts made of parts).
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LiveBlogs(data: Json) {

    private val blogs = data.list("nodes").filter { it["type"] == "liveblog" }
    private val posts = data.list("liveblogPosts")

    /** The blogs of a match (`tag.matchid`) or of a draw (`tag.draw`), with their reporters as tags. */
    fun blogs(query: Query): Json {
        val matchId = query.one("tag.matchid")
        val drawId = query.one("tag.draw")
        val found = blogs.filter { blog ->
            (matchId == null || matchId in valuesAt(blog, listOf("attributes", "footballEntities", "match", "matchId"))) &&
                (drawId == null || drawId in valuesAt(blog, listOf("attributes", "footballEntities", "draw", "drawId")))
        }
        return mapOf("items" to found.map { blog ->
            val tags = mutableListOf<Json>()
            valuesAt(blog, listOf("attributes", "footballEntities", "match", "matchId")).firstOrNull()?.let { tags += tag("matchid", it) }
            val liveblogData = blog.obj("attributes")?.obj("liveblogData").orEmpty()
            for ((kind, list) in listOf("homeTeamReporter" to "lbHomeReporter", "awayTeamReporter" to "lbAwayReporter", "matchReporter" to "lbNeutralReporter")) {
                val reporter = liveblogData.list(list + "s").firstOrNull() ?: continue
                tags += tag(kind, LocalData.toJson(mapOf("id" to reporter[list + "Id"], "displayname" to reporter[list + "Name"])))
                reporter[list + "Role"]?.let { tags += tag(kind + "Role", it.toString()) }
            }
            tags += tag("matchReporterActive", (liveblogData.list("lbNeutralReporters").isNotEmpty()).toString())
            mapOf("id" to blog["id"], "tags" to tags)
        })
    }

    /** A page of a blog's posts, newest first (`$skip`, `$limit`): each post's text as a Composer part, its match event as a MatchEvents part. */
    fun posts(blogId: String, query: Query): Json? {
        if (blogs.none { it["id"] == blogId }) return null
        val all = posts.filter { it["liveblogId"] == blogId }.sortedByDescending { eventTime(it) }
        val skip = query.one("\$skip")?.toIntOrNull() ?: 0
        val limit = query.one("\$limit")?.toIntOrNull() ?: 20
        val items = all.drop(skip).take(limit).map { post ->
            val text = valuesAt(post, listOf("attributes", "content.json", "data", "article", "_elements", "_html")).joinToString("<br>")
            val parts = listOfNotNull(mapOf("datasource" to "Composer", "data" to mapOf("Text" to text)), matchEvent(post))
            mapOf("id" to post["id"], "date" to date(eventTime(post)), "parts" to parts)
        }
        val next = if (skip + limit < all.size) "/v2/blogs/$blogId/posts?\$limit=$limit&\$skip=${skip + limit}" else null
        return mapOf("items" to items, "pagination" to mapOf("nextUrl" to next), "meta" to mapOf("lastUpdatedAt" to all.firstOrNull()?.let { date(eventTime(it)) }))
    }

    /** The older service's form of a post's match event: its type by name, the event's label, minute, team and phase. */
    private fun matchEvent(post: Json): Json? {
        val event = post.obj("attributes")?.obj("liveblogPostData")?.obj("lbPostEvent") ?: return null
        val type = eventTypes[event.int("eventType")] ?: return null
        val label = type.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        return mapOf("datasource" to "MatchEvents", "data" to mapOf(
            "EventEnumType" to type, "TranslatedEvent" to listOfNotNull(label, event.str("namePlayer")).joinToString(": "),
            "MinuteFrontEnd" to event["eventDisplayMinute"], "IdTeam" to event["idTeam"], "Phase" to event.str("eventPhase")
        ))
    }

    /** The Eidos event type codes by the older service's names. */
    private val eventTypes = mapOf(1 to "YELLOW_CARD", 2 to "RED_CARD", 3 to "GOAL", 4 to "SUBSTITUTION", 13 to "START_PHASE", 14 to "END_PHASE", 15 to "EXTRA_TIME", 19 to "EXT_TIME", 20 to "RED_YELLOW_CARD")

    private fun tag(name: String, value: String) = mapOf("name" to name, "value" to value)

    private fun eventTime(post: Json) = valuesAt(post, listOf("attributes", "eventTime")).firstOrNull().orEmpty()

    /** The older service's dates, e.g. 2026-10-21T18:05:00+0000. */
    private fun date(isoTime: String) = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC).format(Instant.parse(isoTime))
}
