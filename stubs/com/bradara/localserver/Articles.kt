// Part of the local stand-in for the app's servers: the digital API's article detail (/v1/articles/{id}), an
// article of stubs/data/editorial.json with its headline, summary, main photo, paragraphs and related matches.
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object Articles {

    private val date = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

    /** The article [id] (an `article` node), or null (404) when there is none. */
    fun article(editorial: Json, id: String, origin: String): Json? {
        val node = editorial.list("nodes").firstOrNull { it.str("id") == id && it.str("type") == "article" } ?: return null
        val attributes = node.obj("attributes").orEmpty()
        val document = valuesOf(node, "files", "content.json", "data", "document")
        val photo = (document?.get("mediagroup") as List<Json>?).orEmpty().flatMap { it.list("figure") }.firstOrNull()
        val paragraphs = (document?.get("content") as List<Json>?).orEmpty().filter { it.str("_type") == "PARAGRAPH" }
        val matches = valuesAt(attributes, "footballEntities.match.matchId".split('.'))
        return mapOf(
            "id" to id,
            "trackingId" to node.str("foreignId"),
            "headline" to node.str("title"),
            "teaserText" to node.str("summary"),
            "publicationDate" to attributes.str("firstPublicationDate")?.let { date.format(Instant.parse(it)) },
            "webReference" to attributes.str("webReference"),
            "competitionId" to attributes.obj("main")?.str("competition"),
            "section" to attributes.obj("main")?.str("section"),
            "mainMedia" to photo?.let {
                mapOf("type" to "PHOTO", "imageUrl" to "$origin/images/$id.png", "caption" to it.str("figcaption"), "credits" to it.str("figcredits"))
            },
            "body" to paragraphs.map { mapOf("type" to "PARAGRAPH", "content" to "<p>${it.str("_html")}</p>") },
            "relations" to matches.map { mapOf("type" to "MATCH", "id" to it) },
        )
    }

    private fun valuesOf(json: Json, vararg path: String): Json? =
        path.fold(json as Json?) { value, key -> value?.obj(key) }
}
