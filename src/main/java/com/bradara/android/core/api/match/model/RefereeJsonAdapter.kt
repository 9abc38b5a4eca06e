/*
 * Converts a Referee to and from a JSON object. fromJson matches each key against options, decodes
 * the value with that field's delegate and keeps it in a nullable local. After endObject it builds
 * the Referee, and fails if role, person or translations never appeared; images alone may be null
 * or absent. Role, Person and Referee.Translations are decoded by whatever adapters Moshi supplies
 * for those types. toJson writes the four keys in the same order and passes a null images to its
 * nullable delegate.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RefereeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Referee>() {
  /**
   * The when branches in fromJson use positions in this list: images 0, role 1, person 2,
   * translations 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "images",
      "role",
      "person",
      "translations",
  )

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "images")

  private val roleAdapter: JsonAdapter<Referee.Role> =
      moshi.adapter(Referee.Role::class.java, emptySet(), "role")

  private val personAdapter: JsonAdapter<Person> = moshi.adapter(Person::class.java, emptySet(),
      "person")

  private val translationsAdapter: JsonAdapter<Referee.Translations> =
      moshi.adapter(Referee.Translations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(Referee)"

  override fun fromJson(reader: JsonReader): Referee {
    var images: Map<String, String>? = null
    var role: Referee.Role? = null
    var person: Person? = null
    var translations: Referee.Translations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so an explicit JSON null for images is stored as it is.
        0 -> images = nullableMapOfStringStringAdapter.fromJson(reader)
        // A JSON null for role, person or translations throws at once with that field's path,
        // before the missing-property checks are reached.
        1 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        2 -> person = personAdapter.fromJson(reader) ?: throw Util.unexpectedNull("person",
            "person", reader)
        3 -> translations = translationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("translations", "translations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Referee(
        images = images,
        role = role ?: throw Util.missingProperty("role", "role", reader),
        person = person ?: throw Util.missingProperty("person", "person", reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader)
    )
  }

  /**
   * A null Referee is rejected rather than written; callers that need null output must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Referee?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    nullableMapOfStringStringAdapter.toJson(writer, value.images)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("person")
    personAdapter.toJson(writer, value.person)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
