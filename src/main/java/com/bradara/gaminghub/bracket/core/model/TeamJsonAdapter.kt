/*
 * Turns Team objects to and from JSON objects keyed id, name, name_short, abbreviation and images,
 * with images handled by the Images adapter from the same Moshi instance. Every field is required
 * and non-null, so fromJson keeps no default mask and calls the constructor directly once all keys
 * are read. toJson writes the five keys in a fixed order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TeamJsonAdapter(moshi: Moshi) : JsonAdapter<Team>() {
    /**
     * The position in this list is what selectName returns, matching the when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_short", "abbreviation", "images")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "id")
    /**
     * One String adapter serves name, nameShort and abbreviation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")
    private val imagesAdapter: JsonAdapter<Images> = moshi.adapter(Images::class.java, setOf(), "images")
    
    override fun toString(): String = "GeneratedJsonAdapter(Team)".toString()
    
    override fun fromJson(reader: JsonReader): Team {
        var id: Int? = null
        var name: String? = null
        var nameShort: String? = null
        var abbreviation: String? = null
        var images: Images? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key throws at once through unexpectedNull, which
                // names both the property and the JSON key.
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // nameShort
                    nameShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameShort", "name_short", reader)
                }
                3 -> {
                    // abbreviation
                    abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation", "abbreviation", reader)
                }
                4 -> {
                    // images
                    images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue drops an unrecognised key together with
                    // its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty here, after the whole object has been consumed;
        // e.g. an object lacking abbreviation fails even if the other four keys are valid.
        return Team(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            nameShort = nameShort ?: throw Util.missingProperty("nameShort", "name_short", reader),
            abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader)
        )
    }
    
    /**
     * A null Team throws rather than writing JSON null, so callers that want null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Team?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_short")
        stringAdapter.toJson(writer, value_.nameShort)
        writer.name("abbreviation")
        stringAdapter.toJson(writer, value_.abbreviation)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
