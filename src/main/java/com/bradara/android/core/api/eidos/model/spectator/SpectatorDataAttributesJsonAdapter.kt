/*
 * Reads and writes SpectatorDataAttributes as a JSON object with one required "event" member,
 * whose value is read and written by the SpectatorAttributeEvent adapter from Moshi. Unknown names
 * are skipped in fromJson, so any extra attributes in the input are dropped and never written
 * back.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpectatorDataAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpectatorDataAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event")

  private val spectatorAttributeEventAdapter: JsonAdapter<SpectatorAttributeEvent> =
      moshi.adapter(SpectatorAttributeEvent::class.java, emptySet(), "event")

  public override fun toString(): String = "GeneratedJsonAdapter(SpectatorDataAttributes)"

  public override fun fromJson(reader: JsonReader): SpectatorDataAttributes {
    var event: SpectatorAttributeEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null event throws unexpectedNull, whereas an absent key reaches missingProperty
          // after the loop.
          event = spectatorAttributeEventAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("event", "event", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpectatorDataAttributes(
        event = event ?: throw Util.missingProperty("event", "event", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpectatorDataAttributes?) {
    if (value == null) {
      // Null values must be handled by wrapping this adapter with nullSafe, because a null
      // reaching this point throws.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    spectatorAttributeEventAdapter.toJson(writer, value.event)
    writer.endObject()
  }
}
