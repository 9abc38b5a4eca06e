package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/**
 * The user's team of a match day, as the gameplay API gives it and the MyTeamData table keeps it.
 */
class UserTeam
