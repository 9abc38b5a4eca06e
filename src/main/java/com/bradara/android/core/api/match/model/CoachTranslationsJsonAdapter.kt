/*
 * Reads and writes CoachTranslations as a JSON object whose single field, role, is a
 * string-to-string map handled by a Moshi map adapter. Reading skips unknown names and throws on a
 * null or missing role, and writing always emits role.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CoachTranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<CoachTranslations>() {

    private val options = JsonReader.Options.of("role")

    /**
     * newParameterizedType builds the Map<String, String> type at runtime, since a plain class
     * literal would lose the type arguments.
     */
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "role"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoachTranslations)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CoachTranslations {
        // Stays null until role is read, so a null after the loop means the field was absent.
        var role: Map<String, String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A second role field replaces the first; an explicit null is rejected here,
                    // and a missing field only after the loop.
                    role = mapOfStringStringAdapter.fromJson(reader)
                    if (role == null) {
                        throw Util.unexpectedNull("role", "role", reader)
                    }
                }
                else -> {
                    // selectName left the unknown name unread, so the name and then its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return CoachTranslations(
            role = role ?: throw Util.missingProperty("role", "role", reader)
        )
    }
    
     @Throws(IOException::class)
     override fun toJson(writer: JsonWriter, value: CoachTranslations?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("role")
        mapOfStringStringAdapter.toJson(writer, value.role)
        writer.endObject()
      }
}
