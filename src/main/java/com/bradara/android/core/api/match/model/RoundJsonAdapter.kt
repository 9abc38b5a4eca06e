/*
 * Reads and writes a Round as a JSON object with Moshi, passing each field's value to an adapter
 * taken from the Moshi instance once, at construction. fromJson matches keys against a fixed name
 * table and collects the values into nullable locals. It builds the Round only after the object
 * closes, so keys may come in any order. Required fields fail both on an explicit null and on
 * absence, while modeDetail and phase accept either. toJson writes all seven keys in declaration
 * order, including the optional ones when they are null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoundJsonAdapter(moshi: Moshi) : JsonAdapter<Round>() {
    /**
     * Each name's position here is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "active",
        "mode",
        "modeDetail",
        "orderInCompetition",
        "phase",
        "translations"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "active"
        )

    private val modeAdapter: JsonAdapter<Round.Mode> = moshi.adapter(
        Round.Mode::class.java, emptySet(), "mode")

    private val nullableModeDetailAdapter: JsonAdapter<Round.ModeDetail?> =
        moshi.adapter(Round.ModeDetail::class.java, emptySet(), "modeDetail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "orderInCompetition")

    private val nullablePhaseAdapter: JsonAdapter<Round.Phase?> =
        moshi.adapter(Round.Phase::class.java, emptySet(), "phase")

    private val translationsAdapter:
        JsonAdapter<Round.Translations> = moshi.adapter(Round.Translations::class.java, emptySet(),
            "translations"
        )


    override fun fromJson(reader: JsonReader): Round {
        // Null here means "not seen yet". For required fields this lets a missing key be reported
        // by missingProperty after the loop, apart from an explicit JSON null, which
        // unexpectedNull reports inside it.
        var id: String? = null
        var active: Boolean? = null
        var mode: Round.Mode? = null
        var modeDetail: Round.ModeDetail? = null
        var orderInCompetition: Int? = null
        var phase: Round.Phase? = null
        var translations: Round.Translations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader
                )
                1 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active",
                        "active", reader
                    )
                2 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                    "mode", reader
                )
                // There is no null check here, so a JSON null and an absent key both leave
                // modeDetail null. As in every branch, a repeated key overwrites the earlier
                // value.
                3 -> modeDetail = nullableModeDetailAdapter.fromJson(reader)
                4 -> orderInCompetition =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderInCompetition", "orderInCompetition", reader
                    )
                5 -> phase = nullablePhaseAdapter.fromJson(reader)
                6 -> translations =
                        translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "translations", "translations", reader
                        )
                -1 -> {
                    // The key is not in options, so both its name and its value are skipped to
                    // keep the reader positioned at the next key, and unknown fields are ignored
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with id, active, mode, orderInCompetition and translations but no
        // modeDetail or phase yields a Round with those two null. Leaving out translations instead
        // throws missingProperty here.
        return Round(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
            modeDetail = modeDetail,
            orderInCompetition = orderInCompetition
                ?: throw Util.missingProperty(
                    "orderInCompetition", "orderInCompetition", reader
                ),
            phase = phase,
            translations = translations
                ?: throw Util.missingProperty("translations", "translations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Round?) {
        // A null Round is rejected outright, so callers writing a nullable value must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("mode")
        modeAdapter.toJson(writer, value.mode)
        writer.name("modeDetail")
        // A null modeDetail is passed through as a JSON null under its key. With Moshi's default
        // serializeNulls off, the writer then drops both the name and the value.
        nullableModeDetailAdapter.toJson(writer, value.modeDetail)
        writer.name("orderInCompetition")
        intAdapter.toJson(writer, value.orderInCompetition)
        writer.name("phase")
        nullablePhaseAdapter.toJson(writer, value.phase)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Round)"
}
