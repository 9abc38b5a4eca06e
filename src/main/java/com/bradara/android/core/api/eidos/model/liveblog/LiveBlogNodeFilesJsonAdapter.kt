/*
 * Reads and writes a LiveBlogNodeFiles as a JSON object whose only recognised key is
 * "content.json". The nested value is handed to a Moshi adapter for ContentDotJson of
 * LiveBlogNodeDocument. fromJson keeps the value in a local and builds the result after the object
 * closes, so a missing key leaves contentDotJson null. toJson always writes the name and passes
 * the possibly null value to the nested adapter.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.bradara.android.core.api.eidos.model.ContentDotJson

class LiveBlogNodeFilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogNodeFiles>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content.json")

    /**
     * The parameterised type makes Moshi resolve ContentDotJson<LiveBlogNodeDocument> instead of a
     * raw ContentDotJson.
     */
    private val contentDotJsonAdapter: JsonAdapter<ContentDotJson<LiveBlogNodeDocument>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ContentDotJson::class.java,
                LiveBlogNodeDocument::class.java
            ), emptySet(), "contentDotJson"
        )

    override fun fromJson(reader: JsonReader): LiveBlogNodeFiles {
        var _contentDotJson: ContentDotJson<LiveBlogNodeDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options: 0 is "content.json" and -1 is any other
            // key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                _contentDotJson = contentDotJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveBlogNodeFiles(
            contentDotJson = _contentDotJson
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveBlogNodeFiles?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content.json")
        contentDotJsonAdapter.toJson(writer, value_.contentDotJson)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LiveBlogNodeFiles").append(')')
    }
}
