// Part of the local stand-in for the app's servers: the hospitality content of the Contentstack CMS
// (HospitalityRestClient: /content_types/<type>/entries) over stubs/data/hospitality.json: the sponsors who invite
// guests, the hospitality passes, the match days' access codes and the stadiums' hub data (`stadium`, with its
// referenced entries included).
package com.bradara.localserver

class Hospitality(private val data: Json) {

    /**
     * The entries of a content type (`sponsor`, `pass`, `matchday`, `stadium`) published in the asked `environment`;
     * `asc`/`desc` sort them by a field. A sponsor's logo ("/images/…") is an address on this server ([origin]).
     */
    fun entries(type: String, query: Query, origin: String): Json? {
        var entries = data.obj("content_types")?.list(type) ?: return null
        val environment = query.one("environment")
        entries = entries.filter { environment == null || environment in valuesAt(it, listOf("publish_details", "environment")) }
        // Contentstack's `query`: a JSON object of the fields an entry must have (a stadium's hub data by its id)
        query.one("query")?.let { wanted -> entries = entries.filter { LocalData.parse(wanted).all { (field, value) -> it[field] == value } } }
        query.one("asc")?.let { field -> entries = entries.sortedBy { (it[field] as Number?)?.toLong() } }
        query.one("desc")?.let { field -> entries = entries.sortedByDescending { (it[field] as Number?)?.toLong() } }
        entries = entries.map { entry ->
            entry.str("logo_url")?.takeIf { it.startsWith("/") }?.let { entry + ("logo_url" to "$origin$it") } ?: entry
        }
        return mapOf("entries" to entries)
    }

    companion object {
        fun load(): Hospitality {
            val stream = Hospitality::class.java.getResourceAsStream("data/hospitality.json") ?: error("data set file hospitality.json is missing")
            return Hospitality(LocalData.parse(stream.bufferedReader().use { it.readText() }))
        }
    }
}
