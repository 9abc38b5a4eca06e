/*
 * Converts a WinnerWrapper.Winner to and from a JSON object with the keys reason, team and
 * translations. Reason is required: fromJson throws if its value is JSON null or if the key never
 * appears, while team and translations stay null when absent or null. Each field is passed to its
 * own adapter, taken from Moshi once when this adapter is built. Unknown keys are skipped, so
 * extra server fields do not break parsing.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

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
public class WinnerWrapper_WinnerJsonAdapter(moshi: Moshi) :
    JsonAdapter<WinnerWrapper.Winner>() {
  /**
   * Index order here drives the when branches below: 0 reason, 1 team, 2 translations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "team", "translations")

  /**
   * The non-null type means a JSON null for reason is not accepted as a value and is rejected in
   * fromJson.
   */
  private val reasonAdapter: JsonAdapter<WinnerWrapper.Winner.Reason> =
      moshi.adapter(WinnerWrapper.Winner.Reason::class.java, emptySet(), "reason")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(), "team")

  private val nullableTranslationsAdapter: JsonAdapter<WinnerWrapper.Winner.Translations?> =
      moshi.adapter(WinnerWrapper.Winner.Translations::class.java, emptySet(), "translations")

  public override fun toString(): String = "GeneratedJsonAdapter(WinnerWrapper.Winner)"

  public override fun fromJson(reader: JsonReader): WinnerWrapper.Winner {
    // These locals start as null so that, after the loop, a null reason_ means the key was never
    // seen.
    var reason_: WinnerWrapper.Winner.Reason? = null
    var team_: Team? = null
    var translations_: WinnerWrapper.Winner.Translations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reason_ = reasonAdapter.fromJson(reader)
          // Rejects an explicit null, e.g. {"reason": null}, with an error naming the reason
          // property and the reader's path.
          if (reason_ == null) {
            throw Util.unexpectedNull("reason", "reason", reader)
          }
        }
        // Team and translations accept JSON null and simply keep null.
        1 -> team_ = nullableTeamAdapter.fromJson(reader)
        2 -> translations_ = nullableTranslationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has to be consumed before its value, since selectName does not read an
          // unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing reason key fails here rather than inside the loop; for example {"team": null} ends
    // the loop with reason_ still null and throws a missing-property error.
    return WinnerWrapper.Winner(
        reason = reason_ ?: throw Util.missingProperty("reason", "reason", reader),
        team = team_,
        translations = translations_,
    )
  }

  public override fun toJson(writer: JsonWriter, value: WinnerWrapper.Winner?) {
    // Writing a null Winner needs the adapter wrapped in nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    // Reason is written first and always present, so output always carries a reason value.
    reasonAdapter.toJson(writer, value.reason)
    writer.name("team")
    nullableTeamAdapter.toJson(writer, value.team)
    writer.name("translations")
    nullableTranslationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
