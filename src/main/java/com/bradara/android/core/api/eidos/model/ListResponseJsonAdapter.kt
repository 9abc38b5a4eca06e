/*
 * Converts ListResponse<T> to and from a JSON object whose only required key, result, holds an
 * array. The list adapter is built for List<ListItem<T>>, so each element goes through Moshi's
 * ListItem adapter with the same T. fromJson skips unknown keys and fails when result is absent or
 * null. toJson always writes the result key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class ListResponseJsonAdapter<T : Any>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<ListResponse<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * For types[0] = String, this asks Moshi for List<ListItem<String>>, and an empty types array
   * fails at construction.
   */
  private val listOfListItemOfTNullableAnyAdapter: JsonAdapter<List<ListItem<T>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(ListItem::class.java, types[0])), emptySet(),
      "result")

  public override fun toString(): String = "GeneratedJsonAdapter(ListResponse)"

  public override fun fromJson(reader: JsonReader): ListResponse<T> {
    var result: List<ListItem<T>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = listOfListItemOfTNullableAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its value are skipped, so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListResponse<T>(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfListItemOfTNullableAnyAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
