/*
 * Reads and writes a Score as a JSON object with integer home and away keys, using one Int adapter
 * from Moshi for both. Keys may arrive in any order, and unknown keys are skipped. A key set to
 * JSON null fails at once, while a missing key fails only after the object closes.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// NoReflection
class ScoreWrapper_ScoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScoreWrapper.Score>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home", "away")

  /**
   * One adapter serves both fields; "home" is only the name passed at lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "home")

  public override fun toString(): String = "GeneratedJsonAdapter(ScoreWrapper.Score)"

  public override fun fromJson(reader: JsonReader): ScoreWrapper.Score {
    // Null marks a key not yet seen, so a missing key can be told apart from a real zero score.
    var home: Int? = null
    var away: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> home = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home", "home", reader)
        1 -> away = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away", "away", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScoreWrapper.Score(
        home = home ?: throw Util.missingProperty("home", "home", reader),
        away = away ?: throw Util.missingProperty("away", "away", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ScoreWrapper.Score?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home")
    // Writes home before away; for example, Score(2, 1) produces {"home":2,"away":1}.
    intAdapter.toJson(writer, value.home)
    writer.name("away")
    intAdapter.toJson(writer, value.away)
    writer.endObject()
  }
}
