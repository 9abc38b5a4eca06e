/*
 * Converts a standings row's team object between JSON and StandingsTeam. Every property is
 * optional: a name that is missing or null leaves that property null. Even an empty object yields
 * a team with all four properties null, and nothing here throws for absent data. The three string
 * properties share one String? adapter, and translations has its own.
 */
package com.bradara.feature.standings.data.model

import com.bradara.android.core.api.match.model.TeamTranslations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsTeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandingsTeam>() {
  /**
   * The index order must match the when branches in fromJson: 0 is id, 1 internationalName, 2
   * logoUrl and 3 translations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "internationalName", "logoUrl", "translations")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTeamTranslationsAdapter: JsonAdapter<TeamTranslations?> = moshi.adapter(TeamTranslations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(StandingsTeam)"

  override fun fromJson(reader: JsonReader): StandingsTeam {
    var id: String? = null
    var internationalName: String? = null
    var logoUrl: String? = null
    var translations: TeamTranslations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> internationalName = nullableStringAdapter.fromJson(reader)
        2 -> logoUrl = nullableStringAdapter.fromJson(reader)
        3 -> translations = nullableTeamTranslationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader on the next name, so unknown team properties
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required-property checks here, unlike the row and group adapters, and a
    // repeated key keeps its last value.
    return StandingsTeam(
        id = id,
        internationalName = internationalName,
        logoUrl = logoUrl,
        translations = translations
    )
  }

  override fun toJson(writer: JsonWriter, value: StandingsTeam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("internationalName")
    nullableStringAdapter.toJson(writer, value.internationalName)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value.logoUrl)
    writer.name("translations")
    nullableTeamTranslationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
