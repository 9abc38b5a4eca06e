/*
 * Reads and writes BracketApiDataModel with Moshi's streaming API. Object keys are matched by
 * index against options. Values are collected into local nullable vars, and the model is built
 * only after the whole object has been read. An explicit JSON null for name or id fails at once. A
 * key that never appears fails after endObject.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BracketApiDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BracketApiDataModel>() {
    /**
     * The order of these names fixes the indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "homeTeam", "awayTeam")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Both team fields share this one TeamOrigin adapter.
     */
    private val nullableTeamOriginAdapter: JsonAdapter<BracketApiDataModel.TeamOrigin?> =
        moshi.adapter(BracketApiDataModel.TeamOrigin::class.java, emptySet(), "homeTeam")

    override fun toString(): String = "GeneratedJsonAdapter(BracketApiDataModel)"

    override fun fromJson(reader: JsonReader): BracketApiDataModel {
        var name: String? = null
        var id: String? = null
        var homeTeam: BracketApiDataModel.TeamOrigin? = null
        var awayTeam: BracketApiDataModel.TeamOrigin? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null result is kept for the teams, unlike name and id. An absent key also
                // leaves the team null.
                2 -> homeTeam = nullableTeamOriginAdapter.fromJson(reader)
                3 -> awayTeam = nullableTeamOriginAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys and their values are consumed so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (id == null) throw Util.missingProperty("id", "id", reader)
        return BracketApiDataModel(
            name = name,
            id = id,
            homeTeam = homeTeam,
            awayTeam = awayTeam
        )
    }

    /**
     * A null model is rejected here rather than written; callers wanting null output must wrap the
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: BracketApiDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("homeTeam")
        nullableTeamOriginAdapter.toJson(writer, value_.homeTeam)

        writer.name("awayTeam")
        nullableTeamOriginAdapter.toJson(writer, value_.awayTeam)

        writer.endObject()
    }
}
