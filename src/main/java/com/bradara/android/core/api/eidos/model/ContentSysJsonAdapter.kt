/*
 * Reads and writes ContentSys as a JSON object holding one required "type" key, whose value is
 * decoded by the ContentType adapter obtained from the Moshi instance. Keys other than type are
 * skipped, so extra fields in the input are tolerated.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContentSysJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSys>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val contentTypeAdapter: JsonAdapter<ContentType> =
        moshi.adapter(ContentType::class.java, emptySet(), "type")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ContentSys").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentSys {
        var type: ContentType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under type throws unexpectedNull right away, instead of waiting for
                // the missing-property check below.
                0 -> type = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentSys(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null value is rejected with NullPointerException; callers writing nullable values need the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ContentSys?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        contentTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
