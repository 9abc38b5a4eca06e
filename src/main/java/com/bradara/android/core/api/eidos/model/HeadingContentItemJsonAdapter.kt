/*
 * Reads and writes HeadingContentItem as a JSON object holding a single "_html" string. fromJson
 * matches each key against a prebuilt options table, keeps the last "_html" value it sees, skips
 * every other key and builds the item only after the object closes. toJson writes that one key
 * back, so a round trip drops any unknown keys.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadingContentItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeadingContentItem>() {
    /**
     * selectName returns index 0 for "_html" and -1 for any other name, which the branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_html")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "html",
        )

    override fun fromJson(reader: JsonReader): HeadingContentItem {
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of being stored, and a repeated key
                // overwrites the earlier value.
                0 -> html =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "html",
                            "_html",
                            reader,
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "_html" key fails only here, after the whole object has been read.
        return HeadingContentItem(
            html = html ?: throw Util.missingProperty("html", "_html", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HeadingContentItem?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("_html")
        stringAdapter.toJson(writer, value.html)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HeadingContentItem)"
}
