package com.bradara.feature.common.datamodels.general

/**
 * Gender of a competition, team or player; read from the settings by constant name.
 */
enum class Gender {
    MALE,
    FEMALE;

    companion object {
        /** The gender of a team's detailed type (e.g. "WOMEN_CLUB"); men's when none is given. */
        @JvmStatic
        fun parseTeamTypeDetail(teamTypeDetail: String?): Gender =
            if (teamTypeDetail?.contains("WOMEN", ignoreCase = true) == true) FEMALE else MALE
    }
}
