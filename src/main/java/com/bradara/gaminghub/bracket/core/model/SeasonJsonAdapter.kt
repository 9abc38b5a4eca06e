/*
 * Converts Season to and from JSON, handling one constructor parameter that has a default and one
 * property that is set outside the constructor. fromJson collects ten fields into nullable locals
 * and uses mask0 to record whether id was present. It then either calls the constructor directly
 * or calls Kotlin's synthetic default constructor by reflection, so that Season's own default for
 * id applies. banners is assigned after construction and only when its key appeared.
 * constructorRef caches the reflective lookup between calls, and toJson writes every field,
 * banners included, in one fixed order.
 */
package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
public class SeasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Season>() {
  /**
   * A key's position in this list is what selectName returns, so the when branches 0 to 9 must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "total_picks", "stage",
      "start_at", "bracket_edit_enabled", "predict_after_start_enabled", "predict_by_phases_enabled",
      "bonus_points_enabled", "phases_enabled", "banners")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "bracketEditEnabled")

  private val phasesEnabledAdapter: JsonAdapter<PhasesEnabled> =
      moshi.adapter(PhasesEnabled::class.java, emptySet(), "phasesEnabled")

  /**
   * This is the only nullable adapter here: a JSON null for banners is accepted and stored, while
   * a null for any other field throws.
   */
  private val nullableBannersAdapter: JsonAdapter<Banners?> = moshi.adapter(Banners::class.java,
      emptySet(), "banners")

  /**
   * Volatile makes a constructor found on one thread visible to other threads; if two threads
   * race, both may look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<Season>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Season").append(')')
  }

  public override fun fromJson(reader: JsonReader): Season {
    // The 0 is a placeholder for the reflective call. When the id key is absent, mask0 tells the
    // synthetic constructor to ignore it and apply the default.
    var id: Int? = 0
    var totalPicks: Int? = null
    var stage: String? = null
    var startAt: String? = null
    var bracketEditEnabled: Boolean? = null
    var predictAfterStartEnabled: Boolean? = null
    var predictByPhasesEnabled: Boolean? = null
    var bonusPointsEnabled: Boolean? = null
    var phasesEnabled: PhasesEnabled? = null
    var banners: Banners? = null
    // A separate flag is needed because null is a valid value for banners, so it tells an explicit
    // null apart from an absent key.
    var banners_set: Boolean = false

    // A set bit i means parameter i takes its default. All bits start set, and only bit 0, for id,
    // is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            // Clearing bit 0 turns mask0 from -1 into 0xfffffffe, which is -2.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            totalPicks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPicks",
                "total_picks", reader)
        }
        2 -> {
            stage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage",
                reader)
        }
        3 -> {
            startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                "start_at", reader)
        }
        4 -> {
            bracketEditEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("bracketEditEnabled", "bracket_edit_enabled", reader)
        }
        5 -> {
            predictAfterStartEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("predictAfterStartEnabled",
                "predict_after_start_enabled", reader)
        }
        6 -> {
            predictByPhasesEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("predictByPhasesEnabled", "predict_by_phases_enabled",
                reader)
        }
        7 -> {
            bonusPointsEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("bonusPointsEnabled", "bonus_points_enabled", reader)
        }
        8 -> {
            phasesEnabled = phasesEnabledAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("phasesEnabled", "phases_enabled", reader)
        }
        9 -> {
            // There is no null check here; banners_set records that the key appeared even when its
            // value was null.
            banners = nullableBannersAdapter.fromJson(reader)
            banners_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits above the nine parameters stay set, so this test passes exactly when id was read. The
    // other parameters have no default and are each checked for presence below.
    if (mask0 == 0xfffffffe.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return Season(
            id = id as Int,
            totalPicks = totalPicks ?: throw Util.missingProperty("totalPicks", "total_picks",
                reader),
            stage = stage ?: throw Util.missingProperty("stage", "stage", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            bracketEditEnabled = bracketEditEnabled ?:
                throw Util.missingProperty("bracketEditEnabled", "bracket_edit_enabled", reader),
            predictAfterStartEnabled = predictAfterStartEnabled ?:
                throw Util.missingProperty("predictAfterStartEnabled",
                "predict_after_start_enabled", reader),
            predictByPhasesEnabled = predictByPhasesEnabled ?:
                throw Util.missingProperty("predictByPhasesEnabled", "predict_by_phases_enabled",
                reader),
            bonusPointsEnabled = bonusPointsEnabled ?:
                throw Util.missingProperty("bonusPointsEnabled", "bonus_points_enabled", reader),
            phasesEnabled = phasesEnabled ?:
                throw Util.missingProperty("phasesEnabled", "phases_enabled", reader)
        ).apply {
            // Assigning only when the key appeared keeps whatever initial value Season gives
            // banners when the JSON leaves it out.
            if (banners_set) {
                this.banners = banners
            }
        }
    } else {
        // Reflectively invoke the synthetic constructor for parameters with defaults
        @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
        val localConstructor: Constructor<Season> = this.constructorRef ?:
            Season::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                PhasesEnabled::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor above is cached in constructorRef after its first lookup. Its parameter
        // types must match Season's nine parameters followed by the int mask and the marker, or
        // getDeclaredConstructor throws. Required values are still checked here, id passes its
        // placeholder, mask0 selects which parameters take defaults, and null fills the marker
        // slot.
        val localResult = localConstructor.newInstance(
            id,
            totalPicks ?: throw Util.missingProperty("totalPicks", "total_picks", reader),
            stage ?: throw Util.missingProperty("stage", "stage", reader),
            startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            bracketEditEnabled ?: throw Util.missingProperty("bracketEditEnabled",
                "bracket_edit_enabled", reader),
            predictAfterStartEnabled ?: throw Util.missingProperty("predictAfterStartEnabled",
                "predict_after_start_enabled", reader),
            predictByPhasesEnabled ?: throw Util.missingProperty("predictByPhasesEnabled",
                "predict_by_phases_enabled", reader),
            bonusPointsEnabled ?: throw Util.missingProperty("bonusPointsEnabled",
                "bonus_points_enabled", reader),
            phasesEnabled ?: throw Util.missingProperty("phasesEnabled", "phases_enabled", reader),
            mask0,
            null
        )
        // banners is not a constructor parameter, so it is set on the new instance afterwards,
        // again only when its key appeared.
        return (if (banners_set) {
                localResult.apply {
                    this.banners = banners
                }
            } else {
                localResult
            })
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Season?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("total_picks")
    intAdapter.toJson(writer, value_.totalPicks)
    writer.name("stage")
    stringAdapter.toJson(writer, value_.stage)
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    writer.name("bracket_edit_enabled")
    booleanAdapter.toJson(writer, value_.bracketEditEnabled)
    writer.name("predict_after_start_enabled")
    booleanAdapter.toJson(writer, value_.predictAfterStartEnabled)
    writer.name("predict_by_phases_enabled")
    booleanAdapter.toJson(writer, value_.predictByPhasesEnabled)
    writer.name("bonus_points_enabled")
    booleanAdapter.toJson(writer, value_.bonusPointsEnabled)
    writer.name("phases_enabled")
    phasesEnabledAdapter.toJson(writer, value_.phasesEnabled)
    // banners is written even when it is null. Whether the key then appears in the output depends
    // on the writer's serializeNulls setting.
    writer.name("banners")
    nullableBannersAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
