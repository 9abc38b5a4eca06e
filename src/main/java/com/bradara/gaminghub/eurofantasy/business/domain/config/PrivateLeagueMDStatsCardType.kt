/*
 * Lists three matchday stat card kinds, each keyed by a camelCase id string.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

enum class PrivateLeagueMDStatsCardType(val id:String){
    MOST_OWNED_PLAYER("mostOwnedPlayer"),
    MOST_OWNED_CAPTAIN("mostOwnedCaptain"),
    MOST_POPULAR_TEAM("mostPopularTeam")
}
