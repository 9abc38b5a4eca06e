/*
 * Reads a JSON object whose only known key, "data", holds a LiveBlogContentJsonData, and builds a
 * LiveBlogContentDotJson from it; toJson writes the same one-key shape back. The nested value goes
 * to the adapter Moshi supplies for LiveBlogContentJsonData, so the "article" level is parsed
 * there.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveBlogContentDotJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogContentDotJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val liveBlogContentJsonDataAdapter: JsonAdapter<LiveBlogContentJsonData> =
        moshi.adapter(LiveBlogContentJsonData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LiveBlogContentDotJson {
        var data: LiveBlogContentJsonData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "data" and -1 for any other key, and a repeated "data" key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> data = liveBlogContentJsonDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data", "data", reader)
                -1 -> {
                    // On -1 the name has not been consumed yet, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} fails here as a missing property, while {"data": null} has already failed above as an
        // unexpected null.
        return LiveBlogContentDotJson(data = data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogContentDotJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        liveBlogContentJsonDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogContentDotJson)"
}
