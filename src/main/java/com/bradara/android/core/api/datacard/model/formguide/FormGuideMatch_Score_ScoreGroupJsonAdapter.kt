/*
 * Reads and writes a ScoreGroup as a JSON object with integer "home" and "away" fields, using one
 * Int adapter from Moshi for both. fromJson accepts the names in any order, mapping "home" to
 * option 0 and "away" to option 1, and skips every other name. If a name appears twice, its last
 * value is kept. The ScoreGroup is built only after endObject. toJson writes home before away.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.datacard.model.formguide.FormGuideMatch.Score.ScoreGroup

internal class FormGuideMatch_Score_ScoreGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScoreGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("home", "away")

    /**
     * Both fields share this adapter because each holds an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "home")

    override fun toString(): String = "GeneratedJsonAdapter(FormGuideMatch.Score.ScoreGroup)"

    override fun fromJson(reader: JsonReader): ScoreGroup {
        var home: Int? = null
        var away: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either field throws unexpectedNull here rather than being stored.
            when (reader.selectName(options)) {
                0 -> home = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home", "home",
                    reader)
                1 -> away = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away", "away",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"away":2,"home":1} gives home=1 and away=2, while {"home":1} throws
        // missingProperty for "away". Home is checked first, so when both are missing the error
        // names "home".
        return ScoreGroup(
                home = home ?: throw Util.missingProperty("home", "home", reader),
                away = away ?: throw Util.missingProperty("away", "away", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ScoreGroup?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        intAdapter.toJson(writer, value.home)
        writer.name("away")
        intAdapter.toJson(writer, value.away)
        writer.endObject()
    }
}
