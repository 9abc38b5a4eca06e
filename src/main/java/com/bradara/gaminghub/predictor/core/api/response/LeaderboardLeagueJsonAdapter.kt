/*
 * Converts LeaderboardLeague objects to and from JSON with Moshi, mapping snake_case keys such as
 * tracking_category and users_number onto the Kotlin properties. fromJson stores each field in a
 * local as its key arrives, in any order, and builds the object only after the closing brace is
 * read. toJson writes all six keys in a fixed order. The three delegate adapters are fetched from
 * the Moshi instance once, at construction, and both directions share them.
 */
package com.bradara.gaminghub.predictor.core.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LeaderboardLeagueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LeaderboardLeague>() {
  /**
   * The key order here fixes the indexes that selectName returns, so the when branches in fromJson
   * must match it: 0 is name and 5 is users_number_abbr.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "type",
      "tracking_category", "users_number", "users_number_abbr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "usersNumber")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 for
   * LeaderboardLeague and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LeaderboardLeague").append(')') }

  public override fun fromJson(reader: JsonReader): LeaderboardLeague {
    var name: String? = null
    var code: String? = null
    var type: String? = null
    var trackingCategory: String? = null
    var usersNumber: Int? = null
    var usersNumberAbbr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while a missing key is
        // detected only after the object ends.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> trackingCategory = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackingCategory", "tracking_category", reader)
        // Both a JSON null and an absent key leave usersNumber null.
        4 -> usersNumber = nullableIntAdapter.fromJson(reader)
        5 -> usersNumberAbbr = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here never appeared in the object, so missingProperty reports
    // its JSON key, for example tracking_category.
    return LeaderboardLeague(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        trackingCategory = trackingCategory ?: throw Util.missingProperty("trackingCategory",
            "tracking_category", reader),
        usersNumber = usersNumber,
        usersNumberAbbr = usersNumberAbbr
    )
  }

  /**
   * Null properties go to the nullable adapters as JSON null, and the writer's serializeNulls
   * setting decides whether those keys are kept.
   */
  public override fun toJson(writer: JsonWriter, value_: LeaderboardLeague?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("tracking_category")
    stringAdapter.toJson(writer, value_.trackingCategory)
    writer.name("users_number")
    nullableIntAdapter.toJson(writer, value_.usersNumber)
    writer.name("users_number_abbr")
    nullableStringAdapter.toJson(writer, value_.usersNumberAbbr)
    writer.endObject()
  }
}
