/*
 * Reads and writes Person as a JSON object with the keys countryCode and translations. The nested
 * translations object is handled by a PersonTranslations adapter obtained from the same Moshi
 * instance. Reading collects each field into a nullable local, skips unknown keys, and builds
 * Person only once the whole object has been consumed. Writing emits both keys in a fixed order.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonJsonAdapter(moshi: Moshi) : JsonAdapter<Person>() {
    /**
     * selectName returns positions in this list, so 0 is countryCode and 1 is translations;
     * reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "translations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    private val personTranslationsAdapter: JsonAdapter<PersonTranslations> =
            moshi.adapter(PersonTranslations::class.java, emptySet(), "translations")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Person").append(')')
    }

    override fun fromJson(reader: JsonReader): Person {
        // These stay null until their key is seen, so a null after the loop means the key was
        // absent. A repeated key simply overwrites the earlier value.
        var countryCode: String? = null
        var translations: PersonTranslations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, separately from a
                // missing key, which is caught after the loop.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> translations = personTranslationsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("translations", "translations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"countryCode":"HR"} with no translations key fails here with
        // missingProperty for translations.
        return Person(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "countryCode", reader),
                translations = translations ?: throw Util.missingProperty("translations",
                        "translations", reader)
        )
    }

    /**
     * Null values are rejected outright; callers needing nulls must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Person?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("translations")
        personTranslationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}
