/*
 * Moshi adapter that converts Rule to and from JSON with the keys "type", "rules" and
 * "qualification_rules". While reading, a bitmask records which defaultable constructor parameters
 * were actually present. When both were present, the primary constructor is called directly.
 * Otherwise a reflectively found constructor receives the mask, so that Rule's own defaults fill
 * the missing ones. Writing always emits all three keys.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {

    @Volatile
    private var constructorRef: Constructor<Rule>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "rules",
        "qualification_rules"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableRuleTransferAdapter: JsonAdapter<RuleTransfer?> =
        moshi.adapter(RuleTransfer::class.java, setOf(), "rule")
    private val listOfRuleQualificationAdapter: JsonAdapter<List<RuleQualification>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RuleQualification::class.java),
            setOf(),
            "rulesQualification"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(Rule)"
    }

    override fun fromJson(reader: JsonReader): Rule {
        reader.beginObject()
        var type: String? = null
        var rule: RuleTransfer? = null
        var rulesQualification: List<RuleQualification>? = null
        // Each bit still set marks a constructor parameter that falls back to its default value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    rule = nullableRuleTransferAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so rule becomes null instead of
                    // taking its default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    rulesQualification = listOfRuleQualificationAdapter.fromJson(reader)
                    if (rulesQualification == null) {
                        throw Util.unexpectedNull(
                            "rulesQualification",
                            "qualification_rules",
                            reader
                        )
                    }
                    // Clearing bit 4 marks rulesQualification as supplied; with bit 2 also
                    // cleared, mask = -1 & ~2 & ~4 = -7.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -7 means both defaultable parameters were read, so the primary constructor is
        // enough. The bit for type is never cleared because type is required here.
        if (mask == -7) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }

            return Rule(
                type = type,
                rule = rule,
                rulesQualification = rulesQualification as List<RuleQualification>,
            )
        }

        // Otherwise, for example when only "type" and "rules" are present, mask is -3. Bit 4 is
        // still set, so the default-arguments constructor fills rulesQualification with Rule's
        // default. The null last argument fills the marker slot.
        val localConstructor: Constructor<Rule> = this.constructorRef
            ?: Rule::class.java.getDeclaredConstructor(
                String::class.java,
                RuleTransfer::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            rule,
            rulesQualification,
            mask,
            null
        )
    }

    /**
     * A null rule object itself is rejected; a null rule field goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, rule: Rule?) {
        if (rule == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, rule.type)

        writer.name("rules")
        nullableRuleTransferAdapter.toJson(writer, rule.rule)

        writer.name("qualification_rules")
        listOfRuleQualificationAdapter.toJson(writer, rule.rulesQualification)

        writer.endObject()
    }
}
