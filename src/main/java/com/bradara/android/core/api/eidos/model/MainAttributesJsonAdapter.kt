/*
 * Converts MainAttributes to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson reads keys in any order into local variables, skips unknown keys and builds the object
 * once the closing brace is consumed. toJson always writes all three keys in a fixed order, null
 * values included. Both directions share one nullable string adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MainAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MainAttributes>() {
    /**
     * The order here fixes the indices selectName returns ("kind"=0, "competition"=1,
     * "section"=2), so reordering these names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "competition", "section")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subType")

    override fun toString(): String = "GeneratedJsonAdapter(MainAttributes)"

    override fun fromJson(reader: JsonReader): MainAttributes {
        var subType: String? = null
        var competition: String? = null
        var section: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A key that never
            // appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> subType = nullableStringAdapter.fromJson(reader)
                1 -> competition = nullableStringAdapter.fromJson(reader)
                2 -> section = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainAttributes(subType, competition, section)
    }

    override fun toJson(writer: JsonWriter, value: MainAttributes?) {
        // Only non-null objects are written; a null value fails here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.subType)

        writer.name("competition")
        nullableStringAdapter.toJson(writer, value.competition)

        writer.name("section")
        nullableStringAdapter.toJson(writer, value.section)

        writer.endObject()
    }
}
