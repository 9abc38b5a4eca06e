/*
 * Three user states: anonymous, logged in without a team, or logged in with one.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

enum class EotUserState {
    ANONYMOUS,
    LOGGED_IN_WO_TEAM,
    LOGGED_IN_WITH_TEAM
}
