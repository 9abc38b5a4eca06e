/*
 * Reads and writes SpectatorContentListNode as a JSON object whose only required member is
 * "attributes", handed to the SpectatorDataAttributes adapter from Moshi. Only attributes passes
 * through JSON. type, typeAsString and subType are derived from it when the constructor runs, so
 * they are never written, and any such names in the input are skipped.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpectatorContentListNodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpectatorContentListNode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val spectatorDataAttributesAdapter: JsonAdapter<SpectatorDataAttributes> =
      moshi.adapter(SpectatorDataAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(SpectatorContentListNode)"

  public override fun fromJson(reader: JsonReader): SpectatorContentListNode {
    var attributes: SpectatorDataAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws with the member name and reader path, which is a different error
          // from the missing-member one after the loop.
          attributes = spectatorDataAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpectatorContentListNode(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpectatorContentListNode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    // The output holds only attributes, for example {"attributes":{...}}.
    spectatorDataAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
