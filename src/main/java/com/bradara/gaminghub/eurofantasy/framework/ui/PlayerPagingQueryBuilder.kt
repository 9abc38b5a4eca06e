/*
 * Builds the raw SQL text for paging players from the PLAYERS table, and picks the text shown in a
 * player row's last column. The query always keeps active players whose latinName contains the
 * search text. It then adds at most one value range, then any status, skill and club lists, and
 * finally one ORDER BY. With countOnly the same filters wrap a COUNT(*) instead of a row select.
 * Each step prepends a space and appends to the query so far.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import javax.inject.Inject

class PlayerPagingQueryBuilder @Inject constructor() {

    fun buildQuery(
        searchQuery: String,
        options: FilterOptions?,
        countOnly: Boolean = false
    ): String {
        // Doubling single quotes keeps an apostrophe inside the LIKE literal, so O'Neil becomes
        // O''Neil instead of ending the string early.
        val normalizedSearchQuery = searchQuery.replace("'", "''")
        var query = if (countOnly) {
            "SELECT COUNT(*) FROM PLAYERS WHERE isActive=1 AND latinName LIKE '%$normalizedSearchQuery%' "
        } else {
            "SELECT * FROM PLAYERS WHERE isActive=1 AND latinName LIKE '%$normalizedSearchQuery%' "
        }

        when {
            // Only the first matching branch applies, so the affordable range wins over the
            // new-value range, which wins over the price spinner; a missing bound becomes 0.
            options?.isAffordableEnabled == true -> {
                val min = options.affordableMin ?: 0
                val max = options.affordableMax ?: 0
                query = " $query AND value BETWEEN $min AND $max"
            }

            options?.newValueMax != null -> {
                val newValueMin = options.newValueMin ?: 0
                val newValueMax = options.newValueMax
                query = " $query AND value BETWEEN $newValueMin AND $newValueMax"
            }

            options?.price != null -> {
                // Only the max is turned into a Double, so min 4 and max 10 give "BETWEEN 4 AND
                // 10.0".
                val (min, max) = options.price.let { spinnerItem ->
                    (spinnerItem.data?.min ?: 0) to (spinnerItem.data?.max?.toDouble() ?: 0)
                }
                query = " $query AND value BETWEEN $min AND $max"
            }
        }

        // Status keys are quoted as text, so keys A and B give ('A','B'); skill and club ids below
        // are left unquoted as numbers.
        options?.playerStatus?.takeIf { it.isNotEmpty() }?.let { statuses ->
            val formattedStatuses = statuses.joinToString(separator = ",", "(", ")") { "'${it.key}'" }
            query = " $query AND pStatus in $formattedStatuses"
        }

        options?.skill?.takeIf { it.isNotEmpty() }?.let { skills ->
            val formattedSkillIds = skills.joinToString(separator = ",", "(", ")") { it.id.toString() }
            query = " $query AND skill in $formattedSkillIds"
        }

        options?.clubs?.takeIf { it.isNotEmpty() }?.let { clubs ->
            val formattedClubIds = clubs.joinToString(separator = ",", "(", ")") { it.id.toString() }
            query = " $query AND tId in $formattedClubIds"
        }

        // A recommendation id is used as a column name, both to keep rows above zero and to sort
        // them descending. Without one, the first orderBy entry with a non-empty column is used,
        // preferring the primary sort key. Failing that, the sortBy id sorts descending; with
        // neither, no ORDER BY is added.
        query = if (options?.recommendation != null) {
            "$query AND ${options.recommendation.id} > 0 ORDER BY ${options.recommendation.id} DESC"
        } else {
            val orderBy = options?.orderBy?.firstOrNull()
            // An empty sort column falls back to the spinner's sort order
            orderBy?.takeIf { (it.dbColumnNameSortKeyPrimary ?: it.dbColumnName).isNotEmpty() }?.let {
                " $query ORDER BY ${it.dbColumnNameSortKeyPrimary ?: it.dbColumnName} ${it.order.name}"
            } ?: run {
                options?.sortBy?.let {
                    " $query ORDER BY ${it.id} DESC"
                } ?: query
            }
        }

        Logger.i("buildQuery: $query")
        return query
    }

    /**
     * Matches the sortBy id to the field shown in the row: "value" yields null, and a null or
     * unknown id falls back to total points as a plain string.
     */
    fun getLastColumnDataBaseOnSortBy(player: Player, options: FilterOptions?): String? {
        return when (options?.sortBy?.id) {
            "value" -> null
            "avgPlayerValue" -> player.avgPlayerValue.scaleTo()
            "avgPlayerPts" -> player.avgPlayerPts.scaleTo()
            "selInPer" -> player.selInPer.toInt().toString()
            "selOutPer" -> player.selOutPer.toInt().toString()
            "cS" -> player.cS.toString()
            "gOB" -> player.gOB.toString()
            "bR" -> player.bR.toString()
            "mOMPts" -> player.mOMPts.toString()
            "assist" -> player.assist.toString()
            "gS" -> player.gS.toString()
            "selPer" -> "${player.selPer.scaleTo()}%"
            "lastGdPoints" -> player.lastGdPoints.scaleTo()
            "totPts" -> player.totPts.toDouble().scaleTo()
            else -> player.totPts.toString()
        }
    }
}
