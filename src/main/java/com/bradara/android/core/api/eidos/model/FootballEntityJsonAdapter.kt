/*
 * Converts FootballEntity to and from a JSON object whose optional "team" and "match" members are
 * each handled by the Moshi adapter for their own type. fromJson accepts the keys in any order and
 * skips unknown keys. A key that is absent leaves its field null, so an empty object {} yields an
 * entity with both fields null. toJson writes both names in a fixed order and hands the
 * possibly-null values to the nested adapters.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FootballEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FootballEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so "team" maps to branch
   * 0 and "match" maps to branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team", "match")

  private val nullableFootballEntityTeamAdapter: JsonAdapter<FootballEntityTeam?> =
      moshi.adapter(FootballEntityTeam::class.java, emptySet(), "team")

  private val nullableFootballEntityMatchAdapter: JsonAdapter<FootballEntityMatch?> =
      moshi.adapter(FootballEntityMatch::class.java, emptySet(), "match")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FootballEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): FootballEntity {
    var team: FootballEntityTeam? = null
    var match: FootballEntityMatch? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each read overwrites the previous one, so the last occurrence wins.
        0 -> team = nullableFootballEntityTeamAdapter.fromJson(reader)
        1 -> match = nullableFootballEntityMatchAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire nested value, so the next hasNext and selectName calls
          // start at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FootballEntity(
        team = team,
        match = match
    )
  }

  public override fun toJson(writer: JsonWriter, value: FootballEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    nullableFootballEntityTeamAdapter.toJson(writer, value.team)
    writer.name("match")
    nullableFootballEntityMatchAdapter.toJson(writer, value.match)
    writer.endObject()
  }
}
