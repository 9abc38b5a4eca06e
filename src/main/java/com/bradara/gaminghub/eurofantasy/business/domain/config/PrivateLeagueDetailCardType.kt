/*
 * Lists six detail card kinds, each tied to a camelCase type string.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

/**
 * The constant name and its type string differ in spelling, so string matching must use type.
 */
enum class PrivateLeagueDetailCardType(val type: String){

    LIVE_NOTE_CARD("liveNote"),
    MD_MANAGER_CARD("mdManager"),
    STANDINGS_CARD("standings"),
    AD_BANNER("adBanner"),
    MD_STAT_CARDS("mdStatCards"),
    OVERALL_STAT_CARDS("overallStatCards")
}
