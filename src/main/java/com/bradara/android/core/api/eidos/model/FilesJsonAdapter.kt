/*
 * Reads and writes Files<T> as a JSON object whose single required key is "content.json". The
 * caller supplies the type arguments, and the first one sets the payload type of the nested
 * ContentDotJson adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class FilesJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<Files<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content.json")

    /**
     * The types array must have at least one element, because types[0] is read when this adapter
     * is constructed. An empty array fails here instead of during parsing.
     */
    private val contentDotJsonOfTNullableAnyAdapter: JsonAdapter<ContentDotJson<T>> =
        moshi.adapter(
            Types.newParameterizedType(ContentDotJson::class.java, types[0]), emptySet(),
                "contentDotJson")

    override fun toString(): String = "GeneratedJsonAdapter(Files)"

    override fun fromJson(reader: JsonReader): Files<T> {
        var contentDotJson: ContentDotJson<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for "content.json" throws at once. An object without that key
                // throws missingProperty after the whole object has been read.
                0 -> contentDotJson = contentDotJsonOfTNullableAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentDotJson", "content.json", reader)
            }
        }
        reader.endObject()
        return Files(
            contentDotJson = contentDotJson ?: throw Util.missingProperty("contentDotJson",
                "content.json", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Files<T>?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content.json")
        // The nested value is written through the same parameterized adapter used for reading.
        contentDotJsonOfTNullableAnyAdapter.toJson(writer, value_.contentDotJson)
        writer.endObject()
    }
}
