/*
 * Converts between NeutralReporter and a JSON object with three required string keys. fromJson
 * collects the three values in local nullable variables while scanning keys in any order. It
 * builds the reporter only after the object is closed, and at that point it rejects any value that
 * was never set. toJson writes the three keys in the fixed order id, name, role.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [NeutralReporter].
 */
class NeutralReporterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NeutralReporter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lbNeutralReporterId",
        "lbNeutralReporterName", "lbNeutralReporterRole")
    /**
     * One String adapter serves all three properties, because each property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The capacity of 37 is the exact result length: 21 characters for the prefix, 15 for
     * NeutralReporter and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("NeutralReporter").append(')') }

    override fun fromJson(reader: JsonReader): NeutralReporter {
        var id: String? = null
        var name: String? = null
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while the key is being read. For example,
                // "lbNeutralReporterId": null throws unexpectedNull for id, naming the JSON key,
                // before any other key is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "lbNeutralReporterId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "lbNeutralReporterName", reader)
                2 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                        "lbNeutralReporterRole", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in the order id, name, role. If both id and role are missing,
        // the error reports only id. A reporter with only an id and a name fails on role.
        return NeutralReporter(
            id = id ?: throw Util.missingProperty("id", "lbNeutralReporterId", reader),
            name = name ?: throw Util.missingProperty("name", "lbNeutralReporterName", reader),
            role = role ?: throw Util.missingProperty("role", "lbNeutralReporterRole", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NeutralReporter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lbNeutralReporterId")
        stringAdapter.toJson(writer, value.id)
        writer.name("lbNeutralReporterName")
        stringAdapter.toJson(writer, value.name)
        writer.name("lbNeutralReporterRole")
        stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }
}
