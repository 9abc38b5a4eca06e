/*
 * Reads and writes Round.Translations as a JSON object holding two string-to-string maps, name and
 * shortName, which share one map adapter built once from Moshi. fromJson works like the Round
 * adapter: keys may come in any order, unknown keys are skipped, and both maps are required, so a
 * null value or a missing key throws. toJson writes name then shortName.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Round_TranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<Round.Translations>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "shortName"
    )

    /**
     * One adapter serves both fields because they have the same Map<String, String> type. The
     * "name" argument is a label for error messages and does not restrict the adapter to that
     * field.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): Round.Translations {
        var name: Map<String, String>? = null
        var shortName: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> shortName = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Round.Translations(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader)
        )
    }

    /**
     * As with Round, a null Translations is rejected, and callers must use nullSafe to write one.
     */
    override fun toJson(writer: JsonWriter, value: Round.Translations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        mapOfStringStringAdapter.toJson(writer, value.name)
        writer.name("shortName")
        mapOfStringStringAdapter.toJson(writer, value.shortName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Round.Translations)"
}
