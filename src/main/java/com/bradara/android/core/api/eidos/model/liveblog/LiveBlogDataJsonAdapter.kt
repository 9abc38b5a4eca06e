/*
 * Reads a JSON object into LiveBlogData by matching its three reporter keys and handing each value
 * to a list adapter Moshi builds for that reporter type, then writes the same three keys back. All
 * three properties are nullable, so unlike the content adapters nothing here throws for a missing
 * or null key. An absent key just leaves its variable null, and unknown keys are skipped.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveBlogDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogData>() {

    /**
     * The order matters because selectName returns 0, 1 or 2 in this order, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lbHomeReporters",
        "lbAwayReporters",
        "lbNeutralReporters")

    /**
     * Built once from the parameterized type List<HomeReporter>, and the other two list adapters
     * follow the same pattern.
     */
    private val nullableListOfHomeReporterAdapter: JsonAdapter<List<HomeReporter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeReporter::class.java),
        emptySet(), "homeReporters")

    private val nullableListOfAwayReporterAdapter: JsonAdapter<List<AwayReporter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AwayReporter::class.java),
        emptySet(), "awayReporters")

    private val nullableListOfNeutralReporterAdapter: JsonAdapter<List<NeutralReporter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NeutralReporter::class.java),
        emptySet(), "neutralReporters")

    override fun fromJson(reader: JsonReader): LiveBlogData {
        var homeReporters: List<HomeReporter>? = null
        var awayReporters: List<AwayReporter>? = null
        var neutralReporters: List<NeutralReporter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value yields null here, and a repeated key overwrites the earlier
                // list.
                0 -> homeReporters = nullableListOfHomeReporterAdapter.fromJson(reader)
                1 -> awayReporters = nullableListOfAwayReporterAdapter.fromJson(reader)
                2 -> neutralReporters = nullableListOfNeutralReporterAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"lbHomeReporters": [...]} sets homeReporters and leaves the other two
        // null.
        reader.endObject()
        return LiveBlogData(
            homeReporters = homeReporters,
            awayReporters = awayReporters,
            neutralReporters = neutralReporters)
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, and for a null list the writer's serializeNulls
        // setting decides whether the null pair is kept or dropped.
        writer.beginObject()
        writer.name("lbHomeReporters")
        nullableListOfHomeReporterAdapter.toJson(writer, value.homeReporters)
        writer.name("lbAwayReporters")
        nullableListOfAwayReporterAdapter.toJson(writer, value.awayReporters)
        writer.name("lbNeutralReporters")
        nullableListOfNeutralReporterAdapter.toJson(writer, value.neutralReporters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogData)"
}
