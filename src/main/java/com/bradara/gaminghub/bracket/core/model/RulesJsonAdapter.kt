/*
 * Maps Rules to and from a JSON object whose four integer keys all carry the transfer_slot_
 * prefix. fromJson accepts the keys in any order, stores each in a nullable local, and requires
 * all four before it builds Rules. toJson writes them back under the same keys in declaration
 * order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
public class RulesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Rules>() {
  /**
   * The index in this list drives the when in fromJson: 0 is slotId, 1 slotPhaseId, 2 slotTeamId
   * and 3 slotStanding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transfer_slot_id",
      "transfer_slot_phase_id", "transfer_slot_team_id", "transfer_slot_standing")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "slotId")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Rules").append(')')
  }

  public override fun fromJson(reader: JsonReader): Rules {
    // A null local means the key has not been seen yet, because a JSON null value throws instead
    // of being stored.
    var slotId: Int? = null
    var slotPhaseId: Int? = null
    var slotTeamId: Int? = null
    var slotStanding: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Each error names both the Kotlin property and the JSON key, for example slotId and
            // transfer_slot_id, so a bad payload points at the wire name.
            slotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId",
                "transfer_slot_id", reader)
        }
        1 -> {
            slotPhaseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotPhaseId",
                "transfer_slot_phase_id", reader)
        }
        2 -> {
            slotTeamId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotTeamId",
                "transfer_slot_team_id", reader)
        }
        3 -> {
            slotStanding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotStanding",
                "transfer_slot_standing", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra fields
          // sent by the server are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"transfer_slot_id":1,"transfer_slot_phase_id":2,"transfer_slot_team_id":3},
    // slotStanding is still null here and missingProperty is thrown for transfer_slot_standing.
    return Rules(
        slotId = slotId ?: throw Util.missingProperty("slotId", "transfer_slot_id", reader),
        slotPhaseId = slotPhaseId ?: throw Util.missingProperty("slotPhaseId",
            "transfer_slot_phase_id", reader),
        slotTeamId = slotTeamId ?: throw Util.missingProperty("slotTeamId", "transfer_slot_team_id",
            reader),
        slotStanding = slotStanding ?: throw Util.missingProperty("slotStanding",
            "transfer_slot_standing", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Rules?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transfer_slot_id")
    intAdapter.toJson(writer, value_.slotId)
    writer.name("transfer_slot_phase_id")
    intAdapter.toJson(writer, value_.slotPhaseId)
    writer.name("transfer_slot_team_id")
    intAdapter.toJson(writer, value_.slotTeamId)
    writer.name("transfer_slot_standing")
    intAdapter.toJson(writer, value_.slotStanding)
    writer.endObject()
  }
}
