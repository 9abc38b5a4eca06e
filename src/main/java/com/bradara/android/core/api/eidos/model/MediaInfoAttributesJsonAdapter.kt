/*
 * Converts MediaInfoAttributes to and from JSON. Both fields are required, so decoding tells two
 * failures apart. A key whose value is JSON null fails at once with unexpectedNull. A key that
 * never appears fails after the object ends with missingProperty. Unknown keys are skipped, and
 * serialisation writes "duration" then "credit".
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaInfoAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MediaInfoAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "credit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "credit")

    override fun toString(): String = "GeneratedJsonAdapter(MediaInfoAttributes)"

    override fun fromJson(reader: JsonReader): MediaInfoAttributes {
        // The locals are nullable even though the properties are not, because null here marks a
        // key that has not been seen yet.
        var duration: Int? = null
        var credit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "duration", the first name in options.
                0 -> {
                    duration = intAdapter.fromJson(reader)
                    // A present key with a null value is rejected here rather than later, so the
                    // error names the exact position in the reader.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                1 -> {
                    credit = stringAdapter.fromJson(reader)
                    if (credit == null) {
                        throw Util.unexpectedNull("credit", "credit", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, so extra fields from the
                    // server do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each elvis branch runs only if its key was absent from the object. For example,
        // {"credit":"x"} reaches here with duration still null and throws missingProperty for
        // duration.
        return MediaInfoAttributes(
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaInfoAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("credit")
        stringAdapter.toJson(writer, value.credit)

        writer.endObject()
    }
}
