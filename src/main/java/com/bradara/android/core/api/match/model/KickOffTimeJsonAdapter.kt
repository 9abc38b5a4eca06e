/*
 * Converts KickOffTime to and from JSON with a required date and an optional dateTime. Both fields
 * are read through Date adapters resolved from the supplied Moshi, so the wire format of dates is
 * whatever that instance provides. fromJson fills locals while scanning names, then enforces that
 * date is present. toJson writes date, then dateTime.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class KickOffTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickOffTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "dateTime")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * Same Date type as dateAdapter, but typed nullable, so a JSON null for dateTime is kept as null
   * instead of failing.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateTime")

  override fun toString(): String = "GeneratedJsonAdapter(KickOffTime)"

  override fun fromJson(reader: JsonReader): KickOffTime {
    var date: Date? = null
    var dateTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }

        1 -> {
          dateTime = nullableDateAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent dateTime stays null, while {"dateTime":null} with no date key still fails on the
    // missing date.
    return KickOffTime(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        dateTime = dateTime
    )
  }

  override fun toJson(writer: JsonWriter, value: KickOffTime?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("dateTime")
    nullableDateAdapter.toJson(writer, value.dateTime)
    writer.endObject()
  }
}
