/*
 * Reads and writes Stadium.City.Translations as a JSON object with one "name" key that holds a
 * string-to-string map. The map itself goes through an adapter taken from the Moshi instance when
 * this adapter is built. fromJson scans the object's keys, keeps the last "name" value it sees and
 * skips every other key. It then throws if "name" never appeared or held null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Stadium_City_TranslationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Stadium.City.Translations>() {
    /**
     * selectName returns index 0 for "name", the only branch below that reads a value, so this
     * list and the when branches must stay in the same order.
     */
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

    override fun toString(): String = "GeneratedJsonAdapter(Stadium.City.Translations)"

    override fun fromJson(reader: JsonReader): Stadium.City.Translations {
        // This stays null until a "name" key is read, which lets the check after endObject turn an
        // absent key into a missing-property error.
        var name: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
        return Stadium.City.Translations(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Stadium.City.Translations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
