package com.bradara.gaminghub.eurofantasy.framework.datasource

/** What the pitch shows under each player, by the toggle's translation key. */
enum class PitchToggleEnum(val transKey: String) {
    DATE("date"),
    MD_POINTS("mdPoints"),
    FIXTURES("fixtures"),
    PRICE("price"),
    TOTAL_POINTS("totalPoints")
}
