/*
 * Reads and writes PersonTranslations as a JSON object with the single key name, holding a
 * string-to-string map. Reading skips unknown keys and rejects a null or missing name. Writing
 * emits only that key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonTranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<PersonTranslations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * The parameterized type is needed so Moshi resolves an adapter for Map<String, String> rather
     * than a raw Map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "name")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PersonTranslations").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonTranslations {
        var name: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If name appears twice, the last value wins; a JSON null throws immediately.
                0 -> name = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} ends the loop with name still null and throws missingProperty.
        return PersonTranslations(name = name ?: throw Util.missingProperty("name", "name",
                reader))
    }

    /**
     * Null is rejected, matching the non-null result of fromJson.
     */
    override fun toJson(writer: JsonWriter, value: PersonTranslations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
