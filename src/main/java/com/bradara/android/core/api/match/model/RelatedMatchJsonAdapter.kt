/*
 * Converts RelatedMatch to and from a JSON object with Moshi, handing each field to an adapter
 * fetched once from the Moshi instance when the adapter is built. fromJson gathers fields into
 * nullable locals while reading keys in any order, then builds the object and rejects any missing
 * or null required field. toJson writes all eight keys in declaration order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedMatchJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedMatch>() {
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RelatedMatch").append(')')
    }.toString()

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: 0 is awayTeam, 7 is status, and -1 is any unknown key.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("awayTeam", "homeTeam", "id",
        "kickOffTime", "score", "type", "winner", "status")

    /**
     * Shared by awayTeam and homeTeam; the name passed only labels errors.
     */
    @JvmField
    val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(),
        "awayTeam")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @JvmField
    val kickOffTimeAdapter: JsonAdapter<KickOffTime> =
        moshi.adapter(KickOffTime::class.java, emptySet(), "kickOffTime")

    @JvmField
    val nullableScoreWrapperAdapter: JsonAdapter<ScoreWrapper?> =
        moshi.adapter(ScoreWrapper::class.java, emptySet(), "score")

    @JvmField
    val matchTypeAdapter: JsonAdapter<MatchType> = moshi.adapter(MatchType::class.java,
        emptySet(), "type")

    @JvmField
    val nullableWinnerWrapperAdapter: JsonAdapter<WinnerWrapper?> =
        moshi.adapter(WinnerWrapper::class.java, emptySet(), "winner")

    @JvmField
    val nullableMatchStatusAdapter: JsonAdapter<MatchStatus?> =
        moshi.adapter(MatchStatus::class.java, emptySet(), "status")

    public override fun fromJson(reader: JsonReader): RelatedMatch {
        var awayTeam: Team? = null
        var homeTeam: Team? = null
        var id: String? = null
        var kickOffTime: KickOffTime? = null
        var score: ScoreWrapper? = null
        var type: MatchType? = null
        var winner: WinnerWrapper? = null
        var status: MatchStatus? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields a JSON null fails at once through unexpectedNull, which
                // names the field.
                0 -> awayTeam = teamAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("awayTeam", "awayTeam", reader)
                1 -> homeTeam = teamAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("homeTeam", "homeTeam", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                3 -> kickOffTime = kickOffTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kickOffTime", "kickOffTime", reader)
                // Results from the three nullable adapters are stored without a null check, so an
                // absent key or a JSON null both leave score, winner or status null.
                4 -> score = nullableScoreWrapperAdapter.fromJson(reader)
                5 -> type = matchTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                6 -> winner = nullableWinnerWrapperAdapter.fromJson(reader)
                7 -> status = nullableMatchStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key not in options is dropped with its full value, so extra JSON fields
                    // do not stop decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so input {"id":"m1"} fails on awayTeam
        // first, before homeTeam, kickOffTime or type are checked.
        return RelatedMatch(
            awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "awayTeam", reader),
            homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "homeTeam", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kickOffTime = kickOffTime ?: throw Util.missingProperty("kickOffTime", "kickOffTime",
                    reader),
            score = score,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            winner = winner,
            status = status
        )
    }

    public override fun toJson(writer: JsonWriter, value: RelatedMatch?) {
        // Null is refused rather than written; nullSafe() covers nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("awayTeam")
        teamAdapter.toJson(writer, value.awayTeam)
        writer.name("homeTeam")
        teamAdapter.toJson(writer, value.homeTeam)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("kickOffTime")
        kickOffTimeAdapter.toJson(writer, value.kickOffTime)
        // Optional fields get their key even when null; the nullable adapters receive the null
        // value as is.
        writer.name("score")
        nullableScoreWrapperAdapter.toJson(writer, value.score)
        writer.name("type")
        matchTypeAdapter.toJson(writer, value.type)
        writer.name("winner")
        nullableWinnerWrapperAdapter.toJson(writer, value.winner)
        writer.name("status")
        nullableMatchStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
