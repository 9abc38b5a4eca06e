/*
 * Reads and writes FormGuideMatch.KickOffTime as a JSON object holding one date field, whose value
 * is converted by the Date adapter the Moshi instance supplies; the read and write flow mirrors
 * the match adapter and requires the field to be present and non-null.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.datacard.model.formguide.FormGuideMatch.KickOffTime
import java.util.Date

class FormGuideMatch_KickOffTimeJsonAdapter(moshi: Moshi) : JsonAdapter<KickOffTime>() {

    private val options = JsonReader.Options.of("date")

    /**
     * Date is a platform type, so this lookup throws unless the Moshi instance has an adapter
     * registered for it.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, setOf(), "date")

    override fun fromJson(reader: JsonReader): KickOffTime {
        reader.beginObject()
        var date: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null date throws immediately, a missing one throws after endObject, and
                // unknown keys are skipped.
                0 -> date = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return KickOffTime(
                date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KickOffTime?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FormGuideMatch.KickOffTime)"

}
