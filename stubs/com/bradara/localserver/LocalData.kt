// Part of the local stand-in for the app's servers: reads the data set (stubs/data/*.json, on the class path under
// com/bradara/localserver/data) into plain maps and lists, and writes answers back as JSON.
package com.bradara.localserver

import com.squareup.moshi.Moshi

typealias Json = Map<String, Any?>

class LocalData(val editorial: Json, val football: Json, val settings: Json, val fantasy: Json, val games: Json = emptyMap(), val predictor: Json = emptyMap(), val quiz: Json = emptyMap(), val draws: Json = emptyMap(), val home: Json = emptyMap()) {

    companion object {
        private val adapter = Moshi.Builder().build().adapter(Any::class.java)

        @JvmStatic
        fun load() = LocalData(read("editorial.json"), read("football.json"), read("settings.json"), read("fantasy.json"), read("games.json"), read("predictor.json"), read("quiz.json"), read("draws.json"), read("home.json"))

        @Suppress("UNCHECKED_CAST")
        private fun read(name: String): Json {
            val stream = LocalData::class.java.getResourceAsStream("data/$name") ?: error("data set file $name is missing")
            return integers(stream.bufferedReader().use { adapter.fromJson(it.readText()) }) as Json
        }

        /** A JSON object of a request body. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun parse(json: String): Json = integers(adapter.fromJson(json)) as? Json ?: emptyMap()

        /** JSON numbers come in as doubles; whole ones go back as integers, so that 185 is not written 185.0. */
        private fun integers(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to integers(v) }
            is List<*> -> value.map { integers(it) }
            else -> value
        }

        @JvmStatic
        fun toJson(value: Any?): String = adapter.serializeNulls().toJson(value)
    }
}

@Suppress("UNCHECKED_CAST")
fun Json.obj(key: String): Json? = this[key] as Json?

@Suppress("UNCHECKED_CAST")
fun Json.list(key: String): List<Json> = (this[key] as List<Json>?).orEmpty()

fun Json.str(key: String): String? = this[key]?.toString()

fun Json.int(key: String): Int? = (this[key] as Number?)?.toInt()

/**
 * The values found at a dotted path, e.g. "attributes.footballEntities.match.matchId": lists on the way are walked
 * through, so a node holds every value that any of its list elements holds.
 */
fun valuesAt(value: Any?, path: List<String>): List<String> = when {
    value == null -> emptyList()
    value is List<*> -> value.flatMap { valuesAt(it, path) }
    path.isEmpty() -> listOf(value.toString())
    value is Map<*, *> -> valuesAt(value[path.first()], path.drop(1))
    else -> emptyList()
}
