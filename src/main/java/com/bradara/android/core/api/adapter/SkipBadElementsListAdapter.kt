/*
 * Lets Moshi read a JSON array into a list while dropping elements that fail to decode. The nested
 * Factory claims every unannotated List type, fetches the adapter for its element type and wraps
 * the result in nullSafe, so a JSON null array yields null instead of reaching fromJson. Each
 * element is decoded from a peeked copy of the reader and the real value is then skipped, which
 * keeps the reader aligned whether decoding succeeded or threw.
 */
package com.bradara.android.core.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Reads a JSON array into a list, skipping elements that fail to parse.
 */
class SkipBadElementsListAdapter(private val elementAdapter: JsonAdapter<Any>) : JsonAdapter<List<Any?>>() {

    override fun fromJson(reader: JsonReader): List<Any?>? {
        val result = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) {
            try {
                val peeked = reader.peekJson()
                val element = elementAdapter.fromJson(peeked)
                result.add(element)
            } catch (ignored: JsonDataException) {
                // ignore unexpected JSON element
            } catch (e: Exception) {
                // Other exceptions also drop the element, but they are logged.
                Timber.e(e)
            }

            reader.skipValue()
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: List<Any?>?) {
        value?.let {
            writer.beginArray()

            for (t in it) {
                elementAdapter.toJson(writer, t)
            }

            writer.endArray()
        } ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<List<Any?>>? {
            if (!annotations.isEmpty()) {
                return null
            }
            // Subtypes such as ArrayList get null here, which leaves them to other factories.
            if (Types.getRawType(type) != List::class.java) {
                return null
            }
            val elementType = Types.collectionElementType(type, List::class.java)
            val elementAdapter = moshi.adapter<Any>(elementType)
            return SkipBadElementsListAdapter(elementAdapter).nullSafe()
        }
    }

}
