/*
 * Reads and writes FormGuideTeam.Translations as a JSON object whose only recognised key,
 * displayName, holds a map with string keys and string values. fromJson skips every other key and
 * requires displayName to be present and non-null; toJson writes just that one key inside an
 * object.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormGuideTeam_TranslationsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FormGuideTeam.Translations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName")

    /**
     * The Map<String, String> type is assembled with Types, so the map adapter Moshi returns reads
     * each entry's key and value as strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "displayName")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FormGuideTeam.Translations").append(')') }

    override fun fromJson(reader: JsonReader): FormGuideTeam.Translations {
        var displayName: Map<String, String>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object {} is accepted and gives an empty map; null fails here, while an
                // absent key fails after the loop.
                0 -> displayName = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormGuideTeam.Translations(
                displayName = displayName ?: throw Util.missingProperty("displayName",
                        "displayName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FormGuideTeam.Translations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        mapOfStringStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }
}
