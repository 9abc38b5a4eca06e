/*
 * Maps Stadium.Translations to a JSON object whose only recognised key, "name", holds a map of
 * strings to strings. That map is read and written through an adapter taken from Moshi when this
 * adapter is built. Unknown keys are skipped, and a repeated "name" overwrites the earlier one. A
 * null or absent "name" makes fromJson throw rather than return an object.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Stadium_TranslationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Stadium.Translations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "name"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Stadium.Translations)"

    override fun fromJson(reader: JsonReader): Stadium.Translations {
        var name: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here comes back from the map adapter as null and is rejected at
                    // once, so the later missing-property check fires only when the key is absent.
                    name = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Stadium.Translations(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Stadium.Translations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
