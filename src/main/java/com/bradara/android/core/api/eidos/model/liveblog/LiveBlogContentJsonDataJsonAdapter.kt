/*
 * Maps a JSON object with one required "article" key to LiveBlogContentJsonData and back, and
 * passes the value itself to the adapter Moshi supplies for LiveblogPostElements. Unknown keys are
 * skipped, so {"article": {...}, "x": 1} reads the same as {"article": {...}}.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveBlogContentJsonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogContentJsonData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("article")

    private val liveblogPostElementsAdapter: JsonAdapter<LiveblogPostElements> =
        moshi.adapter(LiveblogPostElements::class.java, emptySet(), "article")

    override fun fromJson(reader: JsonReader): LiveBlogContentJsonData {
        var article: LiveblogPostElements? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "article" throws JsonDataException at once, because the property
                // cannot be null.
                0 -> article = liveblogPostElementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "article", "article", reader)
                -1 -> {
                    // -1 leaves the unmatched name unread, so skipName and then skipValue drop the
                    // whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If article is still null at the end, the key never appeared, and this is reported as a
        // missing property.
        return LiveBlogContentJsonData(article = article ?: throw Util.missingProperty("article", "article", reader))
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogContentJsonData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        liveblogPostElementsAdapter.toJson(writer, value.article)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogContentJsonData)"
}
