/*
 * Converts AwayReporter to and from a JSON object with the keys lbAwayReporterId,
 * lbAwayReporterName and lbAwayReporterRole, which map to id, name and role. One String adapter
 * from Moshi serves all three properties. Reading collects each value into a nullable local and
 * skips unknown keys. Once the object ends, all three values are required. Writing emits the three
 * keys in that fixed order.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwayReporterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwayReporter>() {
    /**
     * Positions 0, 1 and 2 must match the when branches below; reordering these names would assign
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lbAwayReporterId",
            "lbAwayReporterName", "lbAwayReporterRole")

    /**
     * Shared by all three fields, even though it is requested under the id name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun toString(): String = "GeneratedJsonAdapter(AwayReporter)"

    public override fun fromJson(reader: JsonReader): AwayReporter {
        // Each local stays null until its key is read; a duplicate key overwrites the earlier
        // value.
        var id: String? = null
        var name: String? = null
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws, naming both the Kotlin property
                // and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "lbAwayReporterId", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "lbAwayReporterName", reader)

                2 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                    "lbAwayReporterRole", reader)

                -1 -> {
                    // Unknown keys are consumed, name then value, so parsing continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, name, role, so when several are missing, the error reports
        // the first of them.
        return AwayReporter(
            id = id ?: throw Util.missingProperty("id", "lbAwayReporterId", reader),
            name = name ?: throw Util.missingProperty("name", "lbAwayReporterName", reader),
            role = role ?: throw Util.missingProperty("role", "lbAwayReporterRole", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AwayReporter?) {
        // Null values are refused; use nullSafe when null output is needed.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lbAwayReporterId")
        stringAdapter.toJson(writer, value.id)
        writer.name("lbAwayReporterName")
        stringAdapter.toJson(writer, value.name)
        writer.name("lbAwayReporterRole")
        stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }
}
