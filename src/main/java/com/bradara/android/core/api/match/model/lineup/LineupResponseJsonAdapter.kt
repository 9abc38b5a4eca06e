/*
 * Converts LineupResponse to and from a JSON object with homeTeam and awayTeam keys. Both keys are
 * read and written through a single LineupTeamData adapter, which is taken from the Moshi instance
 * at construction. fromJson scans the object into two nullable locals. It builds the response only
 * after endObject, so a side that is missing or null ends the parse with an exception.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineupResponse>() {
    /**
     * selectName returns indices in this order: 0 for homeTeam and 1 for awayTeam. Reordering
     * these names breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("homeTeam", "awayTeam")

    /**
     * Both sides use this adapter; the "homeTeam" argument is only a label.
     */
    private val lineupTeamDataAdapter: JsonAdapter<LineupTeamData> =
            moshi.adapter<LineupTeamData>(LineupTeamData::class.java, emptySet(), "homeTeam")

    override fun toString(): String = "GeneratedJsonAdapter(LineupResponse)"

    override fun fromJson(reader: JsonReader): LineupResponse {
        var homeTeam: LineupTeamData? = null
        var awayTeam: LineupTeamData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so two homeTeam entries leave the
            // second one.
            when (reader.selectName(options)) {
                0 -> homeTeam =
                        lineupTeamDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam",
                        "homeTeam", reader)
                1 -> awayTeam =
                        lineupTeamDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam",
                        "awayTeam", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read; an object with only
        // homeTeam throws for awayTeam.
        return LineupResponse(
            homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "homeTeam", reader),
            awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "awayTeam", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LineupResponse?) {
        // To write null, callers must wrap this adapter in nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeTeam")
        lineupTeamDataAdapter.toJson(writer, value.homeTeam)
        writer.name("awayTeam")
        lineupTeamDataAdapter.toJson(writer, value.awayTeam)
        writer.endObject()
    }
}
