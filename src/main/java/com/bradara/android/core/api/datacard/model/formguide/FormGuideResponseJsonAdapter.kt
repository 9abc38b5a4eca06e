/*
 * Converts a FormGuideResponse to and from a JSON object holding one "data" array. The list
 * adapter is built once from Moshi, so each element is converted by whatever adapter Moshi
 * supplies for TeamFormGuide. Unknown keys are skipped. A null or absent "data" throws, so an
 * empty array is the only accepted way to carry no teams.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FormGuideResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormGuideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the TeamFormGuide element type, which a plain
     * List::class.java would lose to erasure.
     */
    private val listOfTeamFormGuideAdapter: JsonAdapter<List<TeamFormGuide>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeamFormGuide::class.java),
            setOf(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(FormGuideResponse)"

    override fun fromJson(reader: JsonReader): FormGuideResponse {
        var data: List<TeamFormGuide>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfTeamFormGuideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":[]} yields an empty list, while {} throws missingProperty.
        return FormGuideResponse(
                data = data ?: throw Util.missingProperty("data", "data", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: FormGuideResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTeamFormGuideAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
