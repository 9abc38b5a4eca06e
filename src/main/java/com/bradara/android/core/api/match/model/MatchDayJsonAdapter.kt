/*
 * Reads and writes a MatchDay as a JSON object with five keys, all required and non-null. Reading
 * decodes each known key into a nullable local, skips unknown keys, and builds the MatchDay only
 * after the closing brace, once every local is set. Writing emits the keys in a fixed order. One
 * String adapter serves id, name and longName, and one Date adapter serves both dates, each
 * resolved once from the given Moshi.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

@Suppress("unused")
internal class MatchDayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchDay>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it; for example, "dateTo" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateFrom",
            "dateTo", "name", "longName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Dates are accepted in whatever form the Date adapter registered with the given Moshi reads.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "dateFrom")

    override fun toString(): String = "GeneratedJsonAdapter(MatchDay)"

    override fun fromJson(reader: JsonReader): MatchDay {
        reader.beginObject()
        var id: String? = null
        var dateFrom: Date? = null
        var dateTo: Date? = null
        var name: String? = null
        var longName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws at once, and a repeated key keeps its last
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> dateFrom = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateFrom", "dateFrom", reader)
                2 -> dateTo = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo",
                        "dateTo", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                4 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longName", "longName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object lacking both id and name
        // reports id.
        return MatchDay(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "dateFrom", reader),
                dateTo = dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                longName = longName ?: throw Util.missingProperty("longName", "longName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MatchDay?) {
        // Null is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("dateFrom")
        dateAdapter.toJson(writer, value.dateFrom)
        writer.name("dateTo")
        dateAdapter.toJson(writer, value.dateTo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("longName")
        stringAdapter.toJson(writer, value.longName)
        writer.endObject()
    }
}
