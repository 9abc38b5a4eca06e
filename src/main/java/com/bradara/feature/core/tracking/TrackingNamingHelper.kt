package com.bradara.feature.core.tracking

import android.text.TextUtils

/**
 * Empty or null separators fall back to "-", so buildMatchName("Home", "Away", null) gives
 * "Home-Away".
 */
@Deprecated("")
object TrackingNamingHelper {
    @JvmStatic
    fun buildMatchName(homeTeam: String, awayTeam: String, separator: String?): String {
        return buildPrefixedMatchName(null, homeTeam, awayTeam, separator)
    }

    @JvmStatic
    fun buildPrefixedMatchName(prefix: String?, homeTeam: String, awayTeam: String, separator: String?): String {
        // TextUtils.isEmpty treats null and "" alike. The recursive call passes a non-empty "-",
        // so it ends after one step.
        val matchName = if (TextUtils.isEmpty(separator)) {
            buildMatchName(homeTeam, awayTeam, "-")
        } else {
            StringBuilder(homeTeam).append(separator).append(awayTeam).toString()
        }
        // A null prefix returns the bare match name; any other prefix is put in front of it.
        return if (prefix != null) {
            prefix + matchName
        } else {
            matchName
        }
    }
}
