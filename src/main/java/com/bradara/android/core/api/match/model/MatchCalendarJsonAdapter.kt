/*
 * Converts a MatchCalendar to and from a JSON object with one recognised key, "data", which holds
 * a list of MatchCalendarDay. Reading passes that value to a list adapter resolved once from the
 * given Moshi and skips every other key. Writing emits only that key, through the same adapter.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class MatchCalendarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchCalendar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfMatchCalendarDayAdapter: JsonAdapter<List<MatchCalendarDay>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MatchCalendarDay::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(MatchCalendar)"

    override fun fromJson(reader: JsonReader): MatchCalendar {
        reader.beginObject()
        var data: List<MatchCalendarDay>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "data" throws here, and a repeated key keeps its last
                // value.
                0 -> data = listOfMatchCalendarDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so {} fails here while {"data":
        // []} yields a calendar with an empty list.
        return MatchCalendar(data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: MatchCalendar?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfMatchCalendarDayAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
