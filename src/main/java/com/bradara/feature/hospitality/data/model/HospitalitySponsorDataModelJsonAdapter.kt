/*
 * Reads and writes HospitalitySponsorDataModel as a JSON object with seven named fields, using
 * shared Moshi adapters for String, Boolean and Int values. fromJson matches each key to an index
 * in options, keeps the value in a local, and builds the model after the object closes. A bit mask
 * records whether canHaveGuests appeared, and that picks either the primary constructor or a
 * reflective one that fills in defaults, cached in cachedConstructor. toJson writes every field in
 * one fixed order.
 */
package com.bradara.feature.hospitality.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HospitalitySponsorDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<HospitalitySponsorDataModel>() {

    /**
     * Key order fixes the indices that selectName returns, from id at 0 to backgroundColor at 6,
     * so the when branches in fromJson must change along with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "canHaveGuests",
            "title",
            "trackingName",
            "logoUrl",
            "titleColor",
            "backgroundColor",
        )

    /**
     * One String adapter is shared by id, title, trackingName and logoUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canHaveGuests")

    /**
     * Shared by titleColor and backgroundColor, both read as primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "titleColor")

    @Volatile
    private var cachedConstructor: Constructor<HospitalitySponsorDataModel>? = null

    override fun fromJson(reader: JsonReader): HospitalitySponsorDataModel {
        var id: String? = null
        var canHaveGuests: Boolean? = false
        var title: String? = null
        var trackingName: String? = null
        var logoUrl: String? = null
        var titleColor: Int? = null
        var backgroundColor: Int? = null
        // All bits start set, and only bit 1 (canHaveGuests) is ever cleared, so any value other
        // than 0xfffffffd means that key was absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any field throws at once; a repeated key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    canHaveGuests =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canHaveGuests", "canHaveGuests", reader)
                    // Clears bit 1, so -1 becomes 0xfffffffd and canHaveGuests is marked as
                    // supplied.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 ->
                    trackingName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackingName", "trackingName", reader)

                4 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                5 -> titleColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleColor", "titleColor", reader)
                6 -> backgroundColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
            }
        }
        reader.endObject()
        // Mask 0xfffffffd means canHaveGuests was read, so the primary constructor gets every
        // value directly; any other required key that was absent throws missingProperty here.
        return if (mask == 0xfffffffd.toInt()) {
            HospitalitySponsorDataModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                canHaveGuests = canHaveGuests == true,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                trackingName = trackingName ?: throw Util.missingProperty("trackingName", "trackingName", reader),
                logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                titleColor = titleColor ?: throw Util.missingProperty("titleColor", "titleColor", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
            )
        } else {
            // canHaveGuests was absent. This constructor takes the seven values plus the mask and
            // a marker, and with bit 1 still set it uses the model's own default for canHaveGuests
            // in place of the false placeholder.
            val localConstructor: Constructor<HospitalitySponsorDataModel> =
                cachedConstructor ?: HospitalitySponsorDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Runs the same missing-key checks as the direct path; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                canHaveGuests,
                title ?: throw Util.missingProperty("title", "title", reader),
                trackingName ?: throw Util.missingProperty("trackingName", "trackingName", reader),
                logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                titleColor ?: throw Util.missingProperty("titleColor", "titleColor", reader),
                backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HospitalitySponsorDataModel?) {
        // Null is rejected; callers that need nulls must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("canHaveGuests")
        booleanAdapter.toJson(writer, value_.canHaveGuests)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("trackingName")
        stringAdapter.toJson(writer, value_.trackingName)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("titleColor")
        intAdapter.toJson(writer, value_.titleColor)
        writer.name("backgroundColor")
        intAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HospitalitySponsorDataModel)"
}
