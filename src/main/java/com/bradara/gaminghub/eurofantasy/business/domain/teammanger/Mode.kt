package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

/**
 * What the team screen lets the user do with the pitch.
 */
enum class Mode {
    TRANSFER,
    SUBSTITUTION,
    SUBSTITUTES,
    CAPTAIN_SELECTION,
    MANAGE_TRANSFER,
    MANAGE_SUBS,
    READ_ONLY,
    VIEW_TRANSFER,
    VIEW_SUBS,
    VIEW_LIVE,
    VIEW_POST_POINT,
    VIEW_UPCOMING
}
