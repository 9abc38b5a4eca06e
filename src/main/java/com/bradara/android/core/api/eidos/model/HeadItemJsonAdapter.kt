/*
 * Reads and writes HeadItem using the JSON keys _type and _html, which map to the properties type
 * and html. The _type value is decoded by the adapter Moshi supplies for the HeadItem.Type enum,
 * and _html is decoded as a string. Both keys are required and non-null, and unknown keys are
 * skipped.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeadItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "_html")
    private val typeAdapter: JsonAdapter<HeadItem.Type> = moshi.adapter(HeadItem.Type::class.java,
        emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "html")

    override fun fromJson(reader: JsonReader): HeadItem {
        var type: HeadItem.Type? = null
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key. For example, a null _type
                // reports property type at key _type.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type",
                    reader)
                1 -> html = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("html", "_html", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been read, so the order of keys
        // in the input does not matter.
        return HeadItem(
            type = type ?: throw Util.missingProperty("type", "_type", reader),
            html = html ?: throw Util.missingProperty("html", "_html", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeadItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names rather than the property names, so the output
        // matches what fromJson expects.
        writer.name("_type")
        typeAdapter.toJson(writer, value.type)
        writer.name("_html")
        stringAdapter.toJson(writer, value.html)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HeadItem").append(')') }
}
