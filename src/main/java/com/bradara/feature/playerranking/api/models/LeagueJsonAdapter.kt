/*
 * Reads and writes League JSON objects with Moshi. Nine names sit in one options table. Eight
 * nullable string fields share a single String adapter, and translations goes through the
 * Translations adapter. fromJson walks the object once and matches each name by its index in the
 * table. Unknown names are skipped. translations must be present and non-null, while the other
 * fields stay null when absent. toJson writes all nine names in a fixed order.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeagueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<League>() {
  /**
   * The position of each name here is the branch index used in fromJson, so adding or reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "countryCode", "id", "region", "sex", "sportsType", "teamCategory", "translations", "type")

  /**
   * One adapter serves every string field; the "age" argument only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "age")

  private val translationsAdapter: JsonAdapter<Translations> = moshi.adapter(Translations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(League)"

  override fun fromJson(reader: JsonReader): League {
    var age: String? = null
    var countryCode: String? = null
    var id: String? = null
    var region: String? = null
    var sex: String? = null
    var sportsType: String? = null
    var teamCategory: String? = null
    var translations: Translations? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name that appears twice keeps its last value: {"id":"1","id":"2"} gives id "2".
        0 -> age = nullableStringAdapter.fromJson(reader)
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> region = nullableStringAdapter.fromJson(reader)
        4 -> sex = nullableStringAdapter.fromJson(reader)
        5 -> sportsType = nullableStringAdapter.fromJson(reader)
        6 -> teamCategory = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for translations throws at once, before the rest of the object is
        // read.
        7 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
        8 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader positioned at the next
          // pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only translations is checked for absence here; {} throws missingProperty for it, while every
    // string field comes out null.
    return League(
        age = age,
        countryCode = countryCode,
        id = id,
        region = region,
        sex = sex,
        sportsType = sportsType,
        teamCategory = teamCategory,
        translations = translations ?: throw Util.missingProperty("translations", "translations", reader),
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: League?) {
    // Null is rejected here; wrapping this adapter with nullSafe() writes a JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    // Null strings are written as JSON null unless the writer omits null values, in which case the
    // name is dropped as well.
    nullableStringAdapter.toJson(writer, value.age)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value.sex)
    writer.name("sportsType")
    nullableStringAdapter.toJson(writer, value.sportsType)
    writer.name("teamCategory")
    nullableStringAdapter.toJson(writer, value.teamCategory)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
