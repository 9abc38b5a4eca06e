/*
 * Reads and writes FieldCoordinate as a JSON object with "x" and "y" keys, passing both numbers
 * through one Moshi Int adapter. The when block turns each matched key into the index of its name
 * in the options table. Unknown keys are skipped. An explicit null or an absent key throws, so
 * both coordinates must be present for a read to succeed.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldCoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<FieldCoordinate>() {
    /**
     * The name order gives x the index 0 and y the index 1 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("x", "y")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "x")

    @Suppress("MagicNumber", "ComplexMethod")
    override fun fromJson(reader: JsonReader): FieldCoordinate {
        // These stay null until their key is read, which lets the checks at construction find keys
        // that never appeared.
        var x: Int? = null
        var y: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> x = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("y", "y", reader)
                else -> {
                    // An unmatched key is dropped with its whole value, nested objects included.
                    // For {"x":3,"y":7,"z":1} the result is FieldCoordinate(3, 7).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"x":3} throws a missing-property error for "y".
        return FieldCoordinate(
            x ?: throw Util.missingProperty("x", "x", reader),
            y ?: throw Util.missingProperty("y", "y", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FieldCoordinate?) {
        // A null value throws. Wrapping the adapter with nullSafe() writes null instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("x")
        intAdapter.toJson(writer, value.x)
        writer.name("y")
        intAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FieldCoordinate)"
}
