/*
 * Reads and writes SummaryContentItem as a JSON object with one required string key, "_html".
 * fromJson skips every other key and builds the item once the object closes. toJson writes just
 * that key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "FunctionName", "RedundantVisibilityModifier")
public class SummaryContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryContentItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_html")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "html")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SummaryContentItem").append(')') }

    public override fun fromJson(reader: JsonReader): SummaryContentItem {
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull at once. An absent key throws missingProperty
                // after endObject.
                0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "_html",
                        reader)
            }
        }
        reader.endObject()
        return SummaryContentItem(
                html = html ?: throw Util.missingProperty("html", "_html", reader)
        )
    }

    /**
     * Null values throw here. Wrapping the adapter in nullSafe lets null be written.
     */
    public override fun toJson(writer: JsonWriter, value: SummaryContentItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_html")
        stringAdapter.toJson(writer, value.html)
        writer.endObject()
    }
}
