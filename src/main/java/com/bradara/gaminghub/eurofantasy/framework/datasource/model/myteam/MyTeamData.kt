package com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam

/**
 * The user's team of a match day as the MyTeamData table keeps it (the team as JSON, see
 * UserTeamTypeConvertor).
 */
@Entity(tableName = "MyTeamData")
data class MyTeamData(
    @PrimaryKey val mdId: Int,
    val userTeam: UserTeam,
)
