package com.bradara.gaminghub.bracket.core.db

import com.bradara.gaminghub.bracket.core.model.PhaseWithData
import com.bradara.gaminghub.bracket.core.model.Season
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.model.UserBracket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The game's store of what the screens show: the bracket's phases, the teams, the season and the player's saved bracket. */
class DB {
    private val phases = PhaseDao()
    private val teams = TeamDao()
    private val season = SeasonDao()
    private val leaderboard = LeaderboardDao()

    fun phases() = phases
    fun teams() = teams
    fun season() = season
    fun leaderboard() = leaderboard
}

class PhaseDao {
    private val bracket = MutableStateFlow<List<PhaseWithData>?>(null)
    private val groups = MutableStateFlow<PhaseWithData?>(null)

    /** The knockout phases, in order. */
    fun getBracket(): Flow<List<PhaseWithData>> = bracket.filterNotNull()

    /** The group phase (none in a knockout-only game). */
    fun getGroups(): Flow<PhaseWithData?> = groups

    fun set(bracket: List<PhaseWithData>, groups: PhaseWithData?) {
        this.bracket.value = bracket
        this.groups.value = groups
    }
}

class TeamDao {
    private val teams = MutableStateFlow<List<Team>?>(null)

    fun getAll(): Flow<List<Team>> = teams.filterNotNull()

    fun set(teams: List<Team>) {
        this.teams.value = teams
    }
}

class SeasonDao {
    private val season = MutableStateFlow<Season?>(null)

    fun getSeason(): Flow<Season?> = season

    fun set(season: Season?) {
        this.season.value = season
    }
}

/** The player's saved bracket (with its too-late marks); none for a guest or before saving. */
class LeaderboardDao {
    private val one = MutableStateFlow<UserBracket?>(null)

    fun getOne(): Flow<UserBracket?> = one

    fun set(bracket: UserBracket?) {
        one.value = bracket
    }
}
