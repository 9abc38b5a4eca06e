/*
 * Reads and writes ContentData, an object of six required fields: the strings id, title and
 * summary, a ContentSys, a ContentDataAttributes and a Files wrapper around ContentDataDocument.
 * Each nested value goes to an adapter requested from Moshi in the constructor, so adapters such
 * as the attributes and document ones run inside this one. fromJson collects values by key index
 * and builds the object after the closing brace. toJson writes all six keys in options order.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentData>() {
    /**
     * Each key's position is its branch number in fromJson, so any change to this list must be
     * mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sys", "attributes",
            "files", "title", "summary")

    /**
     * id, title and summary share this non-null adapter, so a JSON null under any of the three
     * reaches its unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val contentSysAdapter: JsonAdapter<ContentSys> =
            moshi.adapter<ContentSys>(ContentSys::class.java, emptySet(), "sys")

    private val contentDataAttributesAdapter: JsonAdapter<ContentDataAttributes> =
            moshi.adapter<ContentDataAttributes>(ContentDataAttributes::class.java, emptySet(),
            "attributes")

    /**
     * Files is generic, so the parameterized type fixes its argument to ContentDataDocument, and
     * Moshi then picks the adapter for Files<ContentDataDocument>.
     */
    private val filesOfContentDataDocumentAdapter: JsonAdapter<Files<ContentDataDocument>> =
            moshi.adapter<Files<ContentDataDocument>>(Types.newParameterizedType(Files::class.java,
            ContentDataDocument::class.java), emptySet(), "files")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentData").append(')') }

    /**
     * Each field is required. A JSON null throws unexpectedNull while reading, and an absent key
     * throws missingProperty when the object is built. Those checks run in declaration order, so
     * an object missing both id and title reports id. Failures from nested adapters, such as a
     * missing firstPublicationDate inside attributes, propagate out of this method before the loop
     * ends.
     */
    public override fun fromJson(reader: JsonReader): ContentData {
        var id: String? = null
        var sys: ContentSys? = null
        var attributes: ContentDataAttributes? = null
        var files: Files<ContentDataDocument>? = null
        var title: String? = null
        var summary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    sys = contentSysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sys",
                            "sys", reader)
                }
                2 -> {
                    attributes = contentDataAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                3 -> {
                    files = filesOfContentDataDocumentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("files", "files", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                5 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                            "summary", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipping the value too, the next selectName would be handed a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the enclosing reader resumes after this object.
        reader.endObject()
        return ContentData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sys = sys ?: throw Util.missingProperty("sys", "sys", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader),
            files = files ?: throw Util.missingProperty("files", "files", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    /**
     * A null ContentData throws here. Since no field of a ContentData can be null, every key
     * written below always carries a value.
     */
    public override fun toJson(writer: JsonWriter, value: ContentData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sys")
        contentSysAdapter.toJson(writer, value.sys)
        writer.name("attributes")
        contentDataAttributesAdapter.toJson(writer, value.attributes)
        writer.name("files")
        filesOfContentDataDocumentAdapter.toJson(writer, value.files)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
