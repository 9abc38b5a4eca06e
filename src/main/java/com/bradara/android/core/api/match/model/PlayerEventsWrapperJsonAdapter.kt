/*
 * Reads and writes PlayerEventsWrapper as a JSON object with the keys scorers, redCards and
 * penaltyScorers, handing each list to an adapter taken from the given Moshi when this adapter is
 * built. fromJson streams the object once, fills local variables by key index and builds the
 * wrapper at the end. toJson writes all three keys in a fixed order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayerEventsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerEventsWrapper>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is scorers, 1 is redCards
     * and 2 is penaltyScorers.
     */
    private val options = JsonReader.Options.of("scorers", "redCards", "penaltyScorers")

    private val nullableListOfGoalPlayerEventAdapter = moshi.adapter<List<PlayerEventsWrapper.GoalPlayerEvent>?>(
        Types.newParameterizedType(List::class.java, PlayerEventsWrapper.GoalPlayerEvent::class.java),
        emptySet(),
        "scorers",
    )

    private val nullableListOfRedCardPlayerEventAdapter = moshi.adapter<List<PlayerEventsWrapper.RedCardPlayerEvent>?>(
        Types.newParameterizedType(List::class.java, PlayerEventsWrapper.RedCardPlayerEvent::class.java),
        emptySet(),
        "redCards",
    )

    private val nullableListOfPenaltyPlayerEventAdapter =
        moshi.adapter<List<PlayerEventsWrapper.PenaltyPlayerEvent>?>(
            Types.newParameterizedType(List::class.java, PlayerEventsWrapper.PenaltyPlayerEvent::class.java),
            emptySet(),
            "penaltyScorers",
        )

    override fun fromJson(reader: JsonReader): PlayerEventsWrapper {
        reader.beginObject()
        var scorers: List<PlayerEventsWrapper.GoalPlayerEvent>? = null
        var redCards: List<PlayerEventsWrapper.RedCardPlayerEvent>? = null
        var penaltyScorers: List<PlayerEventsWrapper.PenaltyPlayerEvent>? = null
        // A key that is absent leaves its list null, and a key that repeats overwrites the earlier
        // value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> scorers = nullableListOfGoalPlayerEventAdapter.fromJson(reader)
                1 -> redCards = nullableListOfRedCardPlayerEventAdapter.fromJson(reader)
                2 -> penaltyScorers = nullableListOfPenaltyPlayerEventAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader stops just past this object for
        // whatever parses next.
        reader.endObject()
        return PlayerEventsWrapper(
            scorers = scorers,
            redCards = redCards,
            penaltyScorers = penaltyScorers,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlayerEventsWrapper?) {
        // A null wrapper throws NullPointerException, so callers that need null output wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scorers")
        nullableListOfGoalPlayerEventAdapter.toJson(writer, value.scorers)
        writer.name("redCards")
        nullableListOfRedCardPlayerEventAdapter.toJson(writer, value.redCards)
        writer.name("penaltyScorers")
        nullableListOfPenaltyPlayerEventAdapter.toJson(writer, value.penaltyScorers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerEventsWrapper)"
}
