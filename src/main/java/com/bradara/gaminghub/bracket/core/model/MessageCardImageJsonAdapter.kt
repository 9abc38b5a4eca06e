/*
 * Moshi adapter that converts MessageCardImage to and from a JSON object with the optional string
 * keys "1x", "2x" and "3x". Reading walks the object, matches each name against a fixed options
 * table and hands the value to a single nullable string adapter. Writing emits all three keys in
 * the same order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageCardImageJsonAdapter(moshi: Moshi) : JsonAdapter<MessageCardImage>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, matching the when branches in fromJson,
     * so reordering these names reorders which field gets which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1x", "2x", "3x")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "x1"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MessageCardImage)"

    override fun fromJson(reader: JsonReader): MessageCardImage {
        reader.beginObject()
        var x1: String? = null
        var x2: String? = null
        var x3: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is absent or JSON null leaves its field null, and a repeated key
                // keeps the last value read.
                0 -> x1 = nullableStringAdapter.fromJson(reader)
                1 -> x2 = nullableStringAdapter.fromJson(reader)
                2 -> x3 = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageCardImage(
            x1 = x1,
            x2 = x2,
            x3 = x3
        )
    }

    /**
     * A null image itself is rejected, so callers that need null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, image: MessageCardImage?) {
        if (image == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("1x")
        nullableStringAdapter.toJson(writer, image.x1)
        writer.name("2x")
        nullableStringAdapter.toJson(writer, image.x2)
        writer.name("3x")
        nullableStringAdapter.toJson(writer, image.x3)
        writer.endObject()
    }
}
