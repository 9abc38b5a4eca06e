/*
 * Converts PromoLinkContentItem to and from a JSON object with "_type" and "_attributes" keys.
 * fromJson collects both fields in any order and skips unknown keys, then builds the item only
 * once the object closes. toJson writes the keys back in a fixed order. Each field goes through an
 * adapter obtained from the Moshi instance passed to the constructor, so the nested attributes use
 * PromoLinkContentItemAttributes' own adapter.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.ContentItem

class PromoLinkContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoLinkContentItem>() {
    /**
     * Option indexes 0 and 1 map to the when branches for type and attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "_attributes")

    private val typeAdapter: JsonAdapter<ContentItem.Type> = moshi.adapter(ContentItem.Type::class.java, emptySet(),
        "type")

    private val promoLinkContentItemAttributesAdapter: JsonAdapter<PromoLinkContentItemAttributes> =
            moshi.adapter(PromoLinkContentItemAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PromoLinkContentItem").append(')')
        }

    override fun fromJson(reader: JsonReader): PromoLinkContentItem {
        var type: ContentItem.Type? = null
        var attributes: PromoLinkContentItemAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws rather than leaving it unset.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type", reader)
                1 -> attributes = promoLinkContentItemAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "_attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object is read, with type checked before
        // attributes.
        return PromoLinkContentItem(
            type = type ?: throw Util.missingProperty("type", "_type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "_attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoLinkContentItem?) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        typeAdapter.toJson(writer, value.type)
        writer.name("_attributes")
        promoLinkContentItemAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
