/*
 * Reads and writes a WinnerWrapper as a JSON object with two optional keys, aggregate and match,
 * each holding a Winner object or null. Both keys go through one Winner adapter taken from the
 * Moshi instance, so the Winner format is decided by that adapter. Reading walks the keys in any
 * order, matches each against a fixed option list and drops keys it does not know.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeParameter",
    "FunctionName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVal",
    "UNCHECKED_CAST",
    "ConstructorParameterNaming",
)
public class WinnerWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WinnerWrapper>() {
  /**
   * The index of each name here is the value selectName returns, so the order must match the when
   * branches in fromJson: 0 is aggregate, 1 is match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aggregate", "match")

  /**
   * One adapter serves both fields because both have the same type; its nullable type lets a JSON
   * null come back as null.
   */
  private val nullableWinnerAdapter: JsonAdapter<WinnerWrapper.Winner?> =
      moshi.adapter(WinnerWrapper.Winner::class.java, emptySet(), "aggregate")

  public override fun toString(): String = "GeneratedJsonAdapter(WinnerWrapper)"

  public override fun fromJson(reader: JsonReader): WinnerWrapper {
    var aggregate: WinnerWrapper.Winner? = null
    var match: WinnerWrapper.Winner? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aggregate = nullableWinnerAdapter.fromJson(reader)
        1 -> match = nullableWinnerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must come first; skipValue
          // then drops the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its field null, so an empty object gives a wrapper with both
    // fields null.
    return WinnerWrapper(
        aggregate = aggregate,
        match = match,
    )
  }

  public override fun toJson(writer: JsonWriter, value: WinnerWrapper?) {
    if (value == null) {
      // Callers that need to write a null wrapper must wrap this adapter with nullSafe(), as the
      // message says.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always emitted; whether a null value is actually written depends on the
    // writer's serializeNulls setting.
    writer.name("aggregate")
    nullableWinnerAdapter.toJson(writer, value.aggregate)
    writer.name("match")
    nullableWinnerAdapter.toJson(writer, value.match)
    writer.endObject()
  }
}
