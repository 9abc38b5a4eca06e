/*
 * Turns a JSON sub-rule object into SubRule and back with Moshi, and all three fields are
 * required. The JSON key name_front feeds the name property and points_label feeds pointsLabel.
 * Keys may arrive in any order, and unknown keys are skipped. fromJson fails on a null or absent
 * value for any field, and toJson writes the fields back under the same JSON keys.
 */
package com.bradara.gaminghub.predictor.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubRuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubRule>() {
  /**
   * This order sets what selectName returns: 0 for id, 1 for name_front and 2 for points_label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name_front", "points_label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity of 29 equals 21 prefix characters, plus 7 for SubRule, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SubRule").append(')') }

  public override fun fromJson(reader: JsonReader): SubRule {
    var id: Int? = null
    var name: String? = null
    var pointsLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The error names both the Kotlin property and the JSON key, because here they differ.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name_front",
            reader)
        2 -> pointsLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pointsLabel", "points_label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required value still null means its key never appeared; for example, an object with only
    // id and name_front fails on points_label.
    return SubRule(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name_front", reader),
        pointsLabel = pointsLabel ?: throw Util.missingProperty("pointsLabel", "points_label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    // Writing under name_front rather than name keeps the output readable by fromJson.
    writer.name("name_front")
    stringAdapter.toJson(writer, value_.name)
    writer.name("points_label")
    stringAdapter.toJson(writer, value_.pointsLabel)
    writer.endObject()
  }
}
