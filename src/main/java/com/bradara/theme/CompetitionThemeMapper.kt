/*
 * Maps a competition, season and phase to an ordered list of theme tag keys. resolveTags handles
 * ids 39, 18, 17 and 3 specially by season and phase; any other id is looked up in
 * competitionTagMap, falling back to a one-element list holding the fallback key. resolveTagsForId
 * either delegates to resolveTags or, when no id is given, uses only the current competition's map
 * entry. Building scupTags forces the fallback lazy, so competitionFallbacks.get() runs during
 * construction.
 */
package com.bradara.theme

import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.configuration.ICompetitionFallbacks
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import javax.inject.Inject

public class CompetitionThemeMapper @Inject constructor(
  public val competitionSwitcher: CompetitionSwitcher,
  public val competitionFallbacks: ICompetitionFallbacks,
  public val competitionGetterHelper: CompetitionGetterHelper
) {
  // Theme key used when a competition has no dedicated mapping
  public val fallbackKey: Lazy<String> = lazy { competitionFallbacks.get() }
  public val uclTags: List<String> = listOf("ucl")
  public val uwclTags: List<String> = listOf("uwcl")
  public val uelTags: List<String> = listOf("uel")
  public val ueclTags: List<String> = listOf("uecl")
  public val ntcUnlTags: List<String> = listOf("ntc", "unl")
  public val euro2028Tags: List<String> = listOf("euro_2028", "ntc")
  public val euro2024Tags: List<String> = listOf("euro_2024", "ntc")
  public val euro2020Tags: List<String> = listOf("euro_2020", "euro_2024", "ntc")
  public val weuroTags: List<String> = listOf("weuro", "wntc", "ntc")
  public val wunlTags: List<String> = listOf("wunl", "wntc", "ntc")
  public val weqTags: List<String> = listOf("weq", "wntc", "ntc")
  public val womenNtcTags: List<String> = listOf("wntc", "weuro", "neutral")
  public val wwcTags: List<String> = listOf("wwc", "neutral", "ntc")
  public val friendlyTags: List<String> = listOf("friendly", "neutral", "ntc")
  public val wcTags: List<String> = listOf("wc", "neutral", "ntc")
  public val unlTags: List<String> = listOf("unl", "ntc")
  public val eqWcTags: List<String> = listOf("eq_wc", "ntc")
  public val finTags: List<String> = listOf("fin", "ntc")
  public val wfinTags: List<String> = listOf("wfin", "weuro")
  /**
   * Reading fallbackKey.value here forces the lazy while the mapper is being constructed, not at
   * the first lookup.
   */
  public val scupTags: List<String> = listOf("scup", this.fallbackKey.value)
  /**
   * Keys are competition id strings; ids 19 and 40 share one list. The entry for id 3 is reached
   * only when the season has no entry in seasonTagMap and the phase is not QUALIFYING.
   */
  public val competitionTagMap: Map<String, List<String>> = mapOf(
    "1" to this.uclTags,
    "28" to this.uwclTags,
    "14" to this.uelTags,
    "2019" to this.ueclTags,
    "ntc" to this.ntcUnlTags,
    "wntc" to this.womenNtcTags,
    "3" to this.euro2028Tags,
    "2014" to this.unlTags,
    "17" to this.eqWcTags,
    "18" to this.weuroTags,
    "39" to this.wwcTags,
    "19" to this.friendlyTags,
    "40" to this.friendlyTags,
    "2020" to this.finTags,
    "2024" to this.wfinTags,
    "9" to this.scupTags
  )
  /**
   * The nesting is season, then competition id, then tags; only the id 3 branch of resolveTags
   * reads it.
   */
  public val seasonTagMap: Map<String, Map<String, List<String>>> = mapOf(
    "2020" to mapOf("3" to this.euro2020Tags),
    "2024" to mapOf("3" to this.euro2024Tags),
    "2028" to mapOf("3" to this.euro2028Tags)
  )

  /**
   * For example, id 39 with season "2023" yields wwcTags whatever the phase, and with season
   * "2027" and QUALIFYING it yields weqTags.
   */
  public fun resolveTags(competition: Competition, season: String?, phase: ThemeCompetitionPhase?): List<String> {
    return when (competition.competitionId) {
      "39" -> if (season == "2023") {
        this.wwcTags
      } else {
        when (phase) {
          // Only the two pre-tournament phases switch tags; TOURNAMENT, null or any other phase
          // keeps wwcTags.
          ThemeCompetitionPhase.PREQUALIFYING -> this.wunlTags
          ThemeCompetitionPhase.QUALIFYING -> this.weqTags
          else -> this.wwcTags
        }
      }
      "18" -> if (season == "2021") {
        // For id 18, season "2021" always yields weuroTags, and other seasons branch on phase the
        // same way as id 39.
        this.weuroTags
      } else {
        when (phase) {
          ThemeCompetitionPhase.PREQUALIFYING -> this.wunlTags
          ThemeCompetitionPhase.QUALIFYING -> this.weqTags
          else -> this.weuroTags
        }
      }
      "17" -> if (phase == ThemeCompetitionPhase.TOURNAMENT) this.wcTags else this.eqWcTags
      "3" -> if (season == "2028") {
        // Season takes precedence over phase, so id 3 with season "2028" and QUALIFYING still
        // yields euro2028Tags.
        this.euro2028Tags
      } else if (phase == ThemeCompetitionPhase.QUALIFYING) {
        // Qualifying in any other season shares id 17's qualifying tags.
        this.eqWcTags
      } else {
        // For example, season "2024" yields euro2024Tags, while season "2016" or null has no
        // season entry and falls through to the map entry for "3", euro2028Tags.
        this.seasonTagMap[season]?.get(competition.competitionId)
          ?: this.competitionTagMap[competition.competitionId]
          ?: listOf(this.fallbackKey.value)
      }
      else -> this.competitionTagMap[competition.competitionId] ?: listOf(this.fallbackKey.value)
    }
  }

  public fun resolveTagsForId(competitionId: String?, season: String?, phase: ThemeCompetitionPhase?): List<String> {
    if (competitionId == null) {
      // Without an id, season and phase are ignored and none of resolveTags' special cases apply,
      // so a current competition of 39 always yields wwcTags here.
      val currentId = this.competitionSwitcher.currentCompetition().competitionId
      return this.competitionTagMap[currentId] ?: mutableListOf(this.fallbackKey.value)
    }
    return this.resolveTags(this.competitionGetterHelper.getCompetition(competitionId), season, phase)
  }
}
