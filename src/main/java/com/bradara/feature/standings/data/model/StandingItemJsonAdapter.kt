/*
 * Converts one standings row between JSON and StandingItem. fromJson matches each name against a
 * fixed list of 31 names and stores the value in a local of the matching type, then builds the
 * StandingItem from those locals when the object ends. Only team is required: it must be present
 * and non-null. Every other property becomes null when it is missing or null in the JSON.
 * Properties of the same type share one adapter, so 8 adapter fields serve 31 properties, and
 * toJson writes all 31 names back in the order of the options list.
 */
package com.bradara.feature.standings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StandingItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandingItem>() {
  /**
   * The index in this list is what selectName returns, from 0 for "team" to 30 for "isBanned". The
   * when in fromJson maps each index to its property, so inserting a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team", "teamId", "formGuide", "rank", "rankTrend", "played", "won", "wonAway", "wonHome", "drawn", "lost", "lostAway", "lostHome", "goalsFor", "goalsForAway", "goalsForHome", "goalsAgainst", "goalDifference", "points", "compensationPoints", "totalPoints", "opponentsPoints", "opponentsGoalDifference", "opponentsGoalScored", "groupFairPlayCoefficient", "rankingCoefficient", "isLive", "qualificationLabelId", "tieBreakerRuleId", "isTied", "isBanned")

  /**
   * This is the only adapter whose null result is rejected, because team is the one required
   * property of a row.
   */
  private val standingsTeamAdapter: JsonAdapter<StandingsTeam> = moshi.adapter(StandingsTeam::class.java, emptySet(), "team")

  /**
   * Shared by teamId and qualificationLabelId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "teamId")

  /**
   * Elements are typed String?, so a null inside formGuide stays a null entry instead of failing
   * the row.
   */
  private val nullableListStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "formGuide")

  /**
   * One adapter serves all 20 integer columns, from rank to tieBreakerRuleId. The boxed Int type
   * lets a JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  private val nullableStandingsRankTrendAdapter: JsonAdapter<StandingsRankTrend?> = moshi.adapter(StandingsRankTrend::class.java, emptySet(), "rankTrend")

  /**
   * Used by compensationPoints and totalPoints, the two columns read as Float, so a value such as
   * 1.5 keeps its fraction.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "compensationPoints")

  /**
   * Only rankingCoefficient is read as Double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "rankingCoefficient")

  /**
   * Shared by isLive, isTied and isBanned.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  override fun toString(): String = "GeneratedJsonAdapter(StandingItem)"

  /**
   * The locals are nullable even for team, so an absent value can be told apart from a present one
   * until the check after the loop.
   */
  override fun fromJson(reader: JsonReader): StandingItem {
    var team: StandingsTeam? = null
    var teamId: String? = null
    var formGuide: List<String?>? = null
    var rank: Int? = null
    var rankTrend: StandingsRankTrend? = null
    var played: Int? = null
    var won: Int? = null
    var wonAway: Int? = null
    var wonHome: Int? = null
    var drawn: Int? = null
    var lost: Int? = null
    var lostAway: Int? = null
    var lostHome: Int? = null
    var goalsFor: Int? = null
    var goalsForAway: Int? = null
    var goalsForHome: Int? = null
    var goalsAgainst: Int? = null
    var goalDifference: Int? = null
    var points: Int? = null
    var compensationPoints: Float? = null
    var totalPoints: Float? = null
    var opponentsPoints: Int? = null
    var opponentsGoalDifference: Int? = null
    var opponentsGoalScored: Int? = null
    var groupFairPlayCoefficient: Int? = null
    var rankingCoefficient: Double? = null
    var isLive: Boolean? = null
    var qualificationLabelId: String? = null
    var tieBreakerRuleId: Int? = null
    var isTied: Boolean? = null
    var isBanned: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for team throws here, naming the property, before the rest of the object is
        // read.
        0 -> team = standingsTeamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "team", reader)
        1 -> teamId = nullableStringAdapter.fromJson(reader)
        2 -> formGuide = nullableListStringAdapter.fromJson(reader)
        3 -> rank = nullableIntAdapter.fromJson(reader)
        // rankTrend must match UP, DOWN or SAME by name; any other string is rejected by Moshi's
        // enum adapter, while null gives null.
        4 -> rankTrend = nullableStandingsRankTrendAdapter.fromJson(reader)
        5 -> played = nullableIntAdapter.fromJson(reader)
        6 -> won = nullableIntAdapter.fromJson(reader)
        7 -> wonAway = nullableIntAdapter.fromJson(reader)
        8 -> wonHome = nullableIntAdapter.fromJson(reader)
        9 -> drawn = nullableIntAdapter.fromJson(reader)
        10 -> lost = nullableIntAdapter.fromJson(reader)
        11 -> lostAway = nullableIntAdapter.fromJson(reader)
        12 -> lostHome = nullableIntAdapter.fromJson(reader)
        13 -> goalsFor = nullableIntAdapter.fromJson(reader)
        14 -> goalsForAway = nullableIntAdapter.fromJson(reader)
        15 -> goalsForHome = nullableIntAdapter.fromJson(reader)
        16 -> goalsAgainst = nullableIntAdapter.fromJson(reader)
        // Taken as sent; nothing here checks it against goalsFor minus goalsAgainst.
        17 -> goalDifference = nullableIntAdapter.fromJson(reader)
        18 -> points = nullableIntAdapter.fromJson(reader)
        // totalPoints is read as it arrives, not computed from points and compensationPoints.
        19 -> compensationPoints = nullableFloatAdapter.fromJson(reader)
        20 -> totalPoints = nullableFloatAdapter.fromJson(reader)
        21 -> opponentsPoints = nullableIntAdapter.fromJson(reader)
        22 -> opponentsGoalDifference = nullableIntAdapter.fromJson(reader)
        23 -> opponentsGoalScored = nullableIntAdapter.fromJson(reader)
        24 -> groupFairPlayCoefficient = nullableIntAdapter.fromJson(reader)
        25 -> rankingCoefficient = nullableDoubleAdapter.fromJson(reader)
        26 -> isLive = nullableBooleanAdapter.fromJson(reader)
        27 -> qualificationLabelId = nullableStringAdapter.fromJson(reader)
        // Kept as a bare id; this adapter does not look it up in the group's tieBreakerRules.
        28 -> tieBreakerRuleId = nullableIntAdapter.fromJson(reader)
        29 -> isTied = nullableBooleanAdapter.fromJson(reader)
        30 -> isBanned = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // If only the name were skipped, the next selectName would land on that value instead of
          // on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys keep their last value, since each branch overwrites its local. A missing team
    // throws here with the property name.
    return StandingItem(
        team = team ?: throw Util.missingProperty("team", "team", reader),
        teamId = teamId,
        formGuide = formGuide,
        rank = rank,
        rankTrend = rankTrend,
        played = played,
        won = won,
        wonAway = wonAway,
        wonHome = wonHome,
        drawn = drawn,
        lost = lost,
        lostAway = lostAway,
        lostHome = lostHome,
        goalsFor = goalsFor,
        goalsForAway = goalsForAway,
        goalsForHome = goalsForHome,
        goalsAgainst = goalsAgainst,
        goalDifference = goalDifference,
        points = points,
        compensationPoints = compensationPoints,
        totalPoints = totalPoints,
        opponentsPoints = opponentsPoints,
        opponentsGoalDifference = opponentsGoalDifference,
        opponentsGoalScored = opponentsGoalScored,
        groupFairPlayCoefficient = groupFairPlayCoefficient,
        rankingCoefficient = rankingCoefficient,
        isLive = isLive,
        qualificationLabelId = qualificationLabelId,
        tieBreakerRuleId = tieBreakerRuleId,
        isTied = isTied,
        isBanned = isBanned
    )
  }

  override fun toJson(writer: JsonWriter, value: StandingItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, so a round trip keeps one key
    // order.
    writer.beginObject()
    writer.name("team")
    standingsTeamAdapter.toJson(writer, value.team)
    writer.name("teamId")
    // Null-valued properties are still named here. Whether they reach the output as explicit nulls
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.teamId)
    writer.name("formGuide")
    nullableListStringAdapter.toJson(writer, value.formGuide)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("rankTrend")
    nullableStandingsRankTrendAdapter.toJson(writer, value.rankTrend)
    writer.name("played")
    nullableIntAdapter.toJson(writer, value.played)
    writer.name("won")
    nullableIntAdapter.toJson(writer, value.won)
    writer.name("wonAway")
    nullableIntAdapter.toJson(writer, value.wonAway)
    writer.name("wonHome")
    nullableIntAdapter.toJson(writer, value.wonHome)
    writer.name("drawn")
    nullableIntAdapter.toJson(writer, value.drawn)
    writer.name("lost")
    nullableIntAdapter.toJson(writer, value.lost)
    writer.name("lostAway")
    nullableIntAdapter.toJson(writer, value.lostAway)
    writer.name("lostHome")
    nullableIntAdapter.toJson(writer, value.lostHome)
    writer.name("goalsFor")
    nullableIntAdapter.toJson(writer, value.goalsFor)
    writer.name("goalsForAway")
    nullableIntAdapter.toJson(writer, value.goalsForAway)
    writer.name("goalsForHome")
    nullableIntAdapter.toJson(writer, value.goalsForHome)
    writer.name("goalsAgainst")
    nullableIntAdapter.toJson(writer, value.goalsAgainst)
    writer.name("goalDifference")
    nullableIntAdapter.toJson(writer, value.goalDifference)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value.points)
    writer.name("compensationPoints")
    nullableFloatAdapter.toJson(writer, value.compensationPoints)
    writer.name("totalPoints")
    nullableFloatAdapter.toJson(writer, value.totalPoints)
    writer.name("opponentsPoints")
    nullableIntAdapter.toJson(writer, value.opponentsPoints)
    writer.name("opponentsGoalDifference")
    nullableIntAdapter.toJson(writer, value.opponentsGoalDifference)
    writer.name("opponentsGoalScored")
    nullableIntAdapter.toJson(writer, value.opponentsGoalScored)
    writer.name("groupFairPlayCoefficient")
    nullableIntAdapter.toJson(writer, value.groupFairPlayCoefficient)
    writer.name("rankingCoefficient")
    nullableDoubleAdapter.toJson(writer, value.rankingCoefficient)
    writer.name("isLive")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.name("qualificationLabelId")
    nullableStringAdapter.toJson(writer, value.qualificationLabelId)
    writer.name("tieBreakerRuleId")
    nullableIntAdapter.toJson(writer, value.tieBreakerRuleId)
    writer.name("isTied")
    nullableBooleanAdapter.toJson(writer, value.isTied)
    writer.name("isBanned")
    nullableBooleanAdapter.toJson(writer, value.isBanned)
    writer.endObject()
  }
}
