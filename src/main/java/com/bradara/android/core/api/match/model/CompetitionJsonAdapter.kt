/*
 * Converts a Competition to and from a JSON object with the keys "id" and "translations", handing
 * each value to a child adapter obtained from the Moshi instance at construction. Reading loops
 * over the object's names and matches each by index against options. Competition is built only
 * after endObject, so the two keys may appear in any order. Both fields are required: an explicit
 * null and an absent key each raise an error that names the field.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompetitionJsonAdapter(moshi: Moshi) : JsonAdapter<Competition>() {
  /**
   * The indices here drive the when in fromJson: 0 is "id" and 1 is "translations", and selectName
   * returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val translationsAdapter: JsonAdapter<Competition.Translations> =
      moshi.adapter(Competition.Translations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(Competition)"

  override fun fromJson(reader: JsonReader): Competition {
    var id: String? = null
    var translations: Competition.Translations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "id" appears twice, the later value overwrites the earlier one, so the last one
          // read wins.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          translations = translationsAdapter.fromJson(reader)
          if (translations == null) {
            throw Util.unexpectedNull("translations", "translations", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops both halves of an unknown entry, so
          // {"id":"x","extra":5,"translations":{...}} still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Competition(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        translations = translations ?:
            throw Util.missingProperty("translations", "translations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Competition?) {
    if (value == null) {
      // Only the top-level value is checked here; wrapping the adapter in nullSafe lets a null
      // Competition be written instead of throwing.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
