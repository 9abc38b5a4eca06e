/*
 * Converts LiveBlogAttributes to and from a JSON object with a single liveblogData key. The nested
 * LiveBlogData object is handed to whatever adapter Moshi supplies for that type, in both
 * directions.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveBlogAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LiveBlogAttributes>() {
    /**
     * The single option is at index 0, which is the only positive branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liveblogData")

    private val liveBlogDataAdapter: JsonAdapter<LiveBlogData> =
            moshi.adapter(LiveBlogData::class.java, emptySet(), "liveblogData")

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogAttributes)"

    override fun fromJson(reader: JsonReader): LiveBlogAttributes {
        var liveblogData: LiveBlogData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object. A JSON null here throws
                // rather than leaving the field unset.
                0 -> liveblogData =
                        liveBlogDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveblogData",
                                "liveblogData", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If liveblogData never appeared, this throws missingProperty instead of building a
        // partial object.
        return LiveBlogAttributes(
                liveblogData = liveblogData ?: throw Util.missingProperty("liveblogData", "liveblogData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogAttributes?) {
        // A null value throws. Wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("liveblogData")
        liveBlogDataAdapter.toJson(writer, value.liveblogData)
        writer.endObject()
    }
}
