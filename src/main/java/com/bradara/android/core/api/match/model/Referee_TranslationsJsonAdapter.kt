/*
 * Converts Referee.Translations to and from a JSON object with Moshi; its one required key,
 * roleName, holds a map of strings to strings, and fromJson skips every other key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Referee_TranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<Referee.Translations>() {
    public override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("Referee.Translations").append(')') }.toString()

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("roleName")

    @JvmField
    val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
        kotlin.String::class.java, kotlin.String::class.java),
            emptySet(), "roleName")

    public override fun fromJson(reader: JsonReader): Referee.Translations {
        var roleName: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for roleName throws here, rather than being reported later
                // as missing.
                0 -> roleName = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("roleName", "roleName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's whole value, nested objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no roleName key, as in {}, the local stays null and missingProperty throws.
        return Referee.Translations(
            roleName = roleName ?: throw Util.missingProperty("roleName", "roleName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Referee.Translations?) {
        // Null is refused rather than written; nullSafe() on this adapter handles nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roleName")
        mapOfStringStringAdapter.toJson(writer, value.roleName)
        writer.endObject()
    }
}
