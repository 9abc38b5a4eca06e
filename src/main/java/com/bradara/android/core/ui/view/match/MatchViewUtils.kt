/*
 * Builds penalty shootout score strings for match views from two score strings and the localized
 * penalty suffix resource. The long form uses a spaced separator and always has brackets, while
 * the short form is compact and can drop its brackets.
 */
package com.bradara.android.core.ui.view.match

import android.content.Context
import com.bradara.android.core.R

/**
 * Utilities to be used by the match views.
 */
object MatchViewUtils {

    private const val CLAMP_LEFT = "("
    private const val CLAMP_RIGHT = ")"

    private const val SPACE = " "

    /**
     * In the long form home "2" and away "4" give "(2 - 4 P)" when the suffix resource reads "P",
     * with a space before the suffix.
     */
    const val SCORE_SEPARATOR = " - "

    const val SCORE_SEPARATOR_NO_SPACE = "-"

    /**
     * Gets displayable penalties text ex. (2 - 4 P).
     */
    @JvmStatic
    fun getDisplayPenaltiesText(context: Context,
                                homeTeamPenaltyScore: String,
                                awayTeamPenaltyScore: String): String = CLAMP_LEFT +
            homeTeamPenaltyScore + SCORE_SEPARATOR +
            awayTeamPenaltyScore + SPACE +
            context.getString(R.string.core_lib_match_card_penalty_p) + CLAMP_RIGHT

    /**
     * Gets displayable penalties text [optionally] without brackets ex. (2-4P), 2-4P.
     */
    @JvmStatic
    fun getDisplayPenaltiesTextShort(
            context: Context,
            homeTeamPenaltyScore: String,
            awayTeamPenaltyScore: String,
            hideBrackets: Boolean
    ): String {
        // No spaces are added here, so home "2" and away "4" give "2-4" directly followed by the
        // suffix, wrapped in parentheses only when hideBrackets is false.
        val penaltyScore = StringBuilder().apply {
            if (!hideBrackets) append(CLAMP_LEFT)
            append(homeTeamPenaltyScore)
            append(SCORE_SEPARATOR_NO_SPACE)
            append(awayTeamPenaltyScore)
            append(context.getString(R.string.core_lib_match_card_penalty_p))
            if (!hideBrackets) append(CLAMP_RIGHT)
        }.toString()

        return penaltyScore
    }


}
