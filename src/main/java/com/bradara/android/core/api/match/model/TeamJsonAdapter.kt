/*
 * Converts Team objects to and from JSON using adapters fetched once from the supplied Moshi
 * instance. fromJson stores each key's value in a local nullable variable and builds the Team only
 * after the whole object is read, so required fields are checked at the end. toJson writes all
 * nine fields in a fixed order. The nested translations go through whatever adapter Moshi supplies
 * for TeamTranslations.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Team>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * depend on it. Reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "internationalName", "countryCode", "translations", "bigLogoUrl", "mediumLogoUrl",
        "logoUrl", "isPlaceHolder", "typeIsNational")

    /**
     * Shared by every required string field. It can still return null for a JSON null, and
     * fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * This is the same lookup as stringAdapter. It counts as the nullable one only because
     * countryCode keeps its result even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryCode")

    private val teamTranslationsAdapter: JsonAdapter<TeamTranslations> =
        moshi.adapter(TeamTranslations::class.java, emptySet(), "translations")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPlaceHolder")

    override fun toString(): String = "GeneratedJsonAdapter(Team)"

    /**
     * After the loop, a variable that is still null means its key never appeared. An explicit JSON
     * null for a required field fails earlier, inside the loop, with unexpectedNull. A repeated
     * key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): Team {
        var id: String? = null
        var internationalName: String? = null
        var countryCode: String? = null
        var translations: TeamTranslations? = null
        var bigLogoUrl: String? = null
        var mediumLogoUrl: String? = null
        var logoUrl: String? = null
        var isPlaceHolder: Boolean? = null
        var typeIsNational: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> internationalName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("internationalName", "internationalName", reader)
                // countryCode is the only optional field. A JSON null and an absent key both leave
                // it null without throwing.
                2 -> countryCode = nullableStringAdapter.fromJson(reader)
                3 -> translations = teamTranslationsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("translations", "translations", reader)
                4 -> bigLogoUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bigLogoUrl", "bigLogoUrl", reader)
                5 -> mediumLogoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediumLogoUrl", "mediumLogoUrl", reader)
                6 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
                    "logoUrl", reader)
                7 -> isPlaceHolder = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isPlaceHolder", "isPlaceHolder", reader)
                8 -> typeIsNational = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("typeIsNational", "typeIsNational", reader)
                -1 -> {
                    // A key not in options is skipped together with its value, so extra fields in
                    // the payload are ignored rather than failing the parse.
                    reader.skipName(); reader.skipValue() }                }
        }
        reader.endObject()
        // For example, a payload without "logoUrl" throws missingProperty here. A payload with
        // "logoUrl": null would already have thrown unexpectedNull inside the loop.
        return Team(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            internationalName = internationalName ?: throw Util.missingProperty("internationalName",
                "internationalName", reader),
            countryCode = countryCode,
            translations = translations ?: throw Util.missingProperty("translations",
                "translations", reader),
            bigLogoUrl = bigLogoUrl ?: throw Util.missingProperty("bigLogoUrl", "bigLogoUrl",
                reader),
            mediumLogoUrl = mediumLogoUrl ?: throw Util.missingProperty("mediumLogoUrl",
                "mediumLogoUrl", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
            isPlaceHolder = isPlaceHolder ?: throw Util.missingProperty("isPlaceHolder",
                "isPlaceHolder", reader),
            typeIsNational = typeIsNational ?: throw Util.missingProperty("typeIsNational",
                "typeIsNational", reader))
    }

    override fun toJson(writer: JsonWriter, value: Team?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("internationalName")
        stringAdapter.toJson(writer, value.internationalName)
        writer.name("countryCode")
        // countryCode is written even when null. Whether that gives a null entry or drops the key
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("translations")
        teamTranslationsAdapter.toJson(writer, value.translations)
        writer.name("bigLogoUrl")
        stringAdapter.toJson(writer, value.bigLogoUrl)
        writer.name("mediumLogoUrl")
        stringAdapter.toJson(writer, value.mediumLogoUrl)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("isPlaceHolder")
        booleanAdapter.toJson(writer, value.isPlaceHolder)
        writer.name("typeIsNational")
        booleanAdapter.toJson(writer, value.typeIsNational)
        writer.endObject()
    }
}
