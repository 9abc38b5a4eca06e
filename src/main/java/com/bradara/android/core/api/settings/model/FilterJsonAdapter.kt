/*
 * Reads and writes a Filter as a JSON object with the keys kind and section, both nullable
 * strings. Reading walks the object's names, matches each against a fixed option table and skips
 * any unknown name with its value; a key that never appears leaves its field null. Writing emits
 * both keys in the same order.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * Index 0 is kind and 1 is section; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "section")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "subType")

    override fun toString(): String = "GeneratedJsonAdapter(Filter)"

    override fun fromJson(reader: JsonReader): Filter {
        reader.beginObject()
        var subType: String? = null
        var section: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> subType = nullableStringAdapter.fromJson(reader)
            1 -> section = nullableStringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return Filter(
            subType = subType,
            section = section
            )
    }

    override fun toJson(writer: JsonWriter, value: Filter?) {
        // A null Filter is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.subType)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value.section)
        writer.endObject()
    }
}
