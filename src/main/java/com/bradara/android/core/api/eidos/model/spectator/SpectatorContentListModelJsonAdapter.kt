/*
 * Reads and writes SpectatorContentListModel as a JSON object with two required members, "data"
 * and "nodes", each passed to an adapter from the Moshi instance. fromJson accepts the names in
 * any order, stores each value, and skips unknown names. Only after endObject does it check that
 * both members were seen. toJson writes data and then nodes.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SpectatorContentListModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpectatorContentListModel>() {
  /**
   * Index 0 is "data" and index 1 is "nodes", and the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "nodes")

  private val spectatorContentListDataAdapter: JsonAdapter<SpectatorContentListData> =
      moshi.adapter(SpectatorContentListData::class.java, emptySet(), "data")

  /**
   * The parameterized type Map<String, SpectatorContentListNode> means each map value is read with
   * the adapter Moshi resolves for SpectatorContentListNode.
   */
  private val mapOfStringSpectatorContentListNodeAdapter:
      JsonAdapter<Map<String, SpectatorContentListNode>> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          SpectatorContentListNode::class.java), emptySet(), "nodes")

  public override fun toString(): String = "GeneratedJsonAdapter(SpectatorContentListModel)"

  public override fun fromJson(reader: JsonReader): SpectatorContentListModel {
    var data: SpectatorContentListData? = null
    var nodes: Map<String, SpectatorContentListNode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = spectatorContentListDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
          // A JSON null for nodes throws here rather than giving an empty map, while an empty
          // object {} gives an empty map.
          nodes = mapOfStringSpectatorContentListNodeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nodes", "nodes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a member appears twice, the later value wins. When both are missing, data is checked
    // first, so its error is the one thrown.
    return SpectatorContentListModel(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        nodes = nodes ?: throw Util.missingProperty("nodes", "nodes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpectatorContentListModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    spectatorContentListDataAdapter.toJson(writer, value.data)
    writer.name("nodes")
    mapOfStringSpectatorContentListNodeAdapter.toJson(writer, value.nodes)
    writer.endObject()
  }
}
