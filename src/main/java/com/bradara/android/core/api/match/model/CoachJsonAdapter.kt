/*
 * Reads and writes a Coach as a JSON object with the fields imageUrl, person and translations,
 * handing each value to an adapter taken from the Moshi instance. Reading accepts the fields in
 * any order and skips unknown names. It throws on an explicit null or a missing field. Writing
 * emits all three fields in a fixed order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CoachJsonAdapter(moshi: Moshi) : JsonAdapter<Coach>() {

    /**
     * selectName returns 0, 1 and 2 for these names in this order, so reordering them means
     * reordering the when branches too.
     */
    private val options = JsonReader.Options.of("imageUrl", "person", "translations")

    /**
     * emptySet means no qualifier annotations; the field name goes along with the lookup, and this
     * adapter serves imageUrl only.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    private val personAdapter: JsonAdapter<Person> = moshi.adapter(
        Person::class.java,
        emptySet(),
        "person"
    )

    private val coachTranslationsAdapter: JsonAdapter<CoachTranslations> = moshi.adapter(
        CoachTranslations::class.java,
        emptySet(),
        "translations"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Coach)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Coach {
        // Each local stays null until its field is read, so a null after the loop means the field
        // never appeared.
        var imageUrl: String? = null
        var person: Person? = null
        var translations: CoachTranslations? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the option index for a known name, or -1 for any other name, and
            // leaves that name unread.
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, apart from an absent field, which is
                    // caught after the loop.
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                1 -> {
                    person = personAdapter.fromJson(reader)
                    if (person == null) {
                        throw Util.unexpectedNull("person", "person", reader)
                    }
                }
                2 -> {
                    translations = coachTranslationsAdapter.fromJson(reader)
                    if (translations == null) {
                        throw Util.unexpectedNull("translations", "translations", reader)
                    }
                }
                else -> {
                    // The unmatched name is still pending, so it is skipped before its value;
                    // skipping only the value would misalign the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A field seen twice keeps its last value, and one never seen throws missingProperty, so
        // JSON with only imageUrl and person fails on translations.
        return Coach(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            person = person ?: throw Util.missingProperty("person", "person", reader),
            translations = translations ?: throw Util.missingProperty("translations", "translations", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Coach?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output order is fixed, whatever order the fields had when read.
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("person")
        personAdapter.toJson(writer, value.person)
        writer.name("translations")
        coachTranslationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}
