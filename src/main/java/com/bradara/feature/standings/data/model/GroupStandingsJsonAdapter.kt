/*
 * Converts one group's standings JSON object to a GroupStandings and back. Each property uses an
 * adapter that the given Moshi supplies once, when this adapter is built. fromJson accepts the
 * properties in any order and then builds the object. status, group and items must be present and
 * non-null, while round and tieBreakerRules may be missing or null. toJson writes the same five
 * names in a fixed order.
 */
package com.bradara.feature.standings.data.model

import com.bradara.android.core.api.match.model.Group
import com.bradara.android.core.api.match.model.Round
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupStandingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupStandings>() {
  /**
   * The position of each name here is the number selectName returns for it, so the when branches
   * in fromJson must keep this order; for example "items" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "group", "round", "items", "tieBreakerRules")

  private val groupStandings_StatusAdapter: JsonAdapter<GroupStandings.Status> = moshi.adapter(GroupStandings.Status::class.java, emptySet(), "status")

  private val groupAdapter: JsonAdapter<Group> = moshi.adapter(Group::class.java, emptySet(), "group")

  private val nullableRoundAdapter: JsonAdapter<Round?> = moshi.adapter(Round::class.java, emptySet(), "round")

  private val listStandingItemAdapter: JsonAdapter<List<StandingItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, StandingItem::class.java), emptySet(), "items")

  private val nullableListTieBreakerRuleAdapter: JsonAdapter<List<TieBreakerRule>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TieBreakerRule::class.java), emptySet(), "tieBreakerRules")

  override fun toString(): String = "GeneratedJsonAdapter(GroupStandings)"

  override fun fromJson(reader: JsonReader): GroupStandings {
    var status: GroupStandings.Status? = null
    var group: Group? = null
    var round: Round? = null
    var items: List<StandingItem>? = null
    var tieBreakerRules: List<TieBreakerRule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, naming the property. A status string other than LIVE or
        // CONFIRMED is rejected by Moshi's enum adapter.
        0 -> status = groupStandings_StatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
        2 -> round = nullableRoundAdapter.fromJson(reader)
        3 -> items = listStandingItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        4 -> tieBreakerRules = nullableListTieBreakerRuleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next name, so extra
          // fields in the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property never seen in the object throws here. A key that appears twice keeps its last
    // value, since each branch overwrites its variable.
    return GroupStandings(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        group = group ?: throw Util.missingProperty("group", "group", reader),
        round = round,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        tieBreakerRules = tieBreakerRules
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupStandings?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    groupStandings_StatusAdapter.toJson(writer, value.status)
    writer.name("group")
    groupAdapter.toJson(writer, value.group)
    writer.name("round")
    nullableRoundAdapter.toJson(writer, value.round)
    writer.name("items")
    listStandingItemAdapter.toJson(writer, value.items)
    writer.name("tieBreakerRules")
    nullableListTieBreakerRuleAdapter.toJson(writer, value.tieBreakerRules)
    writer.endObject()
  }
}
