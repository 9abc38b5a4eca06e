package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** Why the game refused a change to the team: more than the allowed players of one club, or any other reason. */
enum class GameplayErrorState {
    Generic,
    MoreThan4PlayerSameTeam
}
