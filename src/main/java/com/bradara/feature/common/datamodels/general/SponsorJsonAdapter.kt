/*
 * Reads and writes Sponsor as a JSON object of seven named properties through Moshi. fromJson
 * matches each key to an index in options, hands its value to an adapter for that property's type,
 * and records in a bit mask which keys were seen. When all seven appear, it calls the Sponsor
 * constructor directly. Otherwise it looks up a constructor that takes the mask, caches it in
 * constructorRef and lets it fill the missing properties. toJson writes a name and value for each
 * of the seven properties in a fixed order.
 */
package com.bradara.feature.common.datamodels.general

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SponsorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sponsor>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order: 0 is eidosSponsorName and 6 is presentedByConfig.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eidosSponsorName",
        "trackingName",
        "imageUrl",
        "banner",
        "presentedBy",
        "bannerConfig",
        "presentedByConfig"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eidosSponsorName")
    /**
     * Both string adapters come from the same lookup. The two required strings are kept non-null
     * by the explicit checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val nullableSponsorBannerConfigAdapter: JsonAdapter<SponsorBannerConfig?> = moshi.adapter(SponsorBannerConfig::class.java, emptySet(), "banner")
    private val nullablePresentedByConfigAdapter: JsonAdapter<PresentedByConfig?> = moshi.adapter(PresentedByConfig::class.java, emptySet(), "presentedBy")

    /**
     * Volatile so a constructor resolved on one thread is seen by others; at worst, two threads
     * that race each resolve it.
     */
    @Volatile
    private var constructorRef: Constructor<Sponsor>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Sponsor)"

    override fun fromJson(reader: JsonReader): Sponsor {
        reader.beginObject()

        // Each cleared bit marks a property present in the JSON; -128 means all seven were read.
        var mask: Int = -1
        var eidosSponsorName: String? = null
        var trackingName: String? = null
        var imageUrl: String? = null
        var banner: SponsorBannerConfig? = null
        var presentedBy: PresentedByConfig? = null
        var bannerConfig: SponsorBannerConfig? = null
        var presentedByConfig: PresentedByConfig? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eidosSponsorName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required string fails here and never reaches the
                    // constructor.
                    if (eidosSponsorName == null) throw Util.unexpectedNull("eidosSponsorName", "eidosSponsorName", reader)
                    mask = mask and ((1.inv()))
                }
                1 -> {
                    trackingName = stringAdapter.fromJson(reader)
                    if (trackingName == null) throw Util.unexpectedNull("trackingName", "trackingName", reader)
                    mask = mask and ((2.inv()))
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as given and is passed as is, not replaced by a default.
                    mask = mask and ((4.inv()))
                }
                3 -> {
                    banner = nullableSponsorBannerConfigAdapter.fromJson(reader)
                    mask = mask and ((8.inv()))
                }
                4 -> {
                    presentedBy = nullablePresentedByConfigAdapter.fromJson(reader)
                    mask = mask and ((16.inv()))
                }
                5 -> {
                    bannerConfig = nullableSponsorBannerConfigAdapter.fromJson(reader)
                    mask = mask and ((32.inv()))
                }
                6 -> {
                    presentedByConfig = nullablePresentedByConfigAdapter.fromJson(reader)
                    mask = mask and ((64.inv()))
                }
            }
        }
        reader.endObject()

        // The mask starts as all ones, and clearing bits 1 through 64 leaves -128. If only banner
        // is absent, bit 8 stays set, the mask is -120, and the reflective path runs.
        return if (mask == -128) {
            // The !! operators hold because reaching this branch means both required names were
            // read and null-checked.
            Sponsor(eidosSponsorName!!, trackingName!!, imageUrl, banner, presentedBy, bannerConfig, presentedByConfig)
        } else {
            val localConstructor: Constructor<Sponsor> = this.constructorRef
                ?: Sponsor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SponsorBannerConfig::class.java,
                    PresentedByConfig::class.java,
                    SponsorBannerConfig::class.java,
                    PresentedByConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The mask tells this constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                eidosSponsorName,
                trackingName,
                imageUrl,
                banner,
                presentedBy,
                bannerConfig,
                presentedByConfig,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Sponsor?) {
        // Null values are refused; wrapping the adapter with nullSafe() is what lets it write
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("eidosSponsorName")
        stringAdapter.toJson(writer, value.eidosSponsorName)
        writer.name("trackingName")
        stringAdapter.toJson(writer, value.trackingName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("banner")
        nullableSponsorBannerConfigAdapter.toJson(writer, value.banner)
        writer.name("presentedBy")
        nullablePresentedByConfigAdapter.toJson(writer, value.presentedBy)
        writer.name("bannerConfig")
        nullableSponsorBannerConfigAdapter.toJson(writer, value.bannerConfig)
        writer.name("presentedByConfig")
        nullablePresentedByConfigAdapter.toJson(writer, value.presentedByConfig)
        writer.endObject()
    }
}
