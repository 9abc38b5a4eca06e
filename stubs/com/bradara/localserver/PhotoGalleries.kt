// Part of the local stand-in for the app's servers: the digital API's photo gallery (/v1/photo-galleries/{id}), a
// gallery of stubs/data/editorial.json with its photos (each photo figure's wide image, caption and credits) in order.
package com.bradara.localserver

object PhotoGalleries {

    /** The gallery [id] (an `article/gallery` node), or null (404) when there is none. */
    fun gallery(editorial: Json, id: String, origin: String): Json? {
        val node = editorial.list("nodes").firstOrNull { it.str("id") == id && it.str("type") == "article/gallery" } ?: return null
        val document = node.obj("files")?.obj("content.json")?.obj("data")?.obj("document").orEmpty()
        val figures = document.list("content").filter { it.str("_type") == "PHOTO" }.flatMap { it.list("figure") }
        val photos = figures.mapNotNull { figure ->
            val image = figure.list("img").firstOrNull { it.str("emk-softCrop") == "Wide" } ?: return@mapNotNull null
            mapOf("id" to image.str("data-id"), "headline" to figure.str("figcaption"), "imageUrl" to "$origin${image.str("src")}.png",
                "credits" to figure.str("figcredits"))
        }
        return mapOf("id" to id, "title" to node.str("title"), "photos" to photos)
    }
}
