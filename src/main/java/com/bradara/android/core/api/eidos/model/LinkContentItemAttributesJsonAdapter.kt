/*
 * Converts LinkContentItemAttributes to and from a JSON object with the keys data-id, emk-class
 * and href. Reading walks the object key by key. It hands each known value to a shared nullable
 * String adapter or to a LinkContenItemType adapter, both obtained from the Moshi instance, and
 * builds the data class once the object closes. Writing emits all three keys in a fixed order.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkContentItemAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkContentItemAttributes>() {

    /**
     * Key order matters: selectName returns the position in this list, so branches 0, 1 and 2 in
     * fromJson must stay aligned with data-id, emk-class and href.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data-id", "emk-class", "href")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLinkContenItemTypeAdapter: JsonAdapter<LinkContenItemType?> =
        moshi.adapter(LinkContenItemType::class.java, emptySet(), "type")

    override fun toString(): String =
        "GeneratedJsonAdapter(LinkContentItemAttributes)"

    override fun fromJson(reader: JsonReader): LinkContentItemAttributes {
        reader.beginObject()
        // Keys that never appear stay null, and a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        var id: String? = null
        var type: LinkContenItemType? = null
        var href: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableLinkContenItemTypeAdapter.fromJson(reader)
                2 -> href = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkContentItemAttributes(
            id = id,
            type = type,
            href = href
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkContentItemAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written, even when its value is null, and the one String adapter serves
        // both data-id and href.
        writer.name("data-id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("emk-class")
        nullableLinkContenItemTypeAdapter.toJson(writer, value.type)

        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)

        writer.endObject()
    }
}
