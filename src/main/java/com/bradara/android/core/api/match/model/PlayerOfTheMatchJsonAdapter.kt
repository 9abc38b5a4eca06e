/*
 * Reads and writes PlayerOfTheMatch in the manner of a Moshi generated adapter: fromJson walks the
 * object's names and hands each value to the Player or String adapter, and toJson writes both
 * fields in order. Both fields are required, so a JSON null or a missing name throws
 * JsonDataException.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerOfTheMatchJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerOfTheMatch>() {
    /**
     * selectName returns the index in this order: 0 for player, 1 for teamId, -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("player", "teamId")

    /**
     * The field name only labels errors from this adapter.
     */
    private val playerAdapter: JsonAdapter<Player> = moshi.adapter(Player::class.java, emptySet(), "player")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "teamId")

    override fun fromJson(reader: JsonReader): PlayerOfTheMatch {
        reader.beginObject()
        var player: Player? = null
        var teamId: String? = null
        while (reader.hasNext()) {
            // If a name appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> player = playerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player", "player", reader)
                1 -> teamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "teamId", reader)
                -1 -> {
                    // Unknown names are skipped with their values, so extra server fields do not
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so {"teamId":"5"} fails for the missing player.
        return PlayerOfTheMatch(
            player = player ?: throw Util.missingProperty("player", "player", reader),
            teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader)
        )
    }

    /**
     * Writing null throws; wrap with nullSafe() to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PlayerOfTheMatch?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("player")
        playerAdapter.toJson(writer, value.player)
        writer.name("teamId")
        stringAdapter.toJson(writer, value.teamId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerOfTheMatch)"
}
