/*
 * Maps each league row kind to a distinct integer view type.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

enum class LeagueItemEnum(val viewType:Int) {
    LeagueItem(1),
    CreateOrJoinLeague(2),
    RelaunchAndView(3)

}
