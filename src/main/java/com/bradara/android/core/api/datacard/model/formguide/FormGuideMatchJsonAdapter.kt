/*
 * Reads and writes a FormGuideMatch as a JSON object with six named fields, handing each field's
 * value to an adapter obtained once from the Moshi instance at construction. fromJson accepts the
 * keys in any order and holds each field in a nullable local. It builds the data class only after
 * endObject, so every field must appear with a non-null value. toJson writes the six fields back
 * in a fixed order, and the nested team, kick-off, score and competition values go through their
 * own adapters, which the Moshi instance must be able to supply.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.match.model.Competition

class FormGuideMatchJsonAdapter(moshi: Moshi) : JsonAdapter<FormGuideMatch>() {

    /**
     * Names are matched by position: the index selectName returns for each name is the branch
     * number in fromJson, so reordering this list requires reordering those branches.
     */
    private val options = JsonReader.Options.of("id",
            "homeTeam",
            "awayTeam",
            "kickOffTime",
            "score",
            "competition")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "id")
    /**
     * One team adapter serves both homeTeam and awayTeam.
     */
    private val formGuideTeamAdapter = moshi.adapter<FormGuideTeam>(FormGuideTeam::class.java, setOf(), "homeTeam")
    private val kickOffTimeAdapter = moshi.adapter<FormGuideMatch.KickOffTime>(FormGuideMatch.KickOffTime::class.java, setOf(), "kickOffTime")
    private val scoreAdapter = moshi.adapter<FormGuideMatch.Score>(FormGuideMatch.Score::class.java, setOf(), "score")
    private val competitionAdapter = moshi.adapter<Competition>(Competition::class.java, setOf(), "competition")

    override fun fromJson(reader: JsonReader): FormGuideMatch {
        reader.beginObject()
        var id: String? = null
        var homeTeam: FormGuideTeam? = null
        var awayTeam: FormGuideTeam? = null
        var kickOffTime: FormGuideMatch.KickOffTime? = null
        var score: FormGuideMatch.Score? = null
        var competition: Competition? = null
        // A key that repeats overwrites its earlier value, so the last occurrence wins; for
        // example, two id keys with "a" then "b" yield id "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, unlike an absent key, which is only detected
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> homeTeam = formGuideTeamAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("homeTeam", "homeTeam", reader)
                2 -> awayTeam = formGuideTeamAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("awayTeam", "awayTeam", reader)
                3 -> kickOffTime = kickOffTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kickOffTime", "kickOffTime", reader)
                4 -> score = scoreAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("score", "score", reader)
                5 -> competition = competitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("competition", "competition", reader)
                -1 -> {
                    // selectName returns -1 for names not in options; the name and its whole
                    // value, nested or not, are skipped so that unknown fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Any field never seen in the object is still null here and raises a missing-property
        // error naming that field.
        return FormGuideMatch(
                id ?: throw Util.missingProperty("id", "id", reader),
                homeTeam
                        ?: throw Util.missingProperty("homeTeam", "homeTeam", reader),
                awayTeam
                        ?: throw Util.missingProperty("awayTeam", "awayTeam", reader),
                kickOffTime
                        ?: throw Util.missingProperty("kickOffTime", "kickOffTime", reader),
                score ?: throw Util.missingProperty("score", "score", reader),
                competition
                        ?: throw Util.missingProperty("competition", "competition", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FormGuideMatch?) {
        // Null is rejected rather than written as JSON null; callers needing nulls use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("homeTeam")
        formGuideTeamAdapter.toJson(writer, value.homeTeam)
        writer.name("awayTeam")
        formGuideTeamAdapter.toJson(writer, value.awayTeam)
        writer.name("kickOffTime")
        kickOffTimeAdapter.toJson(writer, value.kickOffTime)
        writer.name("score")
        scoreAdapter.toJson(writer, value.score)
        writer.name("competition")
        competitionAdapter.toJson(writer, value.competition)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FormGuideMatch)"

}
