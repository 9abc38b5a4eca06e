/*
 * Converts PreRoll objects to and from JSON with Moshi, where the object holds a required "active"
 * boolean and an optional "urls" map of strings to strings. The options table gives each known
 * field name an index, so fromJson can switch on that index while reading. Each field value is
 * handled by one of two adapters that are taken from the Moshi instance when the adapter is
 * constructed.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreRollJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreRoll>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "urls"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "active"
    )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "urls"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PreRoll)"

    override fun fromJson(reader: JsonReader): PreRoll {
        var active: Boolean? = null
        var urls: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "active" fails right here, while a missing "active" key only
                // fails when the PreRoll is built below.
                0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "active", "active", reader
                )
                1 -> urls = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped, so keys outside the options table
                    // do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreRoll(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            urls = urls
        )
    }

    override fun toJson(writer: JsonWriter, value: PreRoll?) {
        // A null PreRoll cannot be written directly; callers that need to write null must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("urls")
        nullableMapOfStringStringAdapter.toJson(writer, value.urls)
        writer.endObject()
    }
}
