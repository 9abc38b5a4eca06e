/*
 * Reads and writes MessageCardImage with Moshi. Its three optional string properties come from the
 * keys 1x, 2x and 3x, which are not valid Kotlin identifiers and so map to x1, x2 and x3. No key
 * is required, so fromJson throws for neither a missing nor a null value.
 */
package com.bradara.gaminghub.predictor.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MessageCardImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageCardImage>() {
  /**
   * Index 0 is 1x, 1 is 2x and 2 is 3x, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1x", "2x", "3x")

  /**
   * This one nullable string adapter serves all three keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "x1")

  /**
   * The capacity is 38: 21 prefix characters, 16 for MessageCardImage and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MessageCardImage").append(')') }

  public override fun fromJson(reader: JsonReader): MessageCardImage {
    var x1: String? = null
    var x2: String? = null
    var x3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> x1 = nullableStringAdapter.fromJson(reader)
        1 -> x2 = nullableStringAdapter.fromJson(reader)
        2 -> x3 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageCardImage(
        x1 = x1,
        x2 = x2,
        x3 = x3
    )
  }

  /**
   * toJson writes all three keys in the order 1x, 2x, 3x, and null values go out as JSON null,
   * subject to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MessageCardImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1x")
    nullableStringAdapter.toJson(writer, value_.x1)
    writer.name("2x")
    nullableStringAdapter.toJson(writer, value_.x2)
    writer.name("3x")
    nullableStringAdapter.toJson(writer, value_.x3)
    writer.endObject()
  }
}
