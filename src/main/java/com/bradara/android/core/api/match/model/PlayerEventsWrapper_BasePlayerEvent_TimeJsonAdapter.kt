/*
 * Converts a Time value to and from a JSON object with the keys "minute" and "injuryMinute". The
 * minute uses a primitive Int adapter and is required, while the injury minute uses a boxed,
 * nullable Int adapter and may be null or absent. fromJson accepts the keys in any order, skips
 * keys it does not know and checks for a missing minute only after the whole object has been read;
 * toJson writes both keys in a fixed order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.BasePlayerEvent.Time

public class PlayerEventsWrapper_BasePlayerEvent_TimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Time>() {
  /**
   * selectName returns the position of the matched string, so 0 is minute and 1 is injuryMinute;
   * reordering these strings would send values to the wrong when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minute", "injuryMinute")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minute")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "injuryMinute")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PlayerEventsWrapper.BasePlayerEvent.Time").append(')')
      }

  public override fun fromJson(reader: JsonReader): Time {
    var minute: Int? = null
    var injuryMinute: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, which is a different error from the key
          // being absent; that case is caught only when Time is constructed.
          minute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minute", "minute",
              reader)
          }
        1 -> {
          injuryMinute = nullableIntAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped to keep the reader in step.
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins because each match simply overwrites the local
    // variable.
    return Time(
        minute = minute ?: throw Util.missingProperty("minute", "minute", reader),
        injuryMinute = injuryMinute
    )
  }

  public override fun toJson(writer: JsonWriter, value: Time?) {
    // Null is refused rather than written as JSON null, so nullable output needs the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minute")
    intAdapter.toJson(writer, value.minute)
    writer.name("injuryMinute")
    nullableIntAdapter.toJson(writer, value.injuryMinute)
    writer.endObject()
  }
}
