/*
 * Converts EventResponse to and from JSON objects by delegating each field to an adapter taken
 * from the given Moshi instance when the adapter is built. fromJson reads keys in any order into
 * local variables and then builds the result, so a missing or null required field is reported by
 * its JSON key name. toJson always writes the same ten keys in a fixed order. The adapters for
 * String and EventActor are each shared by two fields.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.Phase
import java.util.Date

class EventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventResponse>() {

    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering it means renumbering the when branches there.
     */
    private val options = JsonReader.Options.of(
        "id", "timestamp", "matchId", "phase", "type", "subType",
        "totalScore", "time", "primaryActor", "secondaryActor"
    )

    /**
     * Used for both id and matchId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "eventDate")

    private val nullablePhaseAdapter: JsonAdapter<Phase?> = moshi.adapter(Phase::class.java,
        emptySet(), "phase")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
        emptySet(), "type")

    private val nullableEventSubTypeAdapter: JsonAdapter<EventSubType?> =
        moshi.adapter(EventSubType::class.java, emptySet(), "subType")

    private val nullableTotalScoreAdapter: JsonAdapter<TotalScore?> =
        moshi.adapter(TotalScore::class.java, emptySet(), "totalScore")

    private val nullableEventTimeAdapter: JsonAdapter<EventTime?> =
        moshi.adapter(EventTime::class.java, emptySet(), "time")

    /**
     * Used for both primaryActor and secondaryActor, although it is looked up under the
     * primaryActor name.
     */
    private val nullableEventActorAdapter: JsonAdapter<EventActor?> =
        moshi.adapter(EventActor::class.java, emptySet(), "primaryActor")

    override fun toString(): String = "GeneratedJsonAdapter(EventResponse)"

    override fun fromJson(reader: JsonReader): EventResponse {
        reader.beginObject()
        var id: String? = null
        var eventDate: Date? = null
        var matchId: String? = null
        var phase: Phase? = null
        var type: EventType? = null
        var subType: EventSubType? = null
        var totalScore: TotalScore? = null
        var time: EventTime? = null
        var primaryActor: EventActor? = null
        var secondaryActor: EventActor? = null
        while (reader.hasNext()) {
            // An index that no branch lists, such as -1 for a key not in options, skips the key
            // and its value, so extra server fields are ignored. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails immediately through unexpectedNull, which
                // is reported differently from a key that never appears.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> eventDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventDate", "timestamp", reader)
                2 -> matchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId", "matchId", reader)
                // Optional fields take whatever the adapter returns, so a null result simply
                // leaves the field null.
                3 -> phase = nullablePhaseAdapter.fromJson(reader)
                4 -> type = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> subType = nullableEventSubTypeAdapter.fromJson(reader)
                6 -> totalScore = nullableTotalScoreAdapter.fromJson(reader)
                7 -> time = nullableEventTimeAdapter.fromJson(reader)
                8 -> primaryActor = nullableEventActorAdapter.fromJson(reader)
                9 -> secondaryActor = nullableEventActorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared are still null here and fail through
        // missingProperty. For example, an object with id, matchId and type but no timestamp fails
        // on eventDate and names the key "timestamp".
        return EventResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            eventDate = eventDate ?: throw Util.missingProperty("eventDate", "timestamp", reader),
            matchId = matchId ?: throw Util.missingProperty("matchId", "matchId", reader),
            phase = phase,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            subType = subType,
            totalScore = totalScore,
            time = time,
            primaryActor = primaryActor,
            secondaryActor = secondaryActor
        )
    }

    /**
     * Writing a null EventResponse is rejected, so callers must wrap the adapter with nullSafe.
     * Nullable fields are still written with their names, and whether JSON nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: EventResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("timestamp")
        dateAdapter.toJson(writer, value.eventDate)
        writer.name("matchId")
        stringAdapter.toJson(writer, value.matchId)
        writer.name("phase")
        nullablePhaseAdapter.toJson(writer, value.phase)
        writer.name("type")
        eventTypeAdapter.toJson(writer, value.type)
        writer.name("subType")
        nullableEventSubTypeAdapter.toJson(writer, value.subType)
        writer.name("totalScore")
        nullableTotalScoreAdapter.toJson(writer, value.totalScore)
        writer.name("time")
        nullableEventTimeAdapter.toJson(writer, value.time)
        writer.name("primaryActor")
        nullableEventActorAdapter.toJson(writer, value.primaryActor)
        writer.name("secondaryActor")
        nullableEventActorAdapter.toJson(writer, value.secondaryActor)
        writer.endObject()
    }
}
