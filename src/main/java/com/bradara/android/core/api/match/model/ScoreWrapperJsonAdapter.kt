/*
 * Converts ScoreWrapper to and from a JSON object, handing each of the four score fields to a
 * Score adapter taken from the Moshi instance at construction. Reading collects fields into
 * nullable locals in any key order and skips unknown keys. Required fields are checked only after
 * the object has been closed. Writing emits all four names in a fixed order, nullable ones
 * included.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// NoReflection
class ScoreWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScoreWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aggregate", "penalty", "regular",
      "total")

  /**
   * Serves both aggregate and penalty, whose values may be JSON null; the "aggregate" argument is
   * only the name passed at lookup.
   */
  private val nullableScoreAdapter: JsonAdapter<ScoreWrapper.Score?> =
      moshi.adapter(ScoreWrapper.Score::class.java, emptySet(), "aggregate")

  private val scoreAdapter: JsonAdapter<ScoreWrapper.Score> =
      moshi.adapter(ScoreWrapper.Score::class.java, emptySet(), "regular")

  public override fun toString(): String = "GeneratedJsonAdapter(ScoreWrapper)"

  public override fun fromJson(reader: JsonReader): ScoreWrapper {
    var aggregate: ScoreWrapper.Score? = null
    var penalty: ScoreWrapper.Score? = null
    var regular: ScoreWrapper.Score? = null
    var total: ScoreWrapper.Score? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for an unlisted key; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> aggregate = nullableScoreAdapter.fromJson(reader)
        1 -> penalty = nullableScoreAdapter.fromJson(reader)
        // A JSON null for regular fails immediately, while an absent regular key is caught later
        // when the object is built.
        2 -> regular = scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
            "regular", reader)
        3 -> total = scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys raise here, after endObject, so an object lacking total fails only
    // once it has been fully consumed.
    return ScoreWrapper(
        aggregate = aggregate,
        penalty = penalty,
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ScoreWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aggregate")
    // Nullable fields are handed to the adapter rather than skipped here, so the writer decides
    // how a null value appears.
    nullableScoreAdapter.toJson(writer, value.aggregate)
    writer.name("penalty")
    nullableScoreAdapter.toJson(writer, value.penalty)
    writer.name("regular")
    scoreAdapter.toJson(writer, value.regular)
    writer.name("total")
    scoreAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
