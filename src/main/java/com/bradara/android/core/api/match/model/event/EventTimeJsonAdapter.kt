/*
 * Converts EventTime to and from a JSON object with the keys injuryMinute, minute and second.
 * fromJson collects each key into a local variable in whatever order the keys arrive, skips
 * unknown keys, and then builds the result. A null minute fails at once through unexpectedNull,
 * and an absent minute fails through missingProperty after the object is closed. toJson writes all
 * three keys in a fixed order and rejects a null EventTime.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventTimeJsonAdapter(moshi: Moshi) : JsonAdapter<EventTime>() {

    private val options = JsonReader.Options.of("injuryMinute", "minute", "second")

    /**
     * The boxed Int type lets this one adapter serve both nullable fields, injuryMinute and
     * second.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "injuryMinute")

    /**
     * The primitive Int type is used for the required minute field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minute")

    override fun toString(): String = "GeneratedJsonAdapter(EventTime)"

    override fun fromJson(reader: JsonReader): EventTime {
        reader.beginObject()
        var injuryMinute: Int? = null
        var minute: Int? = null
        var second: Int? = null
        while (reader.hasNext()) {
            // The branch numbers follow the order of options: 0 is injuryMinute, 1 is minute and 2
            // is second. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> injuryMinute = nullableIntAdapter.fromJson(reader)
                1 -> minute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minute",
                    "minute", reader)
                2 -> second = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"minute":45,"injuryMinute":2} yields EventTime(2, 45, null), while
        // {"second":10} fails because minute never appeared.
        return EventTime(
            injuryMinute = injuryMinute,
            minute = minute ?: throw Util.missingProperty("minute", "minute", reader),
            second = second
        )
    }

    /**
     * A null EventTime is rejected here rather than written, so nullable use needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: EventTime?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("injuryMinute")
        nullableIntAdapter.toJson(writer, value.injuryMinute)
        writer.name("minute")
        intAdapter.toJson(writer, value.minute)
        writer.name("second")
        nullableIntAdapter.toJson(writer, value.second)
        writer.endObject()
    }
}
