/*
 * Converts LineupPlayer to and from JSON, handing each of its four keys to a Moshi adapter for
 * that value's type. fromJson collects the values into nullable locals by option index and then
 * builds the object. Here fieldCoordinate is the only property that may be null or absent; the
 * other three throw in either case. toJson writes all four keys, and writes fieldCoordinate even
 * when it is null.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.Player

class LineupPlayerJsonAdapter(moshi: Moshi) : JsonAdapter<LineupPlayer>() {
    /**
     * The position of each name here is the index that fromJson switches on: 0 fieldCoordinate, 1
     * jerseyNumber, 2 player, 3 type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fieldCoordinate", "jerseyNumber", "player", "type")

    /**
     * Declared with a nullable type, so a JSON null is accepted for this property.
     */
    private val nullableFieldCoordinateAdapter: JsonAdapter<FieldCoordinate?> =
        moshi.adapter(FieldCoordinate::class.java, emptySet(), "fieldCoordinate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "jerseyNumber")

    private val playerAdapter: JsonAdapter<Player> =
        moshi.adapter(Player::class.java, emptySet(), "player")

    private val lineupPlayerTypeAdapter: JsonAdapter<LineupPlayerType> =
        moshi.adapter(LineupPlayerType::class.java, emptySet(), "type")

    @Suppress("MagicNumber", "ComplexMethod")
    override fun fromJson(reader: JsonReader): LineupPlayer {
        var fieldCoordinate: FieldCoordinate? = null
        var jerseyNumber: Int? = null
        var player: Player? = null
        var type: LineupPlayerType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: a JSON null and an absent key both leave fieldCoordinate
                // null.
                0 -> fieldCoordinate = nullableFieldCoordinateAdapter.fromJson(reader)
                // An explicit null for jerseyNumber, player or type throws at once and names the
                // key.
                1 -> jerseyNumber = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jerseyNumber", "jerseyNumber", reader)
                2 -> player = playerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("player", "player", reader)
                3 -> type = lineupPlayerTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                else -> {
                    // Unknown keys are skipped, so extra properties in the input do not cause an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // jerseyNumber, player and type must each have appeared. The first one missing, in this
        // argument order, is the one reported.
        return LineupPlayer(
            fieldCoordinate,
            jerseyNumber ?: throw Util.missingProperty("jerseyNumber", "jerseyNumber", reader),
            player ?: throw Util.missingProperty("player", "player", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LineupPlayer?) {
        // A null LineupPlayer throws, unlike a null fieldCoordinate inside one.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fieldCoordinate")
        // A null coordinate goes to the nullable adapter, which writes it as JSON null rather than
        // leaving out the key.
        nullableFieldCoordinateAdapter.toJson(writer, value.fieldCoordinate)
        writer.name("jerseyNumber")
        intAdapter.toJson(writer, value.jerseyNumber)
        writer.name("player")
        playerAdapter.toJson(writer, value.player)
        writer.name("type")
        lineupPlayerTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LineupPlayer)"
}
