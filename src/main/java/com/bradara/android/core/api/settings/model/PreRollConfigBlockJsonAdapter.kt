/*
 * Reads and writes a PreRollConfigBlock as a JSON object with priority, filter and preroll keys,
 * handing each value to the adapter Moshi supplies for its type. All three fields are required on
 * read: an explicit JSON null fails at once with unexpectedNull, while a key that never appears
 * fails after the object closes with missingProperty. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreRollConfigBlockJsonAdapter(moshi: Moshi) : JsonAdapter<PreRollConfigBlock>() {
    /**
     * The position of each name here is the index selectName returns and the when below switches
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority", "filter", "preroll")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "priority")
    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter<Filter>(Filter::class.java, emptySet(),
        "filter")
    private val preRollAdapter: JsonAdapter<PreRoll> = moshi.adapter<PreRoll>(PreRoll::class.java,
        emptySet(), "preroll")

    override fun toString(): String = "GeneratedJsonAdapter(PreRollConfigBlock)"

    override fun fromJson(reader: JsonReader): PreRollConfigBlock {
        reader.beginObject()
        // Nullable locals record whether each key was seen, so the final check can tell absent
        // from present.
        var priority: Int? = null
        var filter: Filter? = null
        var preroll: PreRoll? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
                        reader)
                1 -> filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter",
                        reader)
                2 -> preroll = preRollAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preroll", "preroll",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only priority and filter passes the loop but throws
        // missingProperty for preroll here.
        return PreRollConfigBlock(
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
                preroll = preroll ?: throw Util.missingProperty("preroll", "preroll", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreRollConfigBlock?) {
        // Null input is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("filter")
        filterAdapter.toJson(writer, value.filter)
        writer.name("preroll")
        preRollAdapter.toJson(writer, value.preroll)
        writer.endObject()
    }
}
