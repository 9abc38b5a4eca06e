/*
 * Converts FootballEntityTeam to and from a JSON object with "teamId" and "teamName" string
 * members, and one shared string adapter handles both. fromJson scans keys in any order into
 * nullable locals and skips unrecognised keys. It constructs the result only after the closing
 * brace, then checks that both values arrived. A JSON null for either member throws unexpectedNull
 * at that member, while an absent member throws missingProperty at the end. toJson requires a
 * non-null value and writes teamId before teamName.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FootballEntityTeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FootballEntityTeam>() {
  /**
   * The indices follow this order: "teamId" is 0 and "teamName" is 1, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "teamName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "teamId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FootballEntityTeam").append(')')
  }

  public override fun fromJson(reader: JsonReader): FootballEntityTeam {
    var teamId: String? = null
    var teamName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null in the JSON throws here instead of being stored. If the key repeats, the
        // last value wins.
        0 -> teamId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teamId", "teamId", reader)
        1 -> teamName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teamName", "teamName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"teamName":"A","extra":1} skips "extra", leaves teamId null, and so throws
    // missingProperty for "teamId".
    return FootballEntityTeam(
        teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
        teamName = teamName ?: throw Util.missingProperty("teamName", "teamName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FootballEntityTeam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("teamName")
    stringAdapter.toJson(writer, value.teamName)
    writer.endObject()
  }
}
