/*
 * Converts a MatchCalendarDay to and from a JSON object with a single date key, and passes the
 * date value itself to the Date adapter that Moshi supplies. Reading walks the object's names,
 * keeps the last date seen, skips every other key and then builds the day. Writing emits that same
 * single key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MatchCalendarDayJsonAdapter(moshi: Moshi) : JsonAdapter<MatchCalendarDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  override fun toString(): String = "GeneratedJsonAdapter(MatchCalendarDay)"

  override fun fromJson(reader: JsonReader): MatchCalendarDay {
    var date: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, which is 0 for date, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing date throws missingProperty here, while an explicit JSON null has already thrown
    // unexpectedNull above.
    return MatchCalendarDay(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchCalendarDay?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
