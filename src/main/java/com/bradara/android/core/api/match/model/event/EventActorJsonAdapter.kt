/*
 * Converts an EventActor to and from a JSON object with the keys person and team, both required.
 * Each key goes through its own adapter from Moshi, chosen for Player and Team. fromJson fails on
 * a JSON null for either key inside the loop and on a missing key after it, so a result always has
 * both fields set.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.Player
import com.bradara.android.core.api.match.model.Team

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeParameter",
    "FunctionName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVal",
    "UNCHECKED_CAST",
    "ConstructorParameterNaming",
)
public class EventActorJsonAdapter(moshi: Moshi) : JsonAdapter<EventActor>() {
  /**
   * Index 0 is person and 1 is team, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("person", "team")

  /**
   * The third argument is the property name, used only to describe errors from this adapter.
   */
  private val playerAdapter: JsonAdapter<Player> = moshi.adapter(Player::class.java, emptySet(),
      "person")

  private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(), "team")

  public override fun toString(): String = "GeneratedJsonAdapter(EventActor)"

  public override fun fromJson(reader: JsonReader): EventActor {
    var person_: Player? = null
    var team_: Team? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, e.g. {"person": null}, throws at once instead of waiting for the end
        // of the object.
        0 -> person_ = playerAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("person", "person", reader)
        1 -> team_ = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "team",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the full value, even a nested object, so unknown keys cannot desync
          // the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen fails here; for example {"person": {...}} with no team throws a
    // missing-property error for team.
    return EventActor(
        person = person_ ?: throw Util.missingProperty("person", "person", reader),
        team = team_ ?: throw Util.missingProperty("team", "team", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EventActor?) {
    // Writing a null EventActor needs the adapter wrapped in nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("person")
    // Both fields are non-null, so each name is always followed by an object.
    playerAdapter.toJson(writer, value.person)
    writer.name("team")
    teamAdapter.toJson(writer, value.team)
    writer.endObject()
  }
}
