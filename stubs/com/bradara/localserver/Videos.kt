// Part of the local stand-in for the app's servers: the older digital API's video details (/v1/videos/{id}), the
// videos of stubs/data/editorial.json by their id.
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object Videos {

    private val date = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

    /** A video's title, summary, publication date, image and subtype (its kind); null (404) for no such video. */
    fun video(editorial: Json, id: String, origin: String): Json? {
        val node = editorial.list("nodes").firstOrNull { it.str("id") == id && it.str("type") == "article/videostory" }
            ?: return null
        val attributes = node.obj("attributes").orEmpty()
        return mapOf(
            "id" to id,
            "title" to node.str("title"),
            "comment" to node.str("summary"),
            "publicationDate" to attributes.str("firstPublicationDate")?.let { date.format(Instant.parse(it)) },
            "imageUrl" to "$origin/images/$id.png",
            "subType" to attributes.obj("main")?.str("kind"),
        )
    }
}
