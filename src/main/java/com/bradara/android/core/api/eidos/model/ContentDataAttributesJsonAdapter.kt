/*
 * Reads and writes the JSON object for ContentDataAttributes, passing each value to an adapter
 * that the Moshi instance supplies in the constructor. fromJson walks the object's keys once and
 * matches each against options by index. It holds the values in locals and builds the object only
 * after endObject, so both required fields are checked at the end. toJson writes the same six keys
 * in a fixed order. The JSON key firstPublicationDate maps to the Kotlin property publicationDate,
 * and the other keys match their property names.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

public class ContentDataAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ContentDataAttributes>() {
    /**
     * The index of each key here is its branch number in fromJson, so reordering or inserting a
     * key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstPublicationDate",
            "main", "webReference", "language", "mediaInfo", "footballEntities")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "publicationDate")

    private val mainAttributesAdapter: JsonAdapter<MainAttributes> =
            moshi.adapter<MainAttributes>(MainAttributes::class.java, emptySet(), "main")

    /**
     * webReference and language share this adapter; the name argument only labels the lookup in
     * Moshi's error messages, so reusing it for language changes nothing in parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "webReference")

    private val nullableMediaInfoAttributesAdapter: JsonAdapter<MediaInfoAttributes?> =
            moshi.adapter<MediaInfoAttributes?>(MediaInfoAttributes::class.java, emptySet(),
            "mediaInfo")

    private val nullableListOfFootballEntityAdapter:
            JsonAdapter<List<FootballEntity>?> =
            moshi.adapter<List<FootballEntity>?>(Types.newParameterizedType(List::class.java,
            FootballEntity::class.java), emptySet(), "footballEntities")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ContentDataAttributes").append(')') }

    /**
     * A repeated key overwrites the earlier value. For the two required fields, an explicit JSON
     * null fails at once with unexpectedNull, while an absent key fails with missingProperty only
     * after the whole object is read. For the four optional fields, null and absence both leave
     * null. Example: {"main":{…}} with no firstPublicationDate reads main, then throws
     * missingProperty naming publicationDate and firstPublicationDate.
     */
    public override fun fromJson(reader: JsonReader): ContentDataAttributes {
        var publicationDate: Date? = null
        var main: MainAttributes? = null
        var webReference: String? = null
        var language: String? = null
        var mediaInfo: MediaInfoAttributes? = null
        var footballEntities: List<FootballEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publicationDate = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publicationDate", "firstPublicationDate", reader)
                }
                1 -> {
                    main = mainAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("main", "main", reader)
                }
                2 -> {
                    webReference = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    language = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mediaInfo = nullableMediaInfoAttributesAdapter.fromJson(reader)
                }
                5 -> {
                    footballEntities = nullableListOfFootballEntityAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well, or the next selectName would land on a
                    // value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever
        // encloses it.
        reader.endObject()
        return ContentDataAttributes(
            publicationDate = publicationDate ?:
                    throw Util.missingProperty("publicationDate", "firstPublicationDate", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            webReference = webReference,
            language = language,
            mediaInfo = mediaInfo,
            footballEntities = footballEntities
        )
    }

    /**
     * A null value is rejected, so callers that need null must wrap the adapter with nullSafe().
     * Each key is written even when its optional value is null, and the nullable adapters emit
     * JSON null for it; a JsonWriter with serializeNulls off drops such a name.
     */
    public override fun toJson(writer: JsonWriter, value: ContentDataAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstPublicationDate")
        dateAdapter.toJson(writer, value.publicationDate)
        writer.name("main")
        mainAttributesAdapter.toJson(writer, value.main)
        writer.name("webReference")
        nullableStringAdapter.toJson(writer, value.webReference)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("mediaInfo")
        nullableMediaInfoAttributesAdapter.toJson(writer, value.mediaInfo)
        writer.name("footballEntities")
        nullableListOfFootballEntityAdapter.toJson(writer, value.footballEntities)
        writer.endObject()
    }
}
