/*
 * Converts between LiveBlogDocument and a JSON object with the keys "_elements" and "linkgroup".
 * It resolves one Moshi adapter per list field once, at construction. Reading walks the object's
 * keys into local variables and builds the document only after endObject. Writing always emits
 * both keys in a fixed order.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.ContentItem
import com.bradara.android.core.api.eidos.model.ElementsItem

class LiveBlogDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<LiveBlogDocument>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the when branches 0 and 1.
     */
    val options = JsonReader.Options.of(
        "_elements",
        "linkgroup"
    )

    val listOfElementsItemAdapter = moshi.adapter<List<ElementsItem>>(
        Types.newParameterizedType(List::class.java,
        ElementsItem::class.java
    ), emptySet(), "elements")

    /**
     * The adapter's type is nullable, so a JSON null for linkgroup is stored as null instead of
     * being rejected.
     */
    val nullableListOfContentItemAdapter = moshi.adapter<List<ContentItem>?>(
        Types.newParameterizedType(List::class.java,
        ContentItem::class.java
    ), emptySet(), "linkgroup")

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogDocument)"
        
    override fun fromJson(reader: JsonReader): LiveBlogDocument {
        var elements: List<ElementsItem>? = null
        var linkgroup: List<ContentItem>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "_elements" fails here with unexpectedNull, while an absent
                // one fails only after the loop with missingProperty.
                0 -> elements = listOfElementsItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "elements",
                        "_elements",
                        reader
                    )
                1 -> linkgroup = nullableListOfContentItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, and skipping the value as well keeps the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return LiveBlogDocument(
            elements = elements ?: throw Util.missingProperty("elements", "_elements", reader),
            linkgroup = linkgroup
            
        )
    }
    
    /**
     * A null linkgroup is still written under its key, and its adapter decides how that null
     * appears.
     */
    override fun toJson(writer: JsonWriter, value: LiveBlogDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("_elements")
        listOfElementsItemAdapter.toJson(writer, value.elements)
        
        writer.name("linkgroup")
        nullableListOfContentItemAdapter.toJson(writer, value.linkgroup)
        
        writer.endObject()
    }
}
