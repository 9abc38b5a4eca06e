/*
 * Converts PostEvent to and from JSON field by field, using delegate adapters for String and the
 * three enums that are fetched from the Moshi instance at construction. fromJson reads the object
 * once. It matches each key against a fixed options table by index, keeps each value in a local,
 * skips unknown keys, and then builds the PostEvent from those locals. toJson writes the same
 * sixteen keys in the same order. The options order, the when branches and the written key names
 * must stay in step.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class PostEventJsonAdapter(moshi: Moshi) : JsonAdapter<PostEvent>() {
    /**
     * The position of a name in this list is the number selectName returns. Entry 0 is
     * eventDisplayMinute and entry 15 is fieldPositionPlayerTo, so reordering or inserting a name
     * shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventDisplayMinute",
            "eventTranslation", "eventStrTime", "eventType", "eventSubType", "idTeam", "idMatch",
            "eventPhase", "idPlayer", "imageUrlPlayer", "namePlayer", "fieldPositionPlayer",
            "idPlayerTo", "imageUrlPlayerTo", "namePlayerTo", "fieldPositionPlayerTo")

    /**
     * This one String adapter is shared by all thirteen string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eventDisplayMinute")

    /**
     * The enum adapters come from the Moshi instance, so how an enum value is matched is decided
     * by whatever adapter that instance supplies for the type.
     */
    private val nullableTypeAdapter: JsonAdapter<PostEvent.Type?> =
            moshi.adapter(PostEvent.Type::class.java, emptySet(), "type")

    private val nullableSubTypeAdapter: JsonAdapter<PostEvent.SubType?> =
            moshi.adapter(PostEvent.SubType::class.java, emptySet(), "subType")

    private val nullablePhaseAdapter: JsonAdapter<PostEvent.Phase?> =
            moshi.adapter(PostEvent.Phase::class.java, emptySet(), "phase")

    override fun toString(): String = "GeneratedJsonAdapter(PostEvent)"

    /**
     * The reader must be at the start of an object: beginObject fails on any other token,
     * including JSON null, so null input needs the adapter wrapped in nullSafe().
     */
    override fun fromJson(reader: JsonReader): PostEvent {
        reader.beginObject()
        // Every local starts as null, so a key absent from the input leaves its property null; no
        // field is required.
        var eventDisplayMinute: String? = null
        var eventTranslation: String? = null
        var additionalTime: String? = null
        var type: PostEvent.Type? = null
        var subType: PostEvent.SubType? = null
        var primaryTeamId: String? = null
        var matchId: String? = null
        var phase: PostEvent.Phase? = null
        var primaryPlayerId: String? = null
        var primaryPlayerImageUrl: String? = null
        var primaryPlayerName: String? = null
        var primaryPlayerFieldPosition: String? = null
        var secondaryPlayerId: String? = null
        var secondaryPlayerImageUrl: String? = null
        var secondaryPlayerName: String? = null
        var secondaryPlayerFieldPosition: String? = null
        // Loops until the closing brace of the object; if a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 if it is not listed. For example,
            // the key "eventPhase" gives 7 and is read with the Phase adapter.
            when (reader.selectName(options)) {
                0 -> eventDisplayMinute = nullableStringAdapter.fromJson(reader)
                1 -> eventTranslation = nullableStringAdapter.fromJson(reader)
                2 -> additionalTime = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableTypeAdapter.fromJson(reader)
                4 -> subType = nullableSubTypeAdapter.fromJson(reader)
                5 -> primaryTeamId = nullableStringAdapter.fromJson(reader)
                6 -> matchId = nullableStringAdapter.fromJson(reader)
                7 -> phase = nullablePhaseAdapter.fromJson(reader)
                8 -> primaryPlayerId = nullableStringAdapter.fromJson(reader)
                9 -> primaryPlayerImageUrl = nullableStringAdapter.fromJson(reader)
                10 -> primaryPlayerName = nullableStringAdapter.fromJson(reader)
                11 -> primaryPlayerFieldPosition = nullableStringAdapter.fromJson(reader)
                12 -> secondaryPlayerId = nullableStringAdapter.fromJson(reader)
                13 -> secondaryPlayerImageUrl = nullableStringAdapter.fromJson(reader)
                14 -> secondaryPlayerName = nullableStringAdapter.fromJson(reader)
                15 -> secondaryPlayerFieldPosition = nullableStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed. skipName consumes the key and skipValue consumes the
                    // whole value, even a nested object or array, which keeps the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for any enclosing
        // adapter.
        reader.endObject()
        // The arguments are named, so their order here does not have to follow the options table.
        return PostEvent(
                eventDisplayMinute = eventDisplayMinute,
                eventTranslation = eventTranslation,
                additionalTime = additionalTime,
                type = type,
                subType = subType,
                primaryTeamId = primaryTeamId,
                matchId = matchId,
                phase = phase,
                primaryPlayerId = primaryPlayerId,
                primaryPlayerImageUrl = primaryPlayerImageUrl,
                primaryPlayerName = primaryPlayerName,
                primaryPlayerFieldPosition = primaryPlayerFieldPosition,
                secondaryPlayerId = secondaryPlayerId,
                secondaryPlayerImageUrl = secondaryPlayerImageUrl,
                secondaryPlayerName = secondaryPlayerName,
                secondaryPlayerFieldPosition = secondaryPlayerFieldPosition
        )
    }

    /**
     * A null PostEvent is rejected here instead of being written as JSON null, and wrapping in
     * nullSafe() handles it before this point.
     */
    override fun toJson(writer: JsonWriter, value: PostEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its delegate even when null, so whether a null key appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("eventDisplayMinute")
        nullableStringAdapter.toJson(writer, value.eventDisplayMinute)
        writer.name("eventTranslation")
        nullableStringAdapter.toJson(writer, value.eventTranslation)
        writer.name("eventStrTime")
        // additionalTime is written under its wire key eventStrTime, reversing the @Json rename so
        // a round trip reads it back into the same property.
        nullableStringAdapter.toJson(writer, value.additionalTime)
        writer.name("eventType")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("eventSubType")
        nullableSubTypeAdapter.toJson(writer, value.subType)
        writer.name("idTeam")
        nullableStringAdapter.toJson(writer, value.primaryTeamId)
        writer.name("idMatch")
        nullableStringAdapter.toJson(writer, value.matchId)
        writer.name("eventPhase")
        nullablePhaseAdapter.toJson(writer, value.phase)
        writer.name("idPlayer")
        nullableStringAdapter.toJson(writer, value.primaryPlayerId)
        writer.name("imageUrlPlayer")
        nullableStringAdapter.toJson(writer, value.primaryPlayerImageUrl)
        writer.name("namePlayer")
        nullableStringAdapter.toJson(writer, value.primaryPlayerName)
        writer.name("fieldPositionPlayer")
        nullableStringAdapter.toJson(writer, value.primaryPlayerFieldPosition)
        // The secondary player fields go out under the wire keys ending in To, matching entries 12
        // to 15 of options.
        writer.name("idPlayerTo")
        nullableStringAdapter.toJson(writer, value.secondaryPlayerId)
        writer.name("imageUrlPlayerTo")
        nullableStringAdapter.toJson(writer, value.secondaryPlayerImageUrl)
        writer.name("namePlayerTo")
        nullableStringAdapter.toJson(writer, value.secondaryPlayerName)
        writer.name("fieldPositionPlayerTo")
        nullableStringAdapter.toJson(writer, value.secondaryPlayerFieldPosition)
        // Closes the object opened by beginObject above, which the writer needs before it can
        // accept the next value.
        writer.endObject()
    }
}
