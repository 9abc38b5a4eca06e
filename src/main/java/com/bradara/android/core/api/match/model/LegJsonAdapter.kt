/*
 * Converts a Leg to and from a JSON object with the keys dateTimeFrom, dateTimeTo, number and
 * translations. The constructor fetches one Moshi adapter per field type, and both directions
 * delegate each field's value to those adapters. Reading walks the object's keys in any order,
 * skips unknown ones and then checks that all four fields were filled. Writing always emits the
 * four keys in a fixed order. The nested translations value goes through whatever adapter Moshi
 * supplies for Leg.Translations.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class LegJsonAdapter(moshi: Moshi) : JsonAdapter<Leg>() {
    /**
     * The position of each key here is the index that selectName returns, so reordering this list
     * would send keys to the wrong branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTimeFrom", "dateTimeTo",
            "number", "translations")

    /**
     * A single Date adapter serves both dateTimeFrom and dateTimeTo; the name argument only labels
     * the property in Moshi's messages.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "dateTimeFrom")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "number")

    private val translationsAdapter: JsonAdapter<Leg.Translations> =
            moshi.adapter<Leg.Translations>(Leg.Translations::class.java, emptySet(),
                    "translations")

    override fun fromJson(reader: JsonReader): Leg {
        reader.beginObject()
        var dateTimeFrom: Date? = null
        var dateTimeTo: Date? = null
        var number: Int? = null
        var translations: Leg.Translations? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving the field unset, and a
                // repeated key simply overwrites the earlier value.
                0 -> dateTimeFrom = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTimeFrom", "dateTimeFrom", reader)
                1 -> dateTimeTo = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTimeTo", "dateTimeTo", reader)
                2 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                3 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "translations", "translations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any field still null at this point never appeared in the input; for example,
        // {"number":1} fails on dateTimeFrom, the first check in argument order.
        reader.endObject()
        return Leg(
                dateTimeFrom = dateTimeFrom ?: throw Util.missingProperty("dateTimeFrom",
                        "dateTimeFrom", reader),
                dateTimeTo = dateTimeTo ?: throw Util.missingProperty("dateTimeTo", "dateTimeTo",
                        reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                translations = translations ?: throw Util.missingProperty("translations",
                        "translations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Leg?) {
        // A null Leg cannot be written directly; callers wanting null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even if the input it came from lacked it, so a round trip always
        // yields all four keys.
        writer.beginObject()
        writer.name("dateTimeFrom")
        dateAdapter.toJson(writer, value.dateTimeFrom)
        writer.name("dateTimeTo")
        dateAdapter.toJson(writer, value.dateTimeTo)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Leg").append(')') }
}
