/*
 * Converts Match objects to and from JSON objects for Moshi. Each member is handed to an adapter
 * for that member's type, and every adapter is looked up once from the Moshi instance in the
 * constructor. Reading matches each key against a fixed table of names and keeps the decoded value
 * in a local variable. The Match is built only after the closing brace, so keys may arrive in any
 * order and unknown keys are skipped. Five members (id, seasonYear, competition, kickOffTime,
 * status) must be present and non-null; each other member becomes null when absent or null.
 * Writing emits every member in the same order as the name table.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Every field below is assigned once in the constructor and only read afterwards. fromJson and
 * toJson keep their working state in locals, so one instance can be reused for any number of
 * calls.
 */
public class MatchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Match>() {
    /**
     * The position of each name is the number selectName returns, and the when branches in
     * fromJson are keyed to those positions. Inserting, removing or reordering a name here
     * therefore means renumbering those branches: for example, "status" sits at index 7 and lands
     * in branch 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullTimeAt",
        "seasonYear", "awayTeam", "homeTeam", "competition", "kickOffTime", "status",
        "matchAttendance",
        "lineupStatus", "minute", "phase", "condition", "leg", "matchday", "playerEvents",
        "relatedMatches", "referees", "round", "score", "type", "winner", "group", "stadium", "playerOfTheMatch",
        "webReference")

    /**
     * Each delegate adapter is looked up from Moshi once here instead of on every call; the third
     * argument names the property in Moshi's message if the lookup fails. This one serves only id,
     * whose null is rejected by the explicit check in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "fullTimeAt")

    /**
     * javaPrimitiveType requests the adapter for primitive int, used only for seasonYear; a JSON
     * null there is rejected in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "seasonYear")

    /**
     * One adapter serves both awayTeam and homeTeam, since both are nullable Team values.
     */
    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java,
        emptySet(), "awayTeam")

    private val competitionAdapter: JsonAdapter<Competition> = moshi.adapter(Competition::class.java,
        emptySet(), "competition")

    private val kickOffTimeAdapter: JsonAdapter<KickOffTime> =
        moshi.adapter(KickOffTime::class.java, emptySet(), "kickOffTime")

    private val matchStatusAdapter: JsonAdapter<MatchStatus> =
        moshi.adapter(MatchStatus::class.java, emptySet(), "status")

    /**
     * javaObjectType requests boxed Integer so that a JSON null yields null; used for
     * matchAttendance, which may be absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "matchAttendance")

    private val nullableLineupStatusAdapter:
            JsonAdapter<Match.LineupStatus?> = moshi.adapter(Match.LineupStatus::class.java,
        emptySet(), "lineupStatus")

    private val nullableMinuteAdapter: JsonAdapter<Minute?> = moshi.adapter(Minute::class.java,
        emptySet(), "minute")

    private val nullablePhaseAdapter: JsonAdapter<Phase?> = moshi.adapter(Phase::class.java,
        emptySet(), "phase")

    private val nullableConditionAdapter: JsonAdapter<Condition?> =
        moshi.adapter(Condition::class.java, emptySet(), "condition")

    private val nullableLegAdapter: JsonAdapter<Leg?> = moshi.adapter(Leg::class.java,
        emptySet(), "leg")

    private val nullableMatchDayAdapter: JsonAdapter<MatchDay?> =
        moshi.adapter(MatchDay::class.java, emptySet(), "matchday")

    private val nullablePlayerEventsWrapperAdapter:
            JsonAdapter<PlayerEventsWrapper?> = moshi.adapter(PlayerEventsWrapper::class.java,
        emptySet(), "playerEvents")

    /**
     * Types.newParameterizedType builds the List<RelatedMatch> type at run time because a class
     * literal cannot carry the element type; Moshi then returns a collection adapter that decodes
     * each element with its RelatedMatch adapter.
     */
    private val nullableListOfRelatedMatchAdapter:
            JsonAdapter<List<RelatedMatch>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RelatedMatch::class.java), emptySet(), "relatedMatches")

    private val nullableListOfRefereeAdapter: JsonAdapter<List<Referee>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Referee::class.java),
            emptySet(), "referees")

    private val nullableRoundAdapter: JsonAdapter<Round?> = moshi.adapter(Round::class.java,
        emptySet(), "round")

    private val nullableScoreWrapperAdapter: JsonAdapter<ScoreWrapper?> =
        moshi.adapter(ScoreWrapper::class.java, emptySet(), "score")

    private val nullableMatchTypeAdapter: JsonAdapter<MatchType?> =
        moshi.adapter(MatchType::class.java, emptySet(), "type")

    private val nullableWinnerWrapperAdapter: JsonAdapter<WinnerWrapper?> =
        moshi.adapter(WinnerWrapper::class.java, emptySet(), "winner")

    private val nullableGroupAdapter: JsonAdapter<Group?> = moshi.adapter(Group::class.java,
        emptySet(), "group")

    private val nullableStadiumAdapter: JsonAdapter<Stadium?> =
        moshi.adapter(Stadium::class.java, emptySet(), "stadium")

    private val nullablePlayerOfTheMatchAdapter: JsonAdapter<PlayerOfTheMatch?> =
        moshi.adapter(PlayerOfTheMatch::class.java, emptySet(), "playerOfTheMatch")

    /**
     * Same Moshi lookup as stringAdapter, but typed nullable because webReference accepts null,
     * whereas a null id is stopped in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "webReference")

    /**
     * Fixed label naming the target type, seen when the adapter itself is printed or logged.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(Match)"

    /**
     * Reads one JSON object into a Match in a single pass, holding decoded values in locals until
     * the closing brace. A key repeated in the input overwrites its earlier value, so the last
     * occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): Match {
        // Every local starts null. For a required member, still being null after the loop means
        // its key never appeared, because an explicit JSON null would already have thrown inside
        // the loop.
        var id: String? = null
        var fullTimeAt: Date? = null
        var seasonYear: Int? = null
        var awayTeam: Team? = null
        var homeTeam: Team? = null
        var competition: Competition? = null
        var kickOffTime: KickOffTime? = null
        var status: MatchStatus? = null
        var matchAttendance: Int? = null
        var lineupStatus: Match.LineupStatus? = null
        var minute: Minute? = null
        var phase: Phase? = null
        var condition: Condition? = null
        var leg: Leg? = null
        var matchday: MatchDay? = null
        var playerEvents: PlayerEventsWrapper? = null
        var relatedMatches: List<RelatedMatch>? = null
        var referees: List<Referee>? = null
        var round: Round? = null
        var score: ScoreWrapper? = null
        var type: MatchType? = null
        var winner: WinnerWrapper? = null
        var group: Group? = null
        var stadium: Stadium? = null
        var playerOfTheMatch: PlayerOfTheMatch? = null
        var webReference: String? = null

        // beginObject throws if the next token is not an object, so a JSON array or primitive here
        // fails before any member is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index in options; for an unknown key
            // it returns -1 and leaves the key unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required member fails here at once with unexpectedNull,
                    // which names the property and the reader's path, without reading the rest of
                    // the object.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    // Nullable members take whatever the delegate returns, so "fullTimeAt": null
                    // and a missing fullTimeAt both leave null.
                    fullTimeAt = nullableDateAdapter.fromJson(reader)
                }
                2 -> {
                    // For example, "seasonYear": 3 stores 3, while "seasonYear": null throws here.
                    seasonYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonYear",
                        "seasonYear", reader)
                }
                3 -> {
                    awayTeam = nullableTeamAdapter.fromJson(reader)
                }
                4 -> {
                    homeTeam = nullableTeamAdapter.fromJson(reader)
                }
                5 -> {
                    competition = competitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "competition", "competition", reader)
                }
                6 -> {
                    kickOffTime = kickOffTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kickOffTime", "kickOffTime", reader)
                }
                7 -> {
                    status = matchStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                8 -> {
                    matchAttendance = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    lineupStatus = nullableLineupStatusAdapter.fromJson(reader)
                }
                10 -> {
                    minute = nullableMinuteAdapter.fromJson(reader)
                }
                11 -> {
                    phase = nullablePhaseAdapter.fromJson(reader)
                }
                12 -> {
                    condition = nullableConditionAdapter.fromJson(reader)
                }
                13 -> {
                    leg = nullableLegAdapter.fromJson(reader)
                }
                14 -> {
                    matchday = nullableMatchDayAdapter.fromJson(reader)
                }
                15 -> {
                    playerEvents = nullablePlayerEventsWrapperAdapter.fromJson(reader)
                }
                16 -> {
                    relatedMatches = nullableListOfRelatedMatchAdapter.fromJson(reader)
                }
                17 -> {
                    referees = nullableListOfRefereeAdapter.fromJson(reader)
                }
                18 -> {
                    round = nullableRoundAdapter.fromJson(reader)
                }
                19 -> {
                    score = nullableScoreWrapperAdapter.fromJson(reader)
                }
                20 -> {
                    type = nullableMatchTypeAdapter.fromJson(reader)
                }
                21 -> {
                    winner = nullableWinnerWrapperAdapter.fromJson(reader)
                }
                22 -> {
                    group = nullableGroupAdapter.fromJson(reader)
                }
                23 -> {
                    stadium = nullableStadiumAdapter.fromJson(reader)
                }
                24 -> {
                    playerOfTheMatch = nullablePlayerOfTheMatchAdapter.fromJson(reader)
                }
                25 -> {
                    webReference = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown key: the name is still pending, so skipName drops it and skipValue
                    // drops its whole value, nested objects and arrays included, as in "extra":
                    // {"a": [1, 2]}.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and throws if it is not there, so a truncated object never
        // produces a Match.
        reader.endObject()
        // Required members still null here were never in the input. missingProperty reports the
        // first one checked in argument order, so an object lacking both id and status fails
        // naming id.
        return Match(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fullTimeAt = fullTimeAt,
            seasonYear = seasonYear ?: throw Util.missingProperty("seasonYear", "seasonYear",
                reader),
            awayTeam = awayTeam,
            homeTeam = homeTeam,
            competition = competition ?: throw Util.missingProperty("competition", "competition",
                reader),
            kickOffTime = kickOffTime ?: throw Util.missingProperty("kickOffTime", "kickOffTime",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            matchAttendance = matchAttendance,
            lineupStatus = lineupStatus,
            minute = minute,
            phase = phase,
            condition = condition,
            leg = leg,
            matchday = matchday,
            playerEvents = playerEvents,
            relatedMatches = relatedMatches,
            referees = referees,
            round = round,
            score = score,
            type = type,
            winner = winner,
            group = group,
            stadium = stadium,
            playerOfTheMatch = playerOfTheMatch,
            webReference = webReference
        )
    }

    /**
     * Writes a Match as one JSON object with every member, using the same delegates as fromJson.
     */
    public override fun toJson(writer: JsonWriter, value: Match?) {
        // A null Match is refused rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names here are literal strings, separate from the options table, so renaming a key
        // means editing both places or writing and reading will disagree. Null members are passed
        // to their delegates too, and whether a null member appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fullTimeAt")
        nullableDateAdapter.toJson(writer, value.fullTimeAt)
        writer.name("seasonYear")
        intAdapter.toJson(writer, value.seasonYear)
        writer.name("awayTeam")
        nullableTeamAdapter.toJson(writer, value.awayTeam)
        writer.name("homeTeam")
        nullableTeamAdapter.toJson(writer, value.homeTeam)
        writer.name("competition")
        competitionAdapter.toJson(writer, value.competition)
        writer.name("kickOffTime")
        kickOffTimeAdapter.toJson(writer, value.kickOffTime)
        writer.name("status")
        matchStatusAdapter.toJson(writer, value.status)
        writer.name("matchAttendance")
        nullableIntAdapter.toJson(writer, value.matchAttendance)
        writer.name("lineupStatus")
        nullableLineupStatusAdapter.toJson(writer, value.lineupStatus)
        writer.name("minute")
        nullableMinuteAdapter.toJson(writer, value.minute)
        writer.name("phase")
        nullablePhaseAdapter.toJson(writer, value.phase)
        writer.name("condition")
        nullableConditionAdapter.toJson(writer, value.condition)
        writer.name("leg")
        nullableLegAdapter.toJson(writer, value.leg)
        writer.name("matchday")
        nullableMatchDayAdapter.toJson(writer, value.matchday)
        writer.name("playerEvents")
        nullablePlayerEventsWrapperAdapter.toJson(writer, value.playerEvents)
        writer.name("relatedMatches")
        nullableListOfRelatedMatchAdapter.toJson(writer, value.relatedMatches)
        writer.name("referees")
        nullableListOfRefereeAdapter.toJson(writer, value.referees)
        writer.name("round")
        nullableRoundAdapter.toJson(writer, value.round)
        writer.name("score")
        nullableScoreWrapperAdapter.toJson(writer, value.score)
        writer.name("type")
        nullableMatchTypeAdapter.toJson(writer, value.type)
        writer.name("winner")
        nullableWinnerWrapperAdapter.toJson(writer, value.winner)
        writer.name("group")
        nullableGroupAdapter.toJson(writer, value.group)
        writer.name("stadium")
        nullableStadiumAdapter.toJson(writer, value.stadium)
        writer.name("playerOfTheMatch")
        nullablePlayerOfTheMatchAdapter.toJson(writer, value.playerOfTheMatch)
        writer.name("webReference")
        nullableStringAdapter.toJson(writer, value.webReference)
        // Closes the object opened above; members were written in options order, though fromJson
        // does not depend on that order.
        writer.endObject()
    }
}
