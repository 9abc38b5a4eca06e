/*
 * Reads and writes the generic Data wrapper, a JSON object whose only recognized key is
 * "document". The adapter is built with the type arguments of the requested Data type. The
 * document value is handled by whatever adapter Moshi resolves for the first of those arguments.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class DataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Data<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document")

    /**
     * types must hold at least one entry; for Data<ContentSys>, types[0] is ContentSys and Moshi
     * returns its adapter for ContentSys.
     */
    private val tNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
        "document")

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("Data").
    append(')') }

    override fun fromJson(reader: JsonReader): Data<T> {
        var document: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null document is still rejected here, even though the adapter is typed T?.
                0 -> document = tNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("document", "document", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return Data(
            document = document ?: throw Util.missingProperty("document", "document", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Data<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document")
        tNullableAnyAdapter.toJson(writer, value.document)
        writer.endObject()
    }
}
