/*
 * Converts between HomeReporter objects and JSON objects whose keys are lbHomeReporterId,
 * lbHomeReporterName and lbHomeReporterRole, mapping them to id, name and role. Reading walks the
 * object key by key, keeps the three strings in locals and builds the object only after endObject.
 * Writing emits the same three keys in a fixed order through one shared String adapter.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeReporterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HomeReporter>() {
    /**
     * selectName returns each key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lbHomeReporterId", "lbHomeReporterName",
            "lbHomeReporterRole")

    /**
     * One String adapter serves all three fields in both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(HomeReporter)"

    override fun fromJson(reader: JsonReader): HomeReporter {
        var id: String? = null
        var name: String? = null
        var role: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key gives -1 and is skipped. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than being treated as a missing key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "lbHomeReporterId", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "lbHomeReporterName", reader)

                2 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                        "lbHomeReporterRole", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is still null here and throws missingProperty with both the
        // Kotlin and JSON names.
        return HomeReporter(
                id = id ?: throw Util.missingProperty("id", "lbHomeReporterId", reader),
                name = name ?: throw Util.missingProperty("name", "lbHomeReporterName", reader),
                role = role ?: throw Util.missingProperty("role", "lbHomeReporterRole", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeReporter?) {
        // A null value throws instead of writing JSON null. Callers must use nullSafe() for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lbHomeReporterId")
        stringAdapter.toJson(writer, value.id)
        writer.name("lbHomeReporterName")
        stringAdapter.toJson(writer, value.name)
        writer.name("lbHomeReporterRole")
        stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }
}
