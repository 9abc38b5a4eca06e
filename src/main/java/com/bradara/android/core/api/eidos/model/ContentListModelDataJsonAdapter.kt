/*
 * Reads and writes ContentListModelData as a JSON object with the keys "title" and "links". The
 * options table fixes the index each key maps to, and fromJson uses that index to pick either the
 * string adapter or the Links adapter, both fetched from Moshi at construction. title is required
 * and must not be null, while links may be absent or null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentListModelDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentListModelData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "links")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableLinksAdapter: JsonAdapter<Links?> =
        moshi.adapter(Links::class.java, emptySet(), "links")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ContentListModelData").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentListModelData {
        var title: String? = null
        var links: Links? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for title, 1 for links and -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> links = nullableLinksAdapter.fromJson(reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing title fails here only after the whole object has been consumed; links stays
        // null when absent.
        return ContentListModelData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            links = links
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentListModelData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("links")
        nullableLinksAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
