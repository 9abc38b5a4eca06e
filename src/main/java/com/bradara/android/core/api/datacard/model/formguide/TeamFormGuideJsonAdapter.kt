/*
 * Converts TeamFormGuide to and from a JSON object with the keys "team" and "formguide". Each
 * value goes to a delegate: the team to the FormGuideTeam adapter from Moshi, and the list to an
 * adapter for List<FormGuideItem>. Both keys must be present and non-null, and any other key is
 * skipped. Errors raised by the nested adapters are not caught, so they pass straight out of
 * fromJson.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeamFormGuideJsonAdapter(moshi: Moshi) : JsonAdapter<TeamFormGuide>() {
    private val options: JsonReader.Options = JsonReader.Options.of("team", "formguide")

    private val formGuideTeamAdapter: JsonAdapter<FormGuideTeam> =
            moshi.adapter(FormGuideTeam::class.java, emptySet(), "team")

    /**
     * The list adapter is looked up with a parameterized List type; an empty JSON array gives an
     * empty list, which is accepted.
     */
    private val listOfFormGuideItemAdapter: JsonAdapter<List<FormGuideItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FormGuideItem::class.java),
            emptySet(), "formguide")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeamFormGuide").append(')') }

    override fun fromJson(reader: JsonReader): TeamFormGuide {
        var team: FormGuideTeam? = null
        var formguide: List<FormGuideItem>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> team = formGuideTeamAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("team", "team", reader)
                // An explicit null fails here with unexpectedNull; if the key is absent, the
                // failure comes at construction with missingProperty.
                1 -> formguide = listOfFormGuideItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formguide", "formguide", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeamFormGuide(
                team = team ?: throw Util.missingProperty("team", "team", reader),
                formguide = formguide ?: throw Util.missingProperty("formguide", "formguide",
                reader)
        )
    }

    /**
     * toJson writes team before formguide, whatever order the keys had when the object was read.
     */
    override fun toJson(writer: JsonWriter, value: TeamFormGuide?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("team")
        formGuideTeamAdapter.toJson(writer, value.team)
        writer.name("formguide")
        listOfFormGuideItemAdapter.toJson(writer, value.formguide)
        writer.endObject()
    }
}
