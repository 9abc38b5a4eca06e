/*
 * Turns SlotTeam objects to and from JSON objects keyed id, order, team_id, standing and
 * qualified. fromJson reads the keys in any order into local nullables and skips unknown ones. It
 * then builds the object either directly or, when team_id was absent, through a cached reflective
 * constructor that applies SlotTeam's default for teamId. toJson writes the five keys back in a
 * fixed order through the same three value adapters. The cached constructor is the only state kept
 * between calls.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SlotTeamJsonAdapter(moshi: Moshi) : JsonAdapter<SlotTeam>() {
    /**
     * The position of each name here is what selectName returns below, so this order must match
     * the when branches; a name that matches none returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "team_id", "standing", "qualified")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "id")
    /**
     * Uses the boxed Integer type, so this adapter can carry null for teamId and standing, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "teamId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "qualified")
    
    /**
     * Holds the defaults constructor after its first lookup; it is volatile so that a reference
     * set by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SlotTeam>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(SlotTeam)".toString()
    
    override fun fromJson(reader: JsonReader): SlotTeam {
        var id: Int? = null
        var order: Int? = null
        var teamId: Int? = null
        var standing: Int? = null
        var qualified: Boolean? = null
        // All bits start set, and a set bit tells the defaults constructor to use that parameter's
        // default; only bit 2, for teamId, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // order
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                }
                2 -> {
                    // teamId
                    teamId = nullableIntAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value is an explicit null, so a null that is
                    // present is kept rather than replaced by the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // standing
                    standing = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // qualified
                    qualified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualified", "qualified", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared; e.g.
        // {"id":1,"order":2,"team_id":7,"qualified":true} takes the direct path, while the same
        // object without team_id leaves mask0 at -1 and goes reflective. A missing id, order or
        // qualified throws on either path.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SlotTeam(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                teamId = teamId,
                standing = standing,
                qualified = qualified ?: throw Util.missingProperty("qualified", "qualified", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SlotTeam> = this.constructorRef ?:
                SlotTeam::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                order ?: throw Util.missingProperty("order", "order", reader),
                teamId,
                standing,
                qualified ?: throw Util.missingProperty("qualified", "qualified", reader),
                mask0,
                null
            )
        }
    }
    
    /**
     * A null SlotTeam throws, but a null teamId or standing is accepted and written through
     * nullableIntAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: SlotTeam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("team_id")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("standing")
        nullableIntAdapter.toJson(writer, value_.standing)
        writer.name("qualified")
        booleanAdapter.toJson(writer, value_.qualified)
        writer.endObject()
    }
}
