/*
 * Converts LinkContentItem to and from a JSON object holding a nested _attributes object and an
 * optional _text string. Reading passes the nested object to the LinkContentItemAttributes adapter
 * obtained from Moshi and the text to a nullable String adapter. It then requires that _attributes
 * was present and non-null. Writing emits _attributes before _text.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<LinkContentItem>() {
    /**
     * The indices 0 and 1 returned by selectName map to _attributes and _text, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_attributes", "_text")
    private val linkContentItemAttributesAdapter: JsonAdapter<LinkContentItemAttributes> =
        moshi.adapter(LinkContentItemAttributes::class.java, emptySet(), "attributes")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LinkContentItem)"

    override fun fromJson(reader: JsonReader): LinkContentItem {
        reader.beginObject()
        // attributes is nullable here only to mark that the key has not been seen yet, because the
        // LinkContentItem constructor requires a value.
        var attributes: LinkContentItemAttributes? = null
        var text: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value: LinkContentItemAttributes? =
                        linkContentItemAttributesAdapter.fromJson(reader)
                    // An explicit null fails at once, so {"_attributes": null} throws before the
                    // rest of the object is read.
                    attributes = value ?: throw Util.unexpectedNull(
                        "attributes",
                        "_attributes",
                        reader
                    )
                }
                1 -> text = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys, such as a stray _html, are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing _attributes key only shows up after the whole object is consumed, so {"_text":
        // "x"} throws here, while a missing _text simply yields null.
        return LinkContentItem(
            attributes ?: throw Util.missingProperty("attributes", "_attributes", reader),
            text
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkContentItem?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_attributes")
        // The nested object is written by the attributes adapter, and value.attributes is non-null
        // by its declared type.
        linkContentItemAttributesAdapter.toJson(writer, value.attributes)
        writer.name("_text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
