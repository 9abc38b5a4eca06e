/*
 * Converts LineupTeamData to and from a JSON object with five keys. The adapters for player lists,
 * coaches, team and shirt color are fetched from Moshi once, at construction, and bench and field
 * share one list adapter. fromJson collects each key into a nullable local and builds the object
 * after endObject. A null or absent bench, coaches, field or team is an error, while shirtColor
 * may stay null.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.Coach
import com.bradara.android.core.api.match.model.Team

class LineupTeamDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineupTeamData>() {
    /**
     * This order fixes the selectName indices 0 to 4 used in fromJson, with bench at 0 and
     * shirtColor at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bench", "coaches", "field",
            "team", "shirtColor")

    /**
     * Serves both bench and field, since both have the List<LineupPlayer> type.
     */
    private val listOfLineupPlayerAdapter: JsonAdapter<List<LineupPlayer>> =
            moshi.adapter<List<LineupPlayer>>(Types.newParameterizedType(List::class.java,
            LineupPlayer::class.java), emptySet(), "bench")

    private val listOfCoachAdapter: JsonAdapter<List<Coach>> =
            moshi.adapter<List<Coach>>(Types.newParameterizedType(List::class.java,
            Coach::class.java), emptySet(), "coaches")

    private val teamAdapter: JsonAdapter<Team> = moshi.adapter<Team>(Team::class.java, emptySet(),
            "team")

    /**
     * This adapter is nullable, so a JSON null for shirtColor is accepted and not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "shirtColor")

    override fun toString(): String = "GeneratedJsonAdapter(LineupTeamData)"

    override fun fromJson(reader: JsonReader): LineupTeamData {
        var bench: List<LineupPlayer>? = null
        var coaches: List<Coach>? = null
        var field: List<LineupPlayer>? = null
        var team: Team? = null
        var shirtColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. A repeated known key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> bench =
                        listOfLineupPlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bench",
                        "bench", reader)
                1 -> coaches =
                        listOfCoachAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coaches",
                        "coaches", reader)
                2 -> field =
                        listOfLineupPlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field",
                        "field", reader)
                3 -> team =
                        teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "team",
                        reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // shirtColor null.
                4 -> shirtColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order the arguments are written, so if bench and team
        // are both absent the error names bench.
        return LineupTeamData(
            bench = bench ?: throw Util.missingProperty("bench", "bench", reader),
            coaches = coaches ?: throw Util.missingProperty("coaches", "coaches", reader),
            field = field ?: throw Util.missingProperty("field", "field", reader),
            team = team ?: throw Util.missingProperty("team", "team", reader),
            shirtColor = shirtColor
        )
    }

    override fun toJson(writer: JsonWriter, value: LineupTeamData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bench")
        listOfLineupPlayerAdapter.toJson(writer, value.bench)
        writer.name("coaches")
        listOfCoachAdapter.toJson(writer, value.coaches)
        writer.name("field")
        listOfLineupPlayerAdapter.toJson(writer, value.field)
        writer.name("team")
        teamAdapter.toJson(writer, value.team)
        // shirtColor is written even when it is null; whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("shirtColor")
        nullableStringAdapter.toJson(writer, value.shirtColor)
        writer.endObject()
    }
}
