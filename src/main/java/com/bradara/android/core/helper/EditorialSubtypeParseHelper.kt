/*
 * Translates editorial subtype labels such as "Goal of the Week" to FeedItemTeaser.SubType values
 * and back again. The string-to-enum direction first compares the input, ignoring case, against
 * the eleven label constants. If none matches, it falls back to matching an enum constant's name.
 * The enum-to-string direction covers the same eleven subtypes and yields null for any other
 * value. The list overload runs each element through the single-value mapping and keeps only the
 * labels it gets back.
 */
package com.bradara.android.core.helper

import android.text.TextUtils
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

object EditorialSubtypeParseHelper {
    /**
     * These constants are the label strings; incoming values are compared to them ignoring case,
     * and outgoing values are returned exactly as written here.
     */
    const val KIND_MASTERCARD = "Mastercard"
    const val KIND_PLAYER_BAROMETER = "Player Barometer"
    const val KIND_HIGHLIGHTS = "Highlights"
    const val KIND_GOTW = "Goal of the Week"
    const val KIND_MATCH_BACKGROUND = "Match Background"
    const val KIND_MATCH_REPORT = "Match Report"
    const val KIND_MATCH_REVIEW = "Match Review"
    const val KIND_POTW = "Player of the Week"
    const val KIND_TOTW = "Team of the Week"
    const val KIND_SEASONAL_MESSAGE = "Seasonal Message"
    const val KIND_FINALS = "Finals"

    /**
     * Returns a nullable SubType. For example, "goal of the week" gives GOAL_OF_THE_WEEK, and
     * "match_report" misses every label but matches the enum name MATCH_REPORT in the fallback. A
     * null input fails every branch and the name search, so it yields null.
     */
    @JvmStatic
    fun mapEidosSubTypeToFeedItemTeaserSubtype(subtype: String?) =
        when {
            // eidos subtypes => feedItemTeaser subtypes
            subtype.equals(KIND_GOTW, ignoreCase = true) -> FeedItemTeaser.SubType.GOAL_OF_THE_WEEK
            subtype.equals(KIND_POTW, ignoreCase = true) -> FeedItemTeaser.SubType.PLAYER_OF_THE_WEEK
            subtype.equals(KIND_TOTW, ignoreCase = true) -> FeedItemTeaser.SubType.TEAM_OF_THE_WEEK
            subtype.equals(
                KIND_SEASONAL_MESSAGE,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.SEASONAL_MESSAGE

            subtype.equals(
                KIND_PLAYER_BAROMETER,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.PLAYER_BAROMETER

            subtype.equals(KIND_MASTERCARD, ignoreCase = true) -> FeedItemTeaser.SubType.MASTERCARD
            subtype.equals(
                KIND_FINALS,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.FINALS

            // The label "Highlights" maps to FREE_HIGHLIGHTS_INT, whose enum name is not the
            // label, so only this branch reaches it from a label.
            subtype.equals(
                KIND_HIGHLIGHTS,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT

            subtype.equals(
                KIND_MATCH_BACKGROUND,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.MATCH_BACKGROUND

            subtype.equals(KIND_MATCH_REPORT, ignoreCase = true) -> FeedItemTeaser.SubType.MATCH_REPORT
            subtype.equals(
                KIND_MATCH_REVIEW,
                ignoreCase = true,
            ) -> FeedItemTeaser.SubType.MATCH_REVIEW

            else ->
                FeedItemTeaser.SubType.values().find {
                    // The fallback compares enum constant names ignoring case, so
                    // "team_of_the_week" also resolves; an unknown string returns null.
                    it.name.equals(
                        subtype,
                        ignoreCase = true,
                    )
                }
        }

    /**
     * This is the inverse of the label branches above; null or any subtype without a label gives
     * null.
     */
    @JvmStatic
    fun mapFeedItemTeaserSubTypeToEidosSubtype(subtype: FeedItemTeaser.SubType?): String? =
        when (subtype) {
            FeedItemTeaser.SubType.MASTERCARD -> KIND_MASTERCARD
            FeedItemTeaser.SubType.PLAYER_BAROMETER -> KIND_PLAYER_BAROMETER
            FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT -> KIND_HIGHLIGHTS
            FeedItemTeaser.SubType.GOAL_OF_THE_WEEK -> KIND_GOTW
            FeedItemTeaser.SubType.MATCH_BACKGROUND -> KIND_MATCH_BACKGROUND
            FeedItemTeaser.SubType.MATCH_REPORT -> KIND_MATCH_REPORT
            FeedItemTeaser.SubType.MATCH_REVIEW -> KIND_MATCH_REVIEW
            FeedItemTeaser.SubType.PLAYER_OF_THE_WEEK -> KIND_POTW
            FeedItemTeaser.SubType.TEAM_OF_THE_WEEK -> KIND_TOTW
            FeedItemTeaser.SubType.FINALS -> KIND_FINALS
            FeedItemTeaser.SubType.SEASONAL_MESSAGE -> KIND_SEASONAL_MESSAGE
            else -> null
        }

    @JvmStatic
    fun mapFeedItemTeaserSubTypeToEidosSubtype(listOfSubtype: List<FeedItemTeaser.SubType?>?): List<String> {
        val result = mutableListOf<String>()
        // A null list is treated as empty, so the result is then an empty list.
        val list = listOfSubtype ?: emptyList()
        list.forEach {
            val subtype = mapFeedItemTeaserSubTypeToEidosSubtype(it)
            // Only non-null, non-empty labels are kept, in input order and with duplicates kept.
            // For example, [MATCH_REPORT, null, MATCH_REPORT] gives ["Match Report", "Match
            // Report"].
            if (!TextUtils.isEmpty(subtype) && subtype != null) {
                result.add(subtype)
            }
        }
        return result
    }
}
