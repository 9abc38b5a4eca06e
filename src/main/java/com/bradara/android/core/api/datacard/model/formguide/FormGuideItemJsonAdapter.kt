/*
 * Converts a FormGuideItem to and from a JSON object with the keys outcome and match, passing each
 * value to the adapter that Moshi supplies for its type. Reading looks keys up by their index in
 * options, so 0 is outcome and 1 is match, and any other key is skipped along with its value. Both
 * fields are required: an explicit null throws at once, and a key that is still absent when the
 * object closes throws before the item is built.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormGuideItemJsonAdapter(moshi: Moshi) : JsonAdapter<FormGuideItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("outcome", "match")
    private val outcomeAdapter: JsonAdapter<FormGuideItem.Outcome> = moshi.adapter(FormGuideItem.Outcome::class.java, emptySet(), "outcome")
    private val formGuideMatchAdapter: JsonAdapter<FormGuideMatch> = moshi.adapter(FormGuideMatch::class.java, emptySet(), "match")

    override fun toString(): String = "GeneratedJsonAdapter(FormGuideItem)"

    override fun fromJson(reader: JsonReader): FormGuideItem {
        var outcome: FormGuideItem.Outcome? = null
        var match: FormGuideMatch? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> outcome = outcomeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outcome", "outcome", reader)
                1 -> match = formGuideMatchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so a repeated key overwrites the earlier value and
        // the last one wins.
        val result_outcome_1 = outcome ?: throw Util.missingProperty("outcome", "outcome", reader)

        val result_match_2 = match ?: throw Util.missingProperty("match", "match", reader)

        return FormGuideItem(result_outcome_1, result_match_2)
    }

    override fun toJson(writer: JsonWriter, value: FormGuideItem?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("outcome")
        outcomeAdapter.toJson(writer, value.outcome)
        writer.name("match")
        formGuideMatchAdapter.toJson(writer, value.match)
        writer.endObject()
    }

}
