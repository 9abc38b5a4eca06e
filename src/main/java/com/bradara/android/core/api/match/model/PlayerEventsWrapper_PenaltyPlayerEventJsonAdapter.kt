/*
 * Converts a PenaltyPlayerEvent to and from a JSON object with the keys player, teamId, time and
 * penaltyType. Here player, teamId and penaltyType are required, and time is optional. fromJson
 * reads the keys in any order and skips unknown ones. An explicit null for a required key fails at
 * once, and an absent required key fails only when the event is built after the object is closed.
 * toJson writes all four keys in a fixed order and passes a null time to the nullable Time
 * adapter.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.BasePlayerEvent.Time
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.PenaltyPlayerEvent
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.PenaltyPlayerEvent.PenaltyType

public class PlayerEventsWrapper_PenaltyPlayerEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PenaltyPlayerEvent>() {
  /**
   * The index of each name here is what selectName returns, and it must match the branch numbers 0
   * to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("player", "teamId", "time", "penaltyType")

  private val playerAdapter: JsonAdapter<Player> = moshi.adapter(Player::class.java, emptySet(),
      "player")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teamId")

  /**
   * Typed as Time? so that neither a JSON null nor an absent key for time is rejected, unlike the
   * required fields.
   */
  private val nullableTimeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java,
      emptySet(), "time")

  private val penaltyTypeAdapter: JsonAdapter<PenaltyType> = moshi.adapter(PenaltyType::class.java,
      emptySet(), "penaltyType")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PlayerEventsWrapper.PenaltyPlayerEvent").append(')')
      }

  public override fun fromJson(reader: JsonReader): PenaltyPlayerEvent {
    var player: Player? = null
    var teamId: String? = null
    var time: Time? = null
    var penaltyType: PenaltyType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options gives -1 and is left unread, so the -1 branch must consume
      // both the name and its value.
      when (reader.selectName(options)) {
        0 -> {
          player = playerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player", "player",
              reader)
          }
        1 -> {
          teamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "teamId",
              reader)
          }
        2 -> {
          // A JSON null and a missing key end the same way, with time left null.
          time = nullableTimeAdapter.fromJson(reader)
          }
        3 -> {
          penaltyType = penaltyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penaltyType",
              "penaltyType", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // For example, an object that has player, teamId and penaltyType but no time builds an event
    // with time set to null. If the same object also lacks teamId, missingProperty throws for
    // teamId instead.
    return PenaltyPlayerEvent(
        player = player ?: throw Util.missingProperty("player", "player", reader),
        teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
        time = time,
        penaltyType = penaltyType ?: throw Util.missingProperty("penaltyType", "penaltyType",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PenaltyPlayerEvent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("player")
    playerAdapter.toJson(writer, value.player)
    writer.name("teamId")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("time")
    // The nullable adapter writes a JSON null for an absent time. Whether the "time" key then
    // appears in the output depends on the writer's null-serialization setting.
    nullableTimeAdapter.toJson(writer, value.time)
    writer.name("penaltyType")
    penaltyTypeAdapter.toJson(writer, value.penaltyType)
    writer.endObject()
  }
}
