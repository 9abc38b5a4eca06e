/*
 * Converts ListContentItem to and from a JSON object holding one required _html string. Reading
 * scans the object and rejects an explicit null. After the object closes, it rejects a missing
 * key. Writing emits the single _html field through a non-null String adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListContentItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_html")

    /**
     * fromJson still checks this adapter's result for null before accepting it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "html")

    override fun toString(): String = "GeneratedJsonAdapter(ListContentItem)"

    override fun fromJson(reader: JsonReader): ListContentItem {
        reader.beginObject()

        var html: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With a repeated _html key the last value wins, and {"_html": null} throws here
                // rather than reaching the constructor.
                0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "_html", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {} the loop never assigns html, so missingProperty throws and names both the Kotlin
        // property and the JSON key.
        return ListContentItem(
            html ?: throw Util.missingProperty("html", "_html", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ListContentItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_html")
        stringAdapter.toJson(writer, value.html)
        writer.endObject()
    }
}
