/*
 * Reads and writes PlayerTranslations as a JSON object whose only known key is shortName. The map
 * body goes to a Map<String, String> delegate that is taken from Moshi once, at construction.
 * Other keys are skipped on read, and shortName must be present and non-null or reading throws.
 * toJson always emits exactly that one key.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlayerTranslationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerTranslations>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "shortName",
  )

  /**
   * newParameterizedType gives Moshi the full Map<String, String> type, so both keys and values
   * are decoded as strings.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "shortName")

  override fun toString(): String = "GeneratedJsonAdapter(PlayerTranslations)"

  override fun fromJson(reader: JsonReader): PlayerTranslations {
    var shortName: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shortName = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shortName", "shortName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If shortName never appeared, the local is still null and missingProperty reports the absent
    // key with the reader's path.
    return PlayerTranslations(
        shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlayerTranslations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shortName")
    mapOfStringStringAdapter.toJson(writer, value.shortName)
    writer.endObject()
  }
}
