/*
 * Turns a player into the cells of one stats row, one cell per transfer filter header and in the
 * headers' order. Each header's dbColumnName picks the cell. "value" gives the formatted price
 * with the short position name. "nextMatch" gives no text, only the first upcoming match's
 * opponent code. Any other column takes its text from statValue, and a column statValue does not
 * know falls back to the store's "na" translation, with "-" given as its fallback. The alpha
 * passed in is put on every cell.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter

/** One stats column of a player's row, under its header, drawn at [alpha]. */
data class FilterValue(
    val filterHeader: TransferFilterHeader,
    val value: String?,
    val skill: String? = null,
    val star: Float = 0f,
    val alpha: Float = 1f,
    val vsTeamImageUrl: String? = null,
    val vsTeamCode: String? = null,
)

/**
 * The player's value under each of [headers], by the header's column: the price with the
 * player's position, the next opponent, or the statistic of the column's sort key.
 */
fun Player.getStatsRowDataFromPlayer(
    headers: List<TransferFilterHeader>,
    store: Store,
    alpha: Float,
    playerViewTextFormatter: PlayerViewTextFormatter,
): List<FilterValue> = headers.map { header ->
    when (header.dbColumnName) {
        "value" -> FilterValue(
            filterHeader = header,
            value = playerViewTextFormatter.formatCurrencyValueString(value.toFloat()),
            skill = getSkillBasedOnIndex(skill)?.short,
            alpha = alpha,
        )
        "nextMatch" -> FilterValue(
            filterHeader = header,
            value = null,
            alpha = alpha,
            vsTeamCode = upcomingMatchesList.firstOrNull()?.vsCCode,
        )
        else -> FilterValue(
            filterHeader = header,
            value = statValue(header.dbColumnName) ?: store.getTranslation("na") { "-" },
            alpha = alpha,
        )
    }
}

/**
 * Maps a sort key to the matching player field as text, or null for an unknown key, which the
 * caller replaces with the "na" text. Averages, last match day points and ownership go through
 * scaleTo, and ownership gets a trailing "%". Transfer-in and transfer-out percentages are cut by
 * toInt, so 12.9 shows as "12".
 */
private fun Player.statValue(sortKey: String): String? = when (sortKey) {
    "totPts" -> totPts.toString()
    "avgPlayerPts" -> avgPlayerPts.scaleTo()
    "avgPlayerValue" -> avgPlayerValue.scaleTo()
    "selPer" -> "${selPer.scaleTo()}%"
    "selInPer" -> selInPer.toInt().toString()
    "selOutPer" -> selOutPer.toInt().toString()
    "lastGdPoints" -> lastGdPoints.scaleTo()
    "gS" -> gS.toString()
    "assist" -> assist.toString()
    "cS" -> cS.toString()
    "gOB" -> gOB.toString()
    "bR" -> bR.toString()
    "mOMPts" -> mOMPts.toString()
    "yC" -> yC.toString()
    "rC" -> rC.toString()
    "saves" -> saves.toString()
    else -> null
}
