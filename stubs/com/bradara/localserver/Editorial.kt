// Part of the local stand-in for the app's servers: the editorial content service (EidosApi: /api/cachedsearch/build,
// /api/pages, /api/liveblogs) and the media access service (/v1/access-rights), over the articles, galleries, videos,
// live blogs and content lists of stubs/data/editorial.json.
package com.bradara.localserver

class Editorial(data: Json) {

    private val nodes = data.list("nodes")
    private val posts = data.list("liveblogPosts")

    /**
     * A search: `type` (comma-separated list) picks the node types; each `param.<path>=v` keeps the nodes holding v
     * at that path (several values: any of them), `param.<path>!=v` drops them; `sorting` sorts by a path (a leading
     * minus: newest/highest first); `offset` and `limit` cut out the page.
     */
    fun search(query: Query): Json {
        var found = nodes.asSequence()
        query.all("type").flatMap { it.split(',') }.toSet().takeIf { it.isNotEmpty() }?.let { types ->
            found = found.filter { it.str("type") in types }
        }
        for (name in query.names.filter { it.startsWith("param.") }) {
            val negated = name.endsWith("!")
            val path = name.removePrefix("param.").removeSuffix("!").split('.')
            val wanted = query.all(name).toSet()
            found = found.filter { node -> valuesAt(node, path).any { it in wanted } != negated }
        }
        var list = found.toList()
        for (sorting in query.all("sorting").reversed()) {
            val path = sorting.removePrefix("-").split('.')
            val order = compareBy<Json, String?>(nullsLast()) { valuesAt(it, path).firstOrNull() }
            list = list.sortedWith(if (sorting.startsWith("-")) order.reversed() else order)
        }
        return mapOf("result" to page(list, query).map { mapOf("nodeData" to it) })
    }

    /** A page by id, or by its url tag: the node, and the nodes it links to. */
    fun pageById(id: String): Json? = nodes.firstOrNull { it["id"] == id }?.let { pageOf(it) }

    fun pageByUrl(url: String): Json? = nodes.firstOrNull { it["url"] == url }?.let { pageOf(it) }

    private fun pageOf(node: Json): Json {
        val linked = linkIds(node).toSet()
        val related = nodes.filter { it["id"] != node["id"] && it["id"] in linked }
        return mapOf("model" to mapOf("data" to node, "nodes" to related.associateBy { it["id"] }))
    }

    /** Ids a node links to: the targets of its page links and the data-ids of its content links. */
    private fun linkIds(value: Any?): List<String> = when (value) {
        is Map<*, *> -> value.entries.flatMap { (k, v) ->
            if ((k == "targetId" || k == "data-id") && v is String) listOf(v) else linkIds(v)
        }
        is List<*> -> value.flatMap { linkIds(it) }
        else -> emptyList()
    }

    /** Posts of a live blog, newest first; `from` (a post id) starts after that post, `limit` caps the page. */
    fun liveBlogPosts(blogId: String, query: Query): Json? {
        val all = blogPosts(blogId) ?: return null
        val from = query.one("from")?.let { id -> all.indexOfFirst { it["id"] == id } + 1 } ?: 0
        val result = page(all.drop(from), query)
        return mapOf("result" to result, "count" to result.size, "version" to version(all), "totalPosts" to all.size)
    }

    /** What changed in a live blog since `version`: one update per newer post, in the order they came. */
    fun liveBlogUpdates(blogId: String, query: Query): Json? {
        val all = blogPosts(blogId) ?: return null
        val since = query.one("version")?.toLongOrNull() ?: 0
        val result = all.filter { (it["version"] as Long) > since }.sortedBy { it["version"] as Long }.map { post ->
            val index = all.indexOf(post)
            mapOf("operation" to (post["operation"] ?: "add"), "prev" to all.getOrNull(index + 1)?.get("id"), "post" to post)
        }
        return mapOf("result" to result, "count" to result.size, "version" to version(all), "totalPosts" to all.size)
    }

    private fun blogPosts(blogId: String): List<Json>? {
        if (nodes.none { it["id"] == blogId && it["type"] == "liveblog" }) return null
        return posts.filter { it["liveblogId"] == blogId }.sortedByDescending { valuesAt(it, listOf("attributes", "eventTime")).firstOrNull() }
    }

    /**
     * The access rights of the videos whose `mediaInfo.mediaAssetId` (or, as the older digital API's players ask, whose
     * id) is asked for (comma-separated): a restricted video is not streamed, the others are.
     */
    fun accessRights(query: Query, origin: String): List<Json> = query.ids("mediaAssetIds").mapNotNull { id ->
        val info = nodes.firstOrNull { valuesAt(it, listOf("attributes", "mediaInfo", "mediaAssetId")).contains(id) || it.str("id") == id }
            ?.obj("attributes")?.obj("mediaInfo") ?: return@mapNotNull null
        val restricted = info["restricted"] == true
        mapOf(
            "mediaAssetId" to id, "status" to if (restricted) "RESTRICTED" else "AVAILABLE", "availableAt" to info["availableAt"],
            "hlsStreamUrl" to if (restricted) null else "$origin/streams/$id.m3u8"
        )
    }

    private fun version(posts: List<Json>) = (posts.maxOfOrNull { it["version"] as Long } ?: 0).toString()
}

/** The page that `offset` and `limit` (or `pagesize`) cut out of a list. */
fun <T> page(list: List<T>, query: Query): List<T> {
    val offset = query.one("offset")?.toIntOrNull() ?: 0
    val limit = (query.one("limit") ?: query.one("pagesize"))?.toIntOrNull() ?: Int.MAX_VALUE
    return list.drop(offset).take(limit)
}
