/*
 * Converts WinnerWrapper.Winner.Translations to and from a JSON object with two optional keys,
 * reasonText and reasonTextAbbr, each a map from string keys to string values. One shared map
 * adapter handles both fields. Absent keys or JSON nulls leave the field null, and unknown keys
 * are skipped.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeParameter",
    "FunctionName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVal",
    "UNCHECKED_CAST",
    "ConstructorParameterNaming",
)
public class WinnerWrapper_Winner_TranslationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WinnerWrapper.Winner.Translations>() {
  /**
   * Index 0 maps to reasonText and 1 to reasonTextAbbr in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasonText", "reasonTextAbbr")

  /**
   * Types.newParameterizedType builds the runtime type Map<String, String>, which Moshi needs
   * because a class literal alone carries no type arguments; the same adapter then serves both
   * fields.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
          String::class.java, String::class.java), emptySet(), "reasonText")

  public override fun toString(): String = "GeneratedJsonAdapter(WinnerWrapper.Winner.Translations)"

  public override fun fromJson(reader: JsonReader): WinnerWrapper.Winner.Translations {
    var reasonText: Map<String, String>? = null
    var reasonTextAbbr: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here yields a null map rather than an empty one.
        0 -> reasonText = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> reasonTextAbbr = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object gives Translations with both maps null.
    return WinnerWrapper.Winner.Translations(
        reasonText = reasonText,
        reasonTextAbbr = reasonTextAbbr,
    )
  }

  public override fun toJson(writer: JsonWriter, value: WinnerWrapper.Winner.Translations?) {
    // Callers writing a null Translations must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always emitted; null maps are written or dropped according to the writer's
    // serializeNulls setting.
    writer.name("reasonText")
    nullableMapOfStringStringAdapter.toJson(writer, value.reasonText)
    writer.name("reasonTextAbbr")
    nullableMapOfStringStringAdapter.toJson(writer, value.reasonTextAbbr)
    writer.endObject()
  }
}
