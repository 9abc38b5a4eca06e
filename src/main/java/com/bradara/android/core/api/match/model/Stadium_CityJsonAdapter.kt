/*
 * Converts Stadium.City to and from JSON, where translations is the only key that is read or
 * written. fromJson scans the object, skips unknown keys, and requires translations to be both
 * present and non-null. toJson throws on a null City and otherwise writes a single-key object.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Stadium_CityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stadium.City>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translations")

  private val translationsAdapter: JsonAdapter<Stadium.City.Translations> =
      moshi.adapter<Stadium.City.Translations>(Stadium.City.Translations::class.java, emptySet(),
      "translations")

  override fun toString(): String = "GeneratedJsonAdapter(Stadium.City)"

  override fun fromJson(reader: JsonReader): Stadium.City {
    var translations: Stadium.City.Translations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately, while a key that never appears throws through
        // missingProperty after endObject.
        0 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing translations key is reported only
    // after the whole object has been read.
    reader.endObject()
    return Stadium.City(
        translations = translations ?: throw Util.missingProperty("translations", "translations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Stadium.City?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
