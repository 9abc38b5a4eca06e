/*
 * Converts between JSON objects and FormGuideTeam values through Moshi. fromJson walks the
 * object's keys once and matches each one by index against a fixed option list. It hands each
 * value to a delegate adapter taken from the shared Moshi instance and keeps the result in a local
 * variable. The team is built only after the object closes, and building fails if id or
 * translations never appeared. toJson passes all six fields in a fixed order to the same
 * delegates.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormGuideTeamJsonAdapter(moshi: Moshi) : JsonAdapter<FormGuideTeam>() {
    /**
     * Positions here must match the branches in fromJson: for example, index 3 is "logoUrl", and
     * it fills the jsonLogoUrl property, so reordering this list without changing the branches
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translations", "logo",
            "logoUrl", "mediumLogoUrl", "bigLogoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val translationsAdapter: JsonAdapter<FormGuideTeam.Translations> =
            moshi.adapter(FormGuideTeam.Translations::class.java, emptySet(), "translations")

    /**
     * One adapter serves all four optional string keys; a JSON null becomes a Kotlin null here
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logo")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FormGuideTeam").append(')') }

    override fun fromJson(reader: JsonReader): FormGuideTeam {
        // Every local starts as null, so after the loop a required field that never appeared can
        // be told apart from one that was set.
        var id: String? = null
        var translations: FormGuideTeam.Translations? = null
        var logo: String? = null
        var jsonLogoUrl: String? = null
        var jsonMediumLogoUrl: String? = null
        var jsonBigLogoUrl: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails at once with unexpectedNull; an absent id
                // fails only later, with missingProperty. If a key repeats, its last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> translations = translationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("translations", "translations", reader)
                // For the optional keys, an absent key and a JSON null both leave the value null.
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> jsonLogoUrl = nullableStringAdapter.fromJson(reader)
                4 -> jsonMediumLogoUrl = nullableStringAdapter.fromJson(reader)
                5 -> jsonBigLogoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the result is built, so the reader is left just past
        // this object even when a required field is missing.
        reader.endObject()
        return FormGuideTeam(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                translations = translations ?: throw Util.missingProperty("translations",
                        "translations", reader),
                logo = logo,
                jsonLogoUrl = jsonLogoUrl,
                jsonMediumLogoUrl = jsonMediumLogoUrl,
                jsonBigLogoUrl = jsonBigLogoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: FormGuideTeam?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        // The jsonLogoUrl property goes out under "logoUrl", matching the option list, so a read
        // followed by a write keeps the original key names.
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.jsonLogoUrl)
        writer.name("mediumLogoUrl")
        nullableStringAdapter.toJson(writer, value.jsonMediumLogoUrl)
        writer.name("bigLogoUrl")
        nullableStringAdapter.toJson(writer, value.jsonBigLogoUrl)
        writer.endObject()
    }
}
