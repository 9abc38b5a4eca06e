/*
 * Converts Stadium to and from JSON by handing each property to a sub-adapter taken from the given
 * Moshi once, at construction. fromJson reads object keys in any order and matches them against
 * options by index. It collects the values into nullable locals and builds Stadium only after the
 * object is closed, so a missing required key is reported only at that point. toJson writes the
 * five keys in a fixed order and includes images even when it is null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StadiumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stadium>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is id and 4 is images.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translations",
      "geolocation", "city", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val translationsAdapter: JsonAdapter<Stadium.Translations> =
      moshi.adapter<Stadium.Translations>(Stadium.Translations::class.java, emptySet(),
      "translations")

  private val geoLocationAdapter: JsonAdapter<Stadium.GeoLocation> =
      moshi.adapter<Stadium.GeoLocation>(Stadium.GeoLocation::class.java, emptySet(), "geolocation")

  private val cityAdapter: JsonAdapter<Stadium.City> = moshi.adapter<Stadium.City>(Stadium.City::class.java,
      emptySet(), "city")

  /**
   * Built as a parameterized Map<String, String> type so that Moshi resolves a map adapter; a null
   * images value is accepted rather than rejected.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "images")

  override fun toString(): String = "GeneratedJsonAdapter(Stadium)"

  override fun fromJson(reader: JsonReader): Stadium {
    var id: String? = null
    var translations: Stadium.Translations? = null
    var geolocation: Stadium.GeoLocation? = null
    var city: Stadium.City? = null
    var images: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, while a key that never appears
        // throws later, when Stadium is constructed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
        2 -> geolocation = geoLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geolocation", "geolocation", reader)
        3 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        4 -> images = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, each occurrence overwrites the local, so the last value wins.
    return Stadium(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations", reader),
        geolocation = geolocation ?: throw Util.missingProperty("geolocation", "geolocation", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        images = images
    )
  }

  override fun toJson(writer: JsonWriter, value: Stadium?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.name("geolocation")
    geoLocationAdapter.toJson(writer, value.geolocation)
    writer.name("city")
    cityAdapter.toJson(writer, value.city)
    writer.name("images")
    nullableMapOfStringStringAdapter.toJson(writer, value.images)
    writer.endObject()
  }
}
