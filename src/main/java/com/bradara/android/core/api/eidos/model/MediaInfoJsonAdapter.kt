/*
 * Converts MediaInfo to and from JSON with two string adapters, a nullable one for credit and
 * duration and a non-null one for mediaUrl. fromJson collects values by key index, skips unknown
 * keys and checks mediaUrl twice. An explicit null fails while reading, and an absent key fails
 * when the object is built. toJson writes all three keys in declaration order.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaInfo>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches below depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credit", "duration", "mediaUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "credit")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mediaUrl")

    override fun toString(): String = "GeneratedJsonAdapter(MediaInfo)"

    override fun fromJson(reader: JsonReader): MediaInfo {
        var credit: String? = null
        var duration: String? = null
        var mediaUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Credit and duration accept JSON null or absence alike, and both end up null in
                // the result.
                0 -> credit = nullableStringAdapter.fromJson(reader)
                1 -> duration = nullableStringAdapter.fromJson(reader)
                2 -> {
                    mediaUrl = stringAdapter.fromJson(reader)
                    // Only mediaUrl is checked, because it is the sole non-null property.
                    if (mediaUrl == null) {
                        throw Util.unexpectedNull("mediaUrl", "mediaUrl", reader)
                    }
                }
                -1 -> {
                    // The unknown key's name and value are consumed together to move past it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"credit":null}, credit and duration stay null and the missing mediaUrl raises
        // missingProperty here.
        return MediaInfo(
            credit = credit,
            duration = duration,
            mediaUrl = mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)

        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)

        writer.name("mediaUrl")
        stringAdapter.toJson(writer, value.mediaUrl)

        writer.endObject()
    }
}
