/*
 * Reads and writes FootballEntityMatch as a JSON object with "matchId" and "matchName" string
 * members, and one string adapter serves both. fromJson collects values into nullable locals while
 * it scans keys in any order and skips unknown ones. It builds the object only after endObject, so
 * a key that is absent is reported only once the whole object has been read. An explicit JSON null
 * fails at once through unexpectedNull, and an absent key fails through missingProperty. toJson
 * rejects a null value instead of writing one.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FootballEntityMatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FootballEntityMatch>() {
  /**
   * The order of these names sets the selectName indices that the when branches below match:
   * "matchId" is 0 and "matchName" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matchId", "matchName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "matchId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FootballEntityMatch").append(')')
  }

  public override fun fromJson(reader: JsonReader): FootballEntityMatch {
    var matchId: String? = null
    var matchName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result means the JSON held a literal null here, which the non-null property
        // cannot take. A repeated key overwrites the earlier value.
        0 -> matchId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("matchId", "matchId", reader)
        1 -> matchName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("matchName", "matchName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"matchId":"7"} reaches this point with matchName still null, so missingProperty
    // throws for "matchName".
    return FootballEntityMatch(
        matchId = matchId ?: throw Util.missingProperty("matchId", "matchId", reader),
        matchName = matchName ?: throw Util.missingProperty("matchName", "matchName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FootballEntityMatch?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matchId")
    stringAdapter.toJson(writer, value.matchId)
    writer.name("matchName")
    stringAdapter.toJson(writer, value.matchName)
    writer.endObject()
  }
}
