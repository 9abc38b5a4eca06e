/*
 * Converts TotalScore to and from a JSON object with "away" and "home" keys, and passes the
 * numbers through a Moshi Int adapter. Reading matches each key to an index in a fixed options
 * table, keeps the values in nullable locals, and builds the object only once both have been seen.
 * A null or missing value throws rather than falling back to a default.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TotalScoreJsonAdapter(moshi: Moshi) : JsonAdapter<TotalScore>() {

    /**
     * The order of these names sets the indices 0 and 1 that fromJson switches on, so reordering
     * them swaps the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("away", "home")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "away")

    @Suppress("MagicNumber", "ComplexMethod")
    override fun fromJson(reader: JsonReader): TotalScore {
        // Null here means the key has not appeared yet. A repeated key overwrites the earlier
        // value.
        var away: Int? = null
        var home: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> away = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("away", "away", reader)
                1 -> home = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("home", "home", reader)
                else -> {
                    // Keys not in the table are skipped with their values, so
                    // {"away":2,"home":1,"extra":true} still reads as TotalScore(2, 1).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, so {"home":1} fails on "away".
        return TotalScore(
            away ?: throw Util.missingProperty("away", "away", reader),
            home ?: throw Util.missingProperty("home", "home", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TotalScore?) {
        // A null value throws instead of writing JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("away")
        intAdapter.toJson(writer, value.away)
        writer.name("home")
        intAdapter.toJson(writer, value.home)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TotalScore)"
}
