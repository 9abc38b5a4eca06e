/*
 * Reads and writes ArticleDetailData as a JSON object with five keys, mapping the JSON key
 * foreignId to the trackingId property. fromJson matches each key by its position in options and
 * decodes it with one of three delegate adapters. Each value is held in a local until the object
 * ends, and then every field must be present.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ArticleDetailData] that reads the `foreignId` field into `trackingId`.
 */
class ArticleDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailData>() {
    /**
     * Positions here are the indexes that selectName returns and that the when branches in
     * fromJson use, e.g. foreignId is 1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id",
            "foreignId",
            "attributes",
            "files",
            "title")

    /**
     * Shared by id, foreignId and title.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    val attributesAdapter: JsonAdapter<Attributes> = moshi.adapter(Attributes::class.java,
            emptySet(), "attributes")

    val filesOfArticleDetailDocumentAdapter:
            JsonAdapter<Files<ArticleDetailDocument>> = moshi.adapter(Types.newParameterizedType(
            Files::class.java, ArticleDetailDocument::class.java), emptySet(), "files")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailData)"

    override fun fromJson(reader: JsonReader): ArticleDetailData {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var id: String? = null

        var trackingId: String? = null

        var attributes: Attributes? = null

        var files: Files<ArticleDetailDocument>? = null

        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> trackingId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId", "foreignId",
                        reader)

                2 -> attributes = this.attributesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("attributes", "attributes", reader)

                3 -> files = this.filesOfArticleDetailDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)

                4 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "title", "title",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return ArticleDetailData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                trackingId = trackingId ?: throw Util.missingProperty("trackingId", "foreignId", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                files = files ?: throw Util.missingProperty("files", "files", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are emitted in the same order as options, but reading does not depend on key order.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        // Written back under foreignId, so fromJson restores trackingId from this output.
        writer.name("foreignId")
        this.stringAdapter.toJson(writer, value.trackingId)

        writer.name("attributes")
        this.attributesAdapter.toJson(writer, value.attributes)

        writer.name("files")
        this.filesOfArticleDetailDocumentAdapter.toJson(writer, value.files)

        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }
}
