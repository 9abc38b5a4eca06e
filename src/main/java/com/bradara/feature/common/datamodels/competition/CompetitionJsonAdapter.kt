/*
 * Reads and writes Competition as JSON with Moshi, field by field. fromJson matches each name
 * against a fixed options table and keeps values in nullable locals. It skips unknown names, and
 * builds the Competition only after the object ends, where missing required fields fail and
 * defaults apply. toJson writes all five fields in a fixed order, including a null slug map.
 */
package com.bradara.feature.common.datamodels.competition

import com.bradara.feature.common.datamodels.general.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter of Competition: competitionId and competitionCode are required; a missing gender
 * reads as no gender and a missing type as a club competition.
 */
class CompetitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Competition>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson follow this
     * order; reordering one means reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("competitionId", "competitionCode", "gender", "competitionSlugsByPhase", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "competitionId")

    private val nullableListOfGenderAdapter: JsonAdapter<List<Gender>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Gender::class.java), emptySet(), "gender")

    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ),
            emptySet(),
            "competitionSlugsByPhase"
        )

    private val competitionTypeAdapter: JsonAdapter<CompetitionType> =
        moshi.adapter(CompetitionType::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Competition)"

    override fun fromJson(reader: JsonReader): Competition {
        var competitionId: String? = null
        var competitionCode: String? = null
        var gender: List<Gender>? = null
        var competitionSlugsByPhase: Map<String, List<String>>? = null
        var type: CompetitionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for competitionId or competitionCode fails at once, while
                // an absent key fails only after the whole object is read.
                0 -> competitionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("competitionId", "competitionId", reader)
                1 -> competitionCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("competitionCode", "competitionCode", reader)
                // An explicit null gender is accepted here, and like an absent key it becomes an
                // empty list when the Competition is built.
                2 -> gender = nullableListOfGenderAdapter.fromJson(reader)
                3 -> competitionSlugsByPhase = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                // Unlike gender, an explicit null type is an error, though an absent type still
                // falls back to CLUB.
                4 -> type = competitionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Index -1 means the name is not in options; both the name and its value are
                    // skipped so reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Competition(
            competitionId = competitionId ?: throw Util.missingProperty("competitionId", "competitionId", reader),
            competitionCode = competitionCode ?: throw Util.missingProperty("competitionCode", "competitionCode", reader),
            gender = gender ?: emptyList(),
            competitionSlugsByPhase = competitionSlugsByPhase,
            type = type ?: CompetitionType.CLUB,
        )
    }

    override fun toJson(writer: JsonWriter, value: Competition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competitionId")
        stringAdapter.toJson(writer, value.competitionId)
        writer.name("competitionCode")
        stringAdapter.toJson(writer, value.competitionCode)
        // The gender list is always written, even when empty, so reading back the output gives []
        // rather than an absent key.
        writer.name("gender")
        nullableListOfGenderAdapter.toJson(writer, value.gender)
        writer.name("competitionSlugsByPhase")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value.competitionSlugsByPhase)
        writer.name("type")
        competitionTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
