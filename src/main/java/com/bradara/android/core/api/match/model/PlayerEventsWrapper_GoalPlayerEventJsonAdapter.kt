/*
 * Converts a GoalPlayerEvent to and from a JSON object with four required keys: player, teamId,
 * time and goalType. Each field is handled by an adapter that the Moshi instance supplies at
 * construction, so Player, Time and GoalType are read and written by whatever adapters that
 * instance resolves for them. fromJson accepts the keys in any order and skips unknown ones. It
 * rejects an explicit null at once and an absent key only after the object is closed. toJson
 * writes the four keys in the order they are declared here.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.BasePlayerEvent.Time
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.GoalPlayerEvent
import com.bradara.android.core.api.match.model.PlayerEventsWrapper.GoalPlayerEvent.GoalType

public class PlayerEventsWrapper_GoalPlayerEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalPlayerEvent>() {
  /**
   * Positions 0 to 3 in this list are the values the when branches in fromJson match on, so the
   * order must stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("player", "teamId", "time", "goalType")

  private val playerAdapter: JsonAdapter<Player> = moshi.adapter(Player::class.java, emptySet(),
      "player")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teamId")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

  private val goalTypeAdapter: JsonAdapter<GoalType> = moshi.adapter(GoalType::class.java,
      emptySet(), "goalType")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PlayerEventsWrapper.GoalPlayerEvent").append(')')
      }

  public override fun fromJson(reader: JsonReader): GoalPlayerEvent {
    var player: Player? = null
    var teamId: String? = null
    var time: Time? = null
    var goalType: GoalType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options and leaves that name unread, which is
      // why the -1 branch skips both the name and its value.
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
          // Unlike the penalty and red card events, time is required here, so a null nested object
          // is an error rather than an empty value.
          time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          }
        3 -> {
          goalType = goalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalType",
              "goalType", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // These missing-property checks run after endObject, so a key that was never seen is reported
    // only once the whole object has been read. A repeated key has already been resolved by then,
    // because each later value overwrites the earlier one.
    return GoalPlayerEvent(
        player = player ?: throw Util.missingProperty("player", "player", reader),
        teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        goalType = goalType ?: throw Util.missingProperty("goalType", "goalType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GoalPlayerEvent?) {
    // A null event is refused instead of being written as JSON null; a caller that needs null
    // output must use the nullSafe form of this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("player")
    playerAdapter.toJson(writer, value.player)
    writer.name("teamId")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("time")
    timeAdapter.toJson(writer, value.time)
    writer.name("goalType")
    goalTypeAdapter.toJson(writer, value.goalType)
    writer.endObject()
  }
}
