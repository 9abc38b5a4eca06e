/*
 * Converts a RedCardPlayerEvent to and from a JSON object with the keys player, teamId and time.
 * Here player and teamId are required, and time may be null or absent. fromJson accepts the keys
 * in any order and skips unknown ones. An explicit null for a required key fails at once, and a
 * missing required key fails only after the object has been read. toJson writes the three keys in
 * a fixed order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.BasePlayerEvent.Time
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.RedCardPlayerEvent

public class PlayerEventsWrapper_RedCardPlayerEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedCardPlayerEvent>() {
  /**
   * Position 0 is player, 1 is teamId and 2 is time, matching the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("player", "teamId", "time")

  private val playerAdapter: JsonAdapter<Player> = moshi.adapter(Player::class.java, emptySet(),
      "player")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teamId")

  private val nullableTimeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java,
      emptySet(), "time")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PlayerEventsWrapper.RedCardPlayerEvent").append(')')
      }

  public override fun fromJson(reader: JsonReader): RedCardPlayerEvent {
    var player: Player? = null
    var teamId: String? = null
    var time: Time? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name yields -1 and is left unread, so that branch skips both the name and its
      // value.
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
          // Both a JSON null and an absent key leave time null, so no error path exists for this
          // field.
          time = nullableTimeAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A repeated key has already been settled by this point, because each later value overwrote
    // the earlier one. Only a key that never appeared reaches missingProperty.
    return RedCardPlayerEvent(
        player = player ?: throw Util.missingProperty("player", "player", reader),
        teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
        time = time
    )
  }

  public override fun toJson(writer: JsonWriter, value: RedCardPlayerEvent?) {
    // Null is refused instead of written as JSON null; nullSafe is the way to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("player")
    playerAdapter.toJson(writer, value.player)
    writer.name("teamId")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("time")
    // A null time goes through the nullable adapter as a JSON null, and the writer's
    // null-serialization setting decides whether the key is kept.
    nullableTimeAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
