/*
 * Maps the JSON object for an article detail node, with the keys attributes and files, to
 * ArticleDetailNode and back. Each value goes to a nested adapter: attributes to the
 * ArticleDetailNodeAttributes adapter, and files to an adapter for Files parameterized by
 * ArticleDetailNodeDocument. A full read therefore walks the node, then the attributes with their
 * date and main values, then the files wrapper. Both keys must be present and non-null when
 * reading.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailNodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetailNode>() {
    /**
     * Position fixes the selectName result: attributes is 0 and files is 1.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("attributes", "files")
    @JvmField
    val articleDetailNodeAttributesAdapter: JsonAdapter<ArticleDetailNodeAttributes> = moshi.adapter(
        ArticleDetailNodeAttributes::class.java,
        emptySet(),
        "attributes"
    )
    /**
     * Resolving Files together with its type argument, not the raw class, lets Moshi build the
     * adapter for that exact generic type.
     */
    @JvmField
    val filesOfArticleDetailNodeDocumentAdapter: JsonAdapter<Files<ArticleDetailNodeDocument>> =
        moshi.adapter<Files<ArticleDetailNodeDocument>>(
            Types.newParameterizedType(
                Files::class.java,
                ArticleDetailNodeDocument::class.java
            ),
            emptySet(),
            "files"
        )

    override fun fromJson(reader: JsonReader): ArticleDetailNode {
        var attributes: ArticleDetailNodeAttributes? = null
        var filesOfArticleDetailNodeDocument: Files<ArticleDetailNodeDocument>? = null
        // Keys may arrive in any order, and the values stay in locals until endObject. An
        // exception from either nested adapter aborts the whole node.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = articleDetailNodeAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "attributes",
                        "attributes",
                        reader
                    )

                1 -> filesOfArticleDetailNodeDocument = filesOfArticleDetailNodeDocumentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "files",
                        "files",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments free this call from the constructor's parameter order. A node that lacks
        // files, for example {"attributes": {...}}, throws a missing-property error that names
        // files.
        return ArticleDetailNode(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            files = filesOfArticleDetailNodeDocument ?: throw Util.missingProperty(
                "files",
                "files",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailNode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Attributes are always written before files, whatever order the source JSON used.
        writer.beginObject()
        writer.name("attributes")
        articleDetailNodeAttributesAdapter.toJson(writer, value.attributes)
        writer.name("files")
        filesOfArticleDetailNodeDocumentAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailNode)"
}
