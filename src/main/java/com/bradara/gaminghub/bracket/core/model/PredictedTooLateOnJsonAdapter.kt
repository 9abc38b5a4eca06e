/*
 * Converts PredictedTooLateOn to and from a JSON object holding two booleans, groups and knockout.
 * fromJson matches each key against the options table, decodes it with the shared boolean adapter,
 * and builds the object only after both keys were seen. toJson writes both keys in a fixed order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
public class PredictedTooLateOnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PredictedTooLateOn>() {
  /**
   * selectName returns the index into this list, so 0 means groups and 1 means knockout in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groups", "knockout")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "groups")

  /**
   * The capacity is the exact result length: 21 characters of prefix, 18 of name and 1 closing
   * parenthesis make 40.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PredictedTooLateOn").append(')')
  }

  public override fun fromJson(reader: JsonReader): PredictedTooLateOn {
    var groups: Boolean? = null
    var knockout: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null under a present key fails here instead of counting as missing, and a
            // repeated key overwrites the earlier value.
            groups = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups",
                reader)
        }
        1 -> {
            knockout = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("knockout",
                "knockout", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was absent, missingProperty is thrown, so a partial object never yields an
    // instance.
    return PredictedTooLateOn(
        groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
        knockout = knockout ?: throw Util.missingProperty("knockout", "knockout", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PredictedTooLateOn?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    booleanAdapter.toJson(writer, value_.groups)
    writer.name("knockout")
    booleanAdapter.toJson(writer, value_.knockout)
    writer.endObject()
  }
}
