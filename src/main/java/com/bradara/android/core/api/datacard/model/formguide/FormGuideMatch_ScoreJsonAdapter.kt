/*
 * Converts between a Score and a JSON object holding one "total" field, handing the nested object
 * to a ScoreGroup adapter obtained from Moshi. Reading walks the object's names in order, keeps
 * the last "total" value seen and skips any other name along with its value. Writing emits only
 * the "total" field. A JSON null total, an absent total, or a null Score passed to toJson each
 * throw.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.datacard.model.formguide.FormGuideMatch.Score
import com.bradara.android.core.api.datacard.model.formguide.FormGuideMatch.Score.ScoreGroup

internal class FormGuideMatch_ScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Score>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")

    /**
     * Resolved once at construction, so every read and write reuses the same ScoreGroup adapter.
     */
    private val scoreGroupAdapter: JsonAdapter<ScoreGroup> = moshi.adapter(ScoreGroup::class.java,
        setOf(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(FormGuideMatch.Score)"

    override fun fromJson(reader: JsonReader): Score {
        var total: ScoreGroup? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "total", the only option, and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> total = scoreGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws missingProperty, while {"total":{...},"x":1} succeeds after "x"
        // is skipped.
        return Score(total = total ?: throw Util.missingProperty("total", "total", reader))
    }

    override fun toJson(writer: JsonWriter, value: Score?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        scoreGroupAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
