/*
 * Converts Leg.Translations to and from a JSON object whose only recognised key, name, holds a
 * string-to-string map. Unknown keys are skipped on reading, and a missing or null name throws.
 * Writing emits exactly one name key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Leg_TranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<Leg.Translations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Map<String, String> is built with Types.newParameterizedType so Moshi resolves a map adapter
     * for those exact key and value types.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "name")

    override fun fromJson(reader: JsonReader): Leg.Translations {
        reader.beginObject()
        var name: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null name value throws instead of becoming an empty map, and a repeated name
                // key keeps only the last map.
                0 -> name = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no name key, such as {}, fails here after the whole object has been
        // consumed.
        return Leg.Translations(
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Leg.Translations?) {
        // Null input throws, so nullable translations must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Leg.Translations").append(')') }
}
