/*
 * Reads and writes PromoLinkContentItemAttributes as a JSON object with one "href" key. Names are
 * matched through a prebuilt options table, and the string value is handed to Moshi's String
 * adapter.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoLinkContentItemAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PromoLinkContentItemAttributes>() {
    /**
     * Index 0 in this table is the href branch in fromJson, and selectName returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "href")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PromoLinkContentItemAttributes").append(')')
        }

    override fun fromJson(reader: JsonReader): PromoLinkContentItemAttributes {
        var href: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for href fails here, and if href appears twice the last value wins.
                0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no href key at all fails here, so the result always has a non-null href.
        return PromoLinkContentItemAttributes(
            href = href ?: throw Util.missingProperty("href", "href", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoLinkContentItemAttributes?) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.endObject()
    }
}
