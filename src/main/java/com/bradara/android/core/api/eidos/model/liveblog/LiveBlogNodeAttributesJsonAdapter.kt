/*
 * Converts LiveBlogNodeAttributes to and from a JSON object whose only recognised key is main,
 * passing its value to a MainAttributes adapter fetched once from Moshi. Unlike the LiveBlogModel
 * adapter, fromJson never rejects a missing or null main: both leave the property null, and every
 * other key is skipped.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.bradara.android.core.api.eidos.model.MainAttributes

class LiveBlogNodeAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveBlogNodeAttributes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("main")

    private val nullableMainAttributesAdapter: JsonAdapter<MainAttributes?> =
        moshi.adapter(MainAttributes::class.java, emptySet(), "main")

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogNodeAttributes)"

    override fun fromJson(reader: JsonReader): LiveBlogNodeAttributes {
        var main: MainAttributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as null rather than thrown, and a repeated main key
                // overwrites the earlier value.
                0 -> main = nullableMainAttributesAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name and its whole value are both consumed so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveBlogNodeAttributes(
            main = main,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveBlogNodeAttributes?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // The key is named for every non-null value, and a null main is handed to the nested
        // adapter as it is.
        writer.name("main")
        nullableMainAttributesAdapter.toJson(writer, value.main)
        writer.endObject()
    }
}
