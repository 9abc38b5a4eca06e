/*
 * Turns TransferRule objects to and from JSON objects keyed type, rules, slot_id and next_slot_id.
 * fromJson records in a bit mask which of the defaulted keys appeared. When all three did, it
 * calls the constructor directly; otherwise it calls a cached reflective defaults constructor, so
 * a missing rules, slotId or nextSlotId takes TransferRule's declared default. Only type is
 * required. toJson writes all four keys in a fixed order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TransferRuleJsonAdapter(moshi: Moshi) : JsonAdapter<TransferRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "rules", "slot_id", "next_slot_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")
    /**
     * This adapter is nullable, so an explicit JSON null for rules is accepted and stored.
     */
    private val nullableRulesAdapter: JsonAdapter<Rules?> = moshi.adapter(Rules::class.java, setOf(), "rules")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "slotId")
    
    @Volatile
    private var constructorRef: Constructor<TransferRule>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(TransferRule)".toString()
    
    override fun fromJson(reader: JsonReader): TransferRule {
        var type: String? = null
        var rules: Rules? = null
        // These start at 0, but when a key is absent the default from the defaults constructor is
        // what ends up used, because its mask bit stays set.
        var slotId: Int = 0
        var nextSlotId: Int = 0
        // Bit 1 is rules, bit 2 is slotId and bit 3 is nextSlotId; each bit is cleared when its
        // key is read, and a bit that stays set means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // rules
                    rules = nullableRulesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // slotId
                    slotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId", "slot_id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // nextSlotId
                    nextSlotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextSlotId", "next_slot_id", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared; e.g. {"type":"default","slot_id":4} clears
        // only bit 2, giving 0xfffffffb, so the reflective path runs and defaults rules and
        // nextSlotId to null and 0.
        return if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TransferRule(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                rules = rules,
                slotId = slotId,
                nextSlotId = nextSlotId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TransferRule> = this.constructorRef ?:
                TransferRule::class.java.getDeclaredConstructor(String::class.java, Rules::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is cached so that later calls skip the reflective lookup.
                    this.constructorRef = it
                }
            // The arguments follow the constructor's parameter order: the four fields, then mask0,
            // then null for the marker.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                rules,
                slotId,
                nextSlotId,
                mask0,
                null
            )
        }
    }
    
    /**
     * A null TransferRule throws, while a null rules field is passed on to nullableRulesAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: TransferRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("rules")
        nullableRulesAdapter.toJson(writer, value_.rules)
        writer.name("slot_id")
        intAdapter.toJson(writer, value_.slotId)
        writer.name("next_slot_id")
        intAdapter.toJson(writer, value_.nextSlotId)
        writer.endObject()
    }
}
