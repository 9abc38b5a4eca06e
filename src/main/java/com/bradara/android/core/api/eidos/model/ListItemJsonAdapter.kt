/*
 * Reads and writes the JSON object {"nodeData": ...} for ListItem<T>. The nodeData value is handed
 * to an adapter that Moshi resolves for the first type argument. fromJson keeps nodeData and skips
 * every other key, then requires nodeData to be present and non-null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class ListItemJsonAdapter<T : Any>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<ListItem<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeData")

  /**
   * types[0] is the type argument for T, so an empty types array fails with an index error when
   * this adapter is constructed.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(), "nodeData")

  public override fun toString(): String = "GeneratedJsonAdapter(ListItem)"

  public override fun fromJson(reader: JsonReader): ListItem<T> {
    var nodeData: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated nodeData key overwrites the earlier value, and a JSON null here throws
        // instead of being stored.
        0 -> nodeData = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeData",
            "nodeData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListItem<T>(
        nodeData = nodeData ?: throw Util.missingProperty("nodeData", "nodeData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListItem<T>?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeData")
    tNullableAnyAdapter.toJson(writer, value_.nodeData)
    writer.endObject()
  }
}
