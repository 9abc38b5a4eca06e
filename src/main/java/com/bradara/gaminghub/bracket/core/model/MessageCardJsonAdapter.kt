/*
 * Moshi adapter that maps MessageCard to a snake_case JSON object and back. Reading matches each
 * key against a fixed fourteen-name options table, sends the value through one of five typed
 * adapters and holds it in a nullable local. After the object ends, the four required fields
 * (appId, dismissible, dismissibleCta, position) must be set, or construction fails. The nested
 * image object goes to whatever adapter Moshi resolves for MessageCardImage. Writing emits every
 * key in the same order as the table.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageCardJsonAdapter(moshi: Moshi) : JsonAdapter<MessageCard>() {
    /**
     * selectName returns the position in this list, so indices 0 to 13 must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_id", "body_alignment", "title_text",
        "body_text", "button_text", "dismissible",
        "dismissible_cta", "position", "title_alignment",
        "type", "url", "image",
        "cta_type", "image_type"
    )

    /**
     * Non-null String adapter used only for app_id, the one required string; the last argument is
     * the name reported in errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bodyAlignment")

    /**
     * javaPrimitiveType is non-null for Boolean and Int, so the !! here and below cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "dismissible")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val nullableMessageCardImageAdapter: JsonAdapter<MessageCardImage?> =
        moshi.adapter(MessageCardImage::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(MessageCard)"

    /**
     * Every local starts null, so after the loop null means the key never appeared or, for
     * optional fields, was JSON null.
     */
    override fun fromJson(reader: JsonReader): MessageCard {
        reader.beginObject()
        var appId: String? = null
        var bodyAlignment: String? = null
        var titleText: String? = null
        var bodyText: String? = null
        var buttonText: String? = null
        var dismissible: Boolean? = null
        var dismissibleCta: Boolean? = null
        var position: Int? = null
        var titleAlignment: String? = null
        var type: String? = null
        var url: String? = null
        var image: MessageCardImage? = null
        var ctaType: String? = null
        var imageType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An app_id that is present but JSON null fails here with unexpectedNull,
                    // which differs from the missingProperty thrown later when the key is absent.
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appId", "app_id", reader
                    )
                }
                1 -> {
                    bodyAlignment = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    bodyText = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // Required booleans and position reject JSON null the same way; for example,
                    // "dismissible": null throws instead of defaulting to false.
                    dismissible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dismissible", "dismissible", reader
                    )
                }
                6 -> {
                    dismissibleCta = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dismissibleCta", "dismissible_cta", reader
                    )
                }
                7 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position", "position", reader
                    )
                }
                8 -> {
                    titleAlignment = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // An image that is JSON null or absent leaves image null.
                    image = nullableMessageCardImageAdapter.fromJson(reader)
                }
                12 -> {
                    ctaType = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    imageType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName, so the unknown key's value, even a nested
                    // object, is used up before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys fail here: {"app_id":"a","dismissible":true,"position":2} lacks
        // dismissible_cta, so missingProperty is thrown for dismissibleCta. Optional fields pass
        // through as null.
        return MessageCard(
            appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
            bodyAlignment = bodyAlignment,
            titleText = titleText,
            bodyText = bodyText,
            buttonText = buttonText,
            dismissible = dismissible ?: throw Util.missingProperty("dismissible", "dismissible", reader),
            dismissibleCta = dismissibleCta ?: throw Util.missingProperty("dismissibleCta", "dismissible_cta",
                reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            titleAlignment = titleAlignment,
            type = type,
            url = url,
            image = image,
            ctaType = ctaType,
            imageType = imageType
        )
    }

    /**
     * A null card itself is rejected, and nullSafe() gives a wrapper that accepts null. Each
     * optional value is passed to the nullable adapter even when it is null, in options order.
     */
    override fun toJson(writer: JsonWriter, card: MessageCard?) {
        if (card == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, card.appId)
        writer.name("body_alignment")
        nullableStringAdapter.toJson(writer, card.bodyAlignment)
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, card.titleText)
        writer.name("body_text")
        nullableStringAdapter.toJson(writer, card.bodyText)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, card.buttonText)
        writer.name("dismissible")
        // dismissible, dismissible_cta and position are written from their primitive fields as
        // JSON booleans and a number.
        booleanAdapter.toJson(writer, card.dismissible)
        writer.name("dismissible_cta")
        booleanAdapter.toJson(writer, card.dismissibleCta)
        writer.name("position")
        intAdapter.toJson(writer, card.position)
        writer.name("title_alignment")
        nullableStringAdapter.toJson(writer, card.titleAlignment)
        writer.name("type")
        nullableStringAdapter.toJson(writer, card.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, card.url)
        writer.name("image")
        nullableMessageCardImageAdapter.toJson(writer, card.image)
        writer.name("cta_type")
        nullableStringAdapter.toJson(writer, card.ctaType)
        writer.name("image_type")
        nullableStringAdapter.toJson(writer, card.imageType)
        writer.endObject()
    }
}
