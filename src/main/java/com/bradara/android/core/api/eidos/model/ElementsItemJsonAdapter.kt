/*
 * Converts ElementsItem to and from a JSON object with the keys "_type" and "_html", handing each
 * value to an adapter taken from the Moshi instance passed in. Both keys are required when
 * reading.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElementsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ElementsItem>() {
    /**
     * The order of names matters here: selectName returns 0 for "_type" and 1 for "_html", and the
     * when branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "_html")

    private val typeAdapter: JsonAdapter<ElementsItem.Type> =
        moshi.adapter(ElementsItem.Type::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "html")

    override fun toString(): String = "GeneratedJsonAdapter(ElementsItem)"

    override fun fromJson(reader: JsonReader): ElementsItem {
        var type: ElementsItem.Type? = null
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value read wins. An explicit JSON null for either
            // key throws at once, while a key that never appears throws only after endObject, as a
            // missing property.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type", reader)
                1 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "_html", reader)
            }
        }
        reader.endObject()
        return ElementsItem(
            type = type ?: throw Util.missingProperty("type", "_type", reader),
            html = html ?: throw Util.missingProperty("html", "_html", reader)
        )
    }

    /**
     * Both keys are written on every call, in a fixed order. A null value throws instead of being
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ElementsItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("_html")
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }
}
