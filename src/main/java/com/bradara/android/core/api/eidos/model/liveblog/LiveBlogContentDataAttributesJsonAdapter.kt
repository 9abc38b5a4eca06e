/*
 * Converts LiveBlogContentDataAttributes to and from a JSON object, with each property handled by
 * a nullable adapter that the Moshi instance supplies at construction. fromJson walks the object's
 * names, matches each one by index against options, and builds the instance once the object
 * closes; absent, null and unknown keys all leave a property null. toJson writes the six keys in a
 * fixed order and rejects a null value itself.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.bradara.android.core.api.eidos.model.MainAttributes
import com.bradara.android.core.api.eidos.model.MediaInfoAttributes
import java.util.Date

class LiveBlogContentDataAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogContentDataAttributes>() {
    /**
     * selectName returns the position of a name in this list, and the when in fromJson dispatches
     * on that index, so reordering these names needs matching changes there; the JSON name
     * "firstPublicationDate" fills the property publicationDate.
     */
    val options: JsonReader.Options = JsonReader.Options.of("firstPublicationDate", "main",
            "language", "webReference", "mediaInfo", "hideFromApp")

    /**
     * How a date is parsed depends on the Date adapter registered with this Moshi instance; the
     * last argument only names the field in Moshi's error messages.
     */
    val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "publicationDate")

    val nullableMainAttributesAdapter: JsonAdapter<MainAttributes?> =
            moshi.adapter(MainAttributes::class.java, emptySet(), "main")

    /**
     * This one adapter is shared by both language and webReference.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "language")

    val nullableMediaInfoAttributesAdapter: JsonAdapter<MediaInfoAttributes?> =
            moshi.adapter(MediaInfoAttributes::class.java, emptySet(), "mediaInfo")

    /**
     * javaObjectType requests the boxed Boolean type, matching the nullable hideFromApp property.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hideFromApp")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveBlogContentDataAttributes)"
    }
    /**
     * Every field starts null and changes only when its key is seen, and a repeated key overwrites
     * the earlier value, so the last occurrence wins; no key is required, so {} yields an instance
     * with all six properties null.
     */
    override fun fromJson(reader: JsonReader): LiveBlogContentDataAttributes {
        var _reader: JsonReader = reader
        var publicationDate: Date? = null
        var main: MainAttributes? = null
        var language: String? = null
        var webReference: String? = null
        var mediaInfo: MediaInfoAttributes? = null
        var hideFromApp: Boolean? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // Reading through a nullable adapter means a JSON null here is stored as null
                // instead of raising an error.
                0 -> publicationDate = nullableDateAdapter.fromJson(_reader)
                1 -> main = nullableMainAttributesAdapter.fromJson(_reader)
                2 -> language = nullableStringAdapter.fromJson(_reader)
                3 -> webReference = nullableStringAdapter.fromJson(_reader)
                4 -> mediaInfo = nullableMediaInfoAttributesAdapter.fromJson(_reader)
                5 -> hideFromApp = nullableBooleanAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // skipValue discards the unknown key's whole value, including nested objects
                    // or arrays, so the loop stays aligned on the next name.
                    _reader.skipValue()
                }
            }
        }

        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller.
        _reader.endObject()

        return LiveBlogContentDataAttributes(
                publicationDate = publicationDate,
                main = main,
                language = language,
                webReference = webReference,
                mediaInfo = mediaInfo,
                hideFromApp = hideFromApp,
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogContentDataAttributes?) {
        // A null value throws instead of writing JSON null; callers that need null support must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("firstPublicationDate")
        nullableDateAdapter.toJson(writer, value.publicationDate)
        writer.name("main")
        nullableMainAttributesAdapter.toJson(writer, value.main)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("webReference")
        nullableStringAdapter.toJson(writer, value.webReference)
        writer.name("mediaInfo")
        nullableMediaInfoAttributesAdapter.toJson(writer, value.mediaInfo)
        writer.name("hideFromApp")
        nullableBooleanAdapter.toJson(writer, value.hideFromApp)
        writer.endObject()
    }
}
