/*
 * Reads and writes TeamTranslations JSON through a Map<String, String> adapter from Moshi. The
 * object has one required key, displayName. fromJson skips unknown keys and throws if displayName
 * is absent or null. toJson rejects a null value and writes only that key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeamTranslationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamTranslations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName")

    /**
     * On the JVM, MutableMap and Kotlin's read-only Map are both java.util.Map, so this lookup
     * gets Moshi's map adapter for string keys and values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "displayName")

    override fun toString(): String = "GeneratedJsonAdapter(TeamTranslations)"

    override fun fromJson(reader: JsonReader): TeamTranslations {
        var displayName: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = mapOfStringStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    reader.skipName(); reader.skipValue() }                }
        }
        reader.endObject()
        // An empty object {} reaches here with displayName null and throws missingProperty.
        // {"displayName": {}} instead yields an empty map.
        return TeamTranslations(
            displayName = displayName ?: throw Util.missingProperty("displayName",
                "displayName", reader))
    }

    override fun toJson(writer: JsonWriter, value: TeamTranslations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        mapOfStringStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }
}
