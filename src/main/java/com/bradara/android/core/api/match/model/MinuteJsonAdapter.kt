/*
 * Converts Minute objects to and from a JSON object keyed "normal" and "injury", accepting the
 * keys in any order and skipping others. normal must be present and non-null, while injury may be
 * null or missing: {"normal": 90, "injury": 3} gives Minute(90, 3), {"normal": 45} leaves injury
 * null, and {"injury": 2} throws.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MinuteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Minute>() {
    /**
     * Index 0 is normal and index 1 is injury; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("normal", "injury")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "normal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "injury")

    public override fun toString(): String = "GeneratedJsonAdapter(Minute)"

    public override fun fromJson(reader: JsonReader): Minute {
        var normal: Int? = null
        var injury: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    normal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
                        "normal", reader)
                }
                1 -> {
                    injury = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unknown key, so both its name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Minute(
            normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
            injury = injury
        )
    }

    /**
     * A null Minute throws instead of being written as null; wrap this adapter with nullSafe() to
     * allow null.
     */
    public override fun toJson(writer: JsonWriter, value: Minute?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        intAdapter.toJson(writer, value.normal)
        writer.name("injury")
        nullableIntAdapter.toJson(writer, value.injury)
        writer.endObject()
    }
}
